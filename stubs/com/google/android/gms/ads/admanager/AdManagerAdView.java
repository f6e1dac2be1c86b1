// Stand-in for Google Mobile Ads: an Ad Manager banner view with its allowed sizes. Loads end in
// "no fill" (see BaseAdView).
package com.google.android.gms.ads.admanager;

import android.content.Context;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

public final class AdManagerAdView extends BaseAdView {
    private AdSize[] adSizes;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) { this.adSizes = adSizes; }

    public AdSize[] getAdSizes() { return adSizes; }

    public void loadAd(AdManagerAdRequest request) {
        super.loadAd(request);
    }
}
