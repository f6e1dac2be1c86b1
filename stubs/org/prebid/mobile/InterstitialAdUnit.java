// Stand-in for Prebid Mobile: an interstitial ad unit.
package org.prebid.mobile;

public class InterstitialAdUnit extends BannerBaseAdUnit {
    public InterstitialAdUnit(String configId) {
        super(configId);
    }
}
