// Stand-in for Google Mobile Ads (older API): an interstitial that never has an ad to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {}
}
