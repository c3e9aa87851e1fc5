// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import d.b.a.b.g.i;

public final class b_2 {
	private final Context context;

	b_2(Context context) {
		this.context = context;
	}

	/** getSignInIntent: starts the sign-in screen, which the host plays (see a_2). */
	public Intent w() {
		System.out.println("[signin] sign-in intent");
		return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
	}

	/** silentSignIn: succeeds with the signed-in account, fails with status 4 while nobody is. */
	public i<GoogleSignInAccount> z() {
		GoogleSignInAccount account = a_2.signedIn(context);
		i<GoogleSignInAccount> task = new i<>();
		if (account == null) {
			System.out.println("[signin] silent sign-in: nobody signed in");
			task.setException(new com.google.android.gms.common.api.b_2(4, "SIGN_IN_REQUIRED"));
		} else {
			System.out.println("[signin] silent sign-in: " + account);
			task.setResult(account);
		}
		return task;
	}
}
