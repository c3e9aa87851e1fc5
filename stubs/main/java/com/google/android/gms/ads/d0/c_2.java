// Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener.
package com.google.android.gms.ads.d0;

public interface c_2 {
	/** onInitializationComplete */
	void a(b_2 status);
}
