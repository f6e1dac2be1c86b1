// Stand-in for Prebid Mobile: an ad unit with banner parameters.
package org.prebid.mobile;

public abstract class BannerBaseAdUnit extends AdUnit {
    private Parameters parameters;

    protected BannerBaseAdUnit(String configId) {
        super(configId);
    }

    public Parameters getParameters() { return parameters; }

    public void setParameters(Parameters parameters) { this.parameters = parameters; }

    public static class Parameters {}
}
