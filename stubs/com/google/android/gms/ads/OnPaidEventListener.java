// Stand-in for Google Mobile Ads: told when an ad earns money (never, since no ad is served).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
