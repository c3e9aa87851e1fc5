// Stand-in for com.google.android.gms.ads.AdView: a real View that records what it is asked for; nothing is fetched.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class i extends FrameLayout {
	private String adUnitId;
	private g adSize;

	public i(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
		System.out.println("[ads] banner unit " + adUnitId);
	}

	public void setAdSize(g adSize) {
		this.adSize = adSize;
		System.out.println("[ads] banner size " + adSize);
	}

	/** loadAd: recorded, nothing is fetched, so no listener call follows. */
	public void b(f_2 request) {
		System.out.println("[ads] banner load: unit " + adUnitId + ", size " + adSize);
	}

	public void setAdListener(c_2 listener) {
		// The listener is not kept, so no callback ever reaches it.
		System.out.println("[ads] banner listener set");
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		System.out.println("[ads] banner " + (visibility == VISIBLE ? "shown" : "hidden"));
	}
}
