// Stand-in for Amazon Publisher Services: a bid, as the custom targeting it adds to an ad request.
package com.amazon.device.ads;

import java.util.List;
import java.util.Map;

public final class DTBAdResponse {
    private final Map<String, List<String>> customParams;

    public DTBAdResponse(Map<String, List<String>> customParams) {
        this.customParams = customParams;
    }

    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() { return customParams; }
}
