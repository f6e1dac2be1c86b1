// Stand-in for Prebid Mobile: an ad unit whose demand request adds bid targeting to an ad request.
// No Prebid server can be reached, so every request ends with NO_BIDS and adds nothing.
package org.prebid.mobile;

public abstract class AdUnit {
    private final String configId;
    private String ortbConfig;

    protected AdUnit(String configId) {
        this.configId = configId;
    }

    public String getConfigId() { return configId; }

    public String getOrtbConfig() { return ortbConfig; }

    public void setOrtbConfig(String ortbConfig) { this.ortbConfig = ortbConfig; }

    public void fetchDemand(Object adObject, OnCompleteListener listener) {
        listener.onComplete(ResultCode.NO_BIDS);
    }
}
