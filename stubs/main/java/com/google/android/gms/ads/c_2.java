// Stand-in for com.google.android.gms.ads.AdListener: every callback does nothing unless overridden.
package com.google.android.gms.ads;

public abstract class c_2 {
	/** onAdClosed */
	public void e() {
	}

	/** onAdFailedToLoad */
	public void g(m error) {
	}

	/** onAdImpression */
	public void h() {
	}

	/** onAdClicked */
	public void a0() {
	}

	/** onAdLoaded */
	public void i() {
	}

	/** onAdOpened */
	public void n() {
	}

	/** onAdSwipeGestureClicked */
	public void q() {
	}
}
