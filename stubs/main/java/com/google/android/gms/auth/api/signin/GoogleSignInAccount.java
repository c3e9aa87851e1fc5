// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount: the account the host chose.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
	private final String name;

	GoogleSignInAccount(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
