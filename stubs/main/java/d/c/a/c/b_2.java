// Stand-in for an unidentified third-party String helper whose result becomes a font's character set: returns its input, so every character is kept.
package d.c.a.c;

public final class b_2 {
	private b_2() {
	}

	public static String a(String text) {
		return text;
	}
}
