// Stand-in for androidx.core.os.UserManagerCompat: the user is always unlocked here.
package b.e.d;

import android.content.Context;

public final class i {
	private i() {
	}

	/** isUserUnlocked */
	public static boolean a(Context context) {
		// The context is ignored; androidx asks UserManager from API 24 on.
		return true;
	}
}
