// Stand-in for Amazon Publisher Services: SDK registration and global settings.
package com.amazon.device.ads;

import android.content.Context;

public final class AdRegistration {
    private static AdRegistration instance;
    private static String[] mraidSupportedVersions = new String[0];
    private static MRAIDPolicy mraidPolicy = MRAIDPolicy.DFP;
    private static boolean geoLocationUsed;
    private static boolean loggingEnabled;
    private static boolean testingEnabled;

    private final String appKey;

    private AdRegistration(String appKey) {
        this.appKey = appKey;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null) {
            instance = new AdRegistration(appKey);
        }
        return instance;
    }

    public static boolean isInitialized() { return instance != null; }

    public static void setMRAIDSupportedVersions(String[] versions) { mraidSupportedVersions = versions; }

    public static void setMRAIDPolicy(MRAIDPolicy policy) { mraidPolicy = policy; }

    public static void useGeoLocation(boolean use) { geoLocationUsed = use; }

    public static void enableLogging(boolean enable) { loggingEnabled = enable; }

    public static void enableTesting(boolean enable) { testingEnabled = enable; }
}
