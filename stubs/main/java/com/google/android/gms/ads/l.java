// Stand-in for com.google.android.gms.ads.FullScreenContentCallback: every callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class l {
	/** onAdClicked */
	public void a() {
	}

	/** onAdDismissedFullScreenContent */
	public void b() {
	}

	/** onAdFailedToShowFullScreenContent */
	public void c(a_2 error) {
	}

	/** onAdImpression */
	public void d() {
	}

	/** onAdShowedFullScreenContent */
	public void e() {
	}
}
