// Stand-in for the Amazon Publisher Services bid response (SDK not on Maven Central).
package com.amazon.device.ads;

import java.util.List;
import java.util.Map;

public class DTBAdResponse {
    private final Map<String, List<String>> customParams;

    public DTBAdResponse(Map<String, List<String>> customParams) {
        this.customParams = customParams;
    }

    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() {
        return customParams;
    }
}
