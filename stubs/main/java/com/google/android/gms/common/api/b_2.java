// Stand-in for com.google.android.gms.common.api.ApiException: a checked exception carrying a status code and message.
package com.google.android.gms.common.api;

public class b_2 extends Exception {
	/** The message reads "statusCode: statusMessage", as the real one does. */
	public b_2(int statusCode, String statusMessage) {
		super(statusCode + ": " + statusMessage);
	}
}
