// Stand-in for Google Mobile Ads: a native ad (referred to by type only).
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {}
