// Stand-in for com.google.android.gms.ads.AdSize: a width and height in dp.
package com.google.android.gms.ads;

import android.content.Context;

public final class g {
	/** BANNER, 320x50 dp. */
	public static final g i = new g(320, 50);

	private final int width;
	private final int height;

	private g(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * getCurrentOrientationAnchoredAdaptiveBannerAdSize. Stand-in height: the width at the banner's
	 * 320:50 ratio, kept within 50..90 dp.
	 */
	public static g a(Context context, int width) {
		// Width 360 gives 56 dp; 640 gives 100, held at 90.
		g size = new g(width, Math.max(50, Math.min(90, Math.round(width * 50 / 320f))));
		System.out.println("[ads] adaptive banner size " + size + " for width " + width);
		return size;
	}

	@Override
	public String toString() {
		return width + "x" + height;
	}
}
