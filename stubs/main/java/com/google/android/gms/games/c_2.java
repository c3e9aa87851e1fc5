// Stand-in for com.google.android.gms.games.Games.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class c_2 {
	private c_2() {
	}

	/** getLeaderboardsClient */
	public static f_2 a(Activity activity, GoogleSignInAccount account) {
		// Only prints the account; the real Games binds the returned client to that signed-in
		// account.
		System.out.println("[games] leaderboards client for " + account);
		return new f_2(activity);
	}
}
