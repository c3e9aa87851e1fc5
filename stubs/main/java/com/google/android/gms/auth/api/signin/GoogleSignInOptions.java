// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (a type only).
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
	/** DEFAULT_GAMES_SIGN_IN */
	public static final GoogleSignInOptions v = new GoogleSignInOptions();

	private GoogleSignInOptions() {
	}
}
