// Stand-in for the Google Mobile Ads native ad (the served play-services-ads-lite 19.0.1 has no
// nativead package). Only its class is used, to check the type of a native ad object.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
