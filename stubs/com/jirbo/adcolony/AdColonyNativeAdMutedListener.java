// Stand-in for the AdColony 2.x SDK (com.jirbo.adcolony, not served): called members only; no zone is ever
// active and no ad is ever shown (show attempts finish without starting).
package com.jirbo.adcolony;

public interface AdColonyNativeAdMutedListener {
    void onAdColonyNativeAdMuted(AdColonyNativeAdView view, boolean muted);
}
