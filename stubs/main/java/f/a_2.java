// Stand-in for kotlin.KotlinVersion.
package f;

/**
 * Lacks Kotlin's compareTo and isAtLeast.
 */
public final class a_2 {
	/** CURRENT */
	public static final a_2 o = new a_2(1, 9, 0);

	private final int major;
	private final int minor;
	private final int patch;

	private a_2(int major, int minor, int patch) {
		this.major = major;
		this.minor = minor;
		this.patch = patch;
	}

	@Override
	public String toString() {
		return major + "." + minor + "." + patch;
	}
}
