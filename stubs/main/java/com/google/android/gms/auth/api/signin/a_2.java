// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn: keeps one signed-in account for the running application.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import d.b.a.b.g.i;

/**
 * Nobody is signed in at first. The host plays the sign-in screen that b_2.w()'s intent starts: its
 * OK result carries the chosen account's name as the String extra {@code googleSignInAccount}; from
 * then on that account is the signed-in one. A result without it (cancelled, no data) fails with
 * status 12501.
 *
 * <p>The state is static and belongs to one Application: a new Application (Robolectric makes one for
 * each test) starts signed out, so tests need no reset.
 */
public final class a_2 {
	/** The result extra that carries the chosen account. */
	public static final String EXTRA_ACCOUNT = "googleSignInAccount";

	private static Context application;
	private static GoogleSignInAccount account;

	private a_2() {
	}

	/** getClient */
	public static b_2 a(Activity activity, GoogleSignInOptions options) {
		signedIn(activity);
		System.out.println("[signin] client");
		return new b_2(activity);
	}

	/** getLastSignedInAccount: null while nobody is signed in. */
	public static GoogleSignInAccount c(Context context) {
		GoogleSignInAccount current = signedIn(context);
		System.out.println("[signin] last signed-in account: " + (current == null ? "none" : current));
		return current;
	}

	/** getSignedInAccountFromIntent: reads the sign-in screen's result data. */
	public static i<GoogleSignInAccount> d(Intent data) {
		i<GoogleSignInAccount> task = new i<>();
		String name = data == null ? null : data.getStringExtra(EXTRA_ACCOUNT);
		if (name == null) {
			System.out.println("[signin] sign-in result: cancelled");
			task.setException(new com.google.android.gms.common.api.b_2(12501, "SIGN_IN_CANCELLED"));
		} else {
			GoogleSignInAccount chosen = new GoogleSignInAccount(name);
			// Same lock as signedIn, which clears this unless it has already seen this
			// Application.
			synchronized (a_2.class) {
				account = chosen;
			}
			System.out.println("[signin] sign-in result: signed in as " + name);
			task.setResult(chosen);
		}
		return task;
	}

	/** The signed-in account of the context's application, or null. */
	static synchronized GoogleSignInAccount signedIn(Context context) {
		Context app = context.getApplicationContext();
		if (app != application) {
			application = app;
			account = null;
		}
		return account;
	}
}
