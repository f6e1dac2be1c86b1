// Stand-in for the Amazon Publisher Services bid request (SDK not on Maven Central).
// There is no bid server here: every request answers with a no-fill failure.
package com.amazon.device.ads;

import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private List<DTBAdSize> sizes;

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = Arrays.asList(sizes);
    }

    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError("No fill for " + (sizes == null ? 0 : sizes.size()) + " size(s)"));
    }
}
