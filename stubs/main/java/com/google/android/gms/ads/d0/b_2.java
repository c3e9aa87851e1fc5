// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (a type only).
package com.google.android.gms.ads.d0;

public interface b_2 {
}
