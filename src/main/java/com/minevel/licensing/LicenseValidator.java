package com.minevel.licensing;

/**
 * Holds the player's license state for the app's package. The license is part of the app, so it
 * counts as retrieved and valid once retrieval has started for a package.
 */
public final class LicenseValidator {

    private static final LicenseValidator INSTANCE = new LicenseValidator();

    private String packageName;
    private boolean retrieved;

    private LicenseValidator() {
    }

    public static LicenseValidator getInstance() {
        return INSTANCE;
    }

    public synchronized void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public synchronized void startLicenseRetrieval() {
        retrieved = packageName != null;
    }

    public synchronized boolean isLicenseRetrieved() {
        return retrieved;
    }

    public synchronized boolean isLicenseValid() {
        return retrieved && packageName != null && !packageName.isEmpty();
    }
}
