package com.sysato.androidclient.webservices.model.config;

/**
 * The remote switches of the geo SDKs (written from the geo SDK preferences, which read them).
 */
public class RemoteConfig {

    private boolean calravikActive;
    private boolean calravikFakeLocations;
    private boolean pelvatixActive;
    private boolean pelvatixFakeLocations;

    public boolean isCalravikActive() {
        return calravikActive;
    }

    public boolean isCalravikFakeLocations() {
        return calravikFakeLocations;
    }

    public boolean isPelvatixActive() {
        return pelvatixActive;
    }

    public boolean isPelvatixFakeLocations() {
        return pelvatixFakeLocations;
    }
}
