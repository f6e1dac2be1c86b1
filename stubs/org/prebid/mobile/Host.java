// Stand-in for Prebid Mobile: the Prebid server to ask for bids.
package org.prebid.mobile;

public enum Host {
    CUSTOM;

    private String hostUrl = "";

    public String getHostUrl() { return hostUrl; }

    public void setHostUrl(String hostUrl) { this.hostUrl = hostUrl; }
}
