// Stand-in for Amazon Publisher Services: a bid request. No bid server can be reached, so every
// request ends in onFailure with NO_FILL.
package com.amazon.device.ads;

import java.util.Arrays;
import java.util.List;

public final class DTBAdRequest {
    private List<DTBAdSize> sizes;

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = Arrays.asList(sizes);
    }

    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No bid for " + sizes));
    }
}
