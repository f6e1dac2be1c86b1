package com.minevel.licensing;

/**
 * Holds the player's license state for the app's package. No license server can be reached, so
 * retrieval ends as a refusal: once it has started, the license counts as retrieved and invalid.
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
        return false;
    }
}
