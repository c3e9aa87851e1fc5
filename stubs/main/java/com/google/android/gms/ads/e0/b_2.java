// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback: does nothing unless overridden.
package com.google.android.gms.ads.e0;

import com.google.android.gms.ads.m;

public abstract class b_2 {
	/** onAdLoaded */
	public void b(a_2 ad) {
	}

	/** onAdFailedToLoad */
	public void a(m error) {
	}
}
