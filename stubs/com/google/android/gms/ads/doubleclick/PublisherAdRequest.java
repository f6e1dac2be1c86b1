// Stand-in for Google Mobile Ads (older API): a request with network extras.
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;

public final class PublisherAdRequest extends AdRequest {
    private PublisherAdRequest(Bundle extras) {
        super(extras, null);
    }

    public static final class Builder {
        private final Bundle extras = new Bundle();

        public Builder addNetworkExtras(AdMobExtras networkExtras) {
            extras.putAll(networkExtras.getExtras());
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest(new Bundle(extras));
        }
    }
}
