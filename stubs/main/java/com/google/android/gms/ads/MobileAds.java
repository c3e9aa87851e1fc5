// Stand-in for com.google.android.gms.ads.MobileAds: initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
	private MobileAds() {
	}

	/** initialize */
	public static void a(Context context, com.google.android.gms.ads.d0.c_2 listener) {
		System.out.println("[ads] initialize");
		// The listener runs on the caller's thread before initialize returns; the SDK calls it
		// once setup finishes.
		listener.a(new com.google.android.gms.ads.d0.b_2() {
		});
	}
}
