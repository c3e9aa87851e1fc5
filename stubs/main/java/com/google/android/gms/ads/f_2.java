// Stand-in for com.google.android.gms.ads.AdRequest and its Builder (a_2).
package com.google.android.gms.ads;

public final class f_2 {
	private f_2() {
	}

	public static final class a_2 {
		/** build */
		public f_2 c() {
			return new f_2();
		}
	}
}
