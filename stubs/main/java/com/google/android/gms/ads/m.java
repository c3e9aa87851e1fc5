// Stand-in for com.google.android.gms.ads.LoadAdError (a type only: the stand-in ads never fail to load).
package com.google.android.gms.ads;

public class m extends a_2 {
}
