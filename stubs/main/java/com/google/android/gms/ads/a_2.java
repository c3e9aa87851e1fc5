// Stand-in for com.google.android.gms.ads.AdError (a type only: the stand-in ads never fail).
package com.google.android.gms.ads;

public class a_2 {
}
