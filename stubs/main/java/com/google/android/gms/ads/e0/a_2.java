// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd: a load delivers a stand-in ad; showing it reports shown, then dismissed.
package com.google.android.gms.ads.e0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.l;

public class a_2 {
	private final String adUnitId;
	private l callback;

	private a_2(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** load: nothing is fetched; the callback gets a stand-in ad at once. */
	public static void b(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
		System.out.println("[ads] interstitial load: unit " + adUnitId + ", stand-in ad delivered");
		// The callback runs before load returns; the SDK delivers the ad later.
		loadCallback.b(new a_2(adUnitId));
	}

	/** setFullScreenContentCallback */
	public void c(l callback) {
		this.callback = callback;
		System.out.println("[ads] interstitial content callback set");
	}

	/** show: reports shown, then dismissed. */
	public void e(Activity activity) {
		System.out.println("[ads] interstitial show: unit " + adUnitId);
		if (callback != null) {
			callback.e();
			callback.b();
		}
	}
}
