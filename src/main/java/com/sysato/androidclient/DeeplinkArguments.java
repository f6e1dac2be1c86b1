/*
 * Static helpers write and read deeplink values as extras on an Intent: a host string, a region
 * string and a flag that suppresses the home screen on back. Every method accepts a null intent.
 * Setters then do nothing, and getters return null or false, so a caller can pass an intent it has
 * not checked.
 */
package com.sysato.androidclient;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * Helper class for storing deeplink related intent extras.
 */

public class DeeplinkArguments {
    public static final String KEY_DEEPLINK_ALREADY_STARTED = "DeepLinkResolverFactory.KEY_DEEPLINK_ALREADY_STARTED";
    private static final String KEY_DEEPLINK_SUPPRESS_HOME_ON_BACK = "DeepLinkResolverFactory.KEY_DEEPLINK_SUPPRESS_HOME_ON_BACK";
    private static final String KEY_REGION_PARAM = "DeeplinkActivityController.regionParam";
    private static final String HOST_PARAM = "DeeplinkActivityController.host";

    public static void addHostParam(Intent intent, @Nullable String host) {
        // Null or empty hosts are not written, so getHostParam returns null for them, just as for
        // a host that was never set.
        if (intent == null || TextUtils.isEmpty(host)) {
            return;
        }

        intent.putExtra(HOST_PARAM, host);
    }

    public static void addRegionParam(Intent intent, @Nullable String regionParam) {
        if (intent == null || TextUtils.isEmpty(regionParam)) {
            return;
        }

        intent.putExtra(KEY_REGION_PARAM, regionParam);
    }

    @Nullable
    public static String getHostParam(Intent intent) {
        if (intent == null) {
            return null;
        }

        return intent.getStringExtra(HOST_PARAM);
    }

    @Nullable
    public static String getRegionParam(Intent intent) {
        if (intent == null) {
            return null;
        }

        return intent.getStringExtra(KEY_REGION_PARAM);
    }

    public static void setSupressHome(Intent intent) {
        if (intent == null) {
            return;
        }

        intent.putExtra(KEY_DEEPLINK_SUPPRESS_HOME_ON_BACK, true);
    }

    /**
     * Returns false both when the intent is null and when setSupressHome was never called on it.
     */
    public static boolean getSupressHome(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.getBooleanExtra(KEY_DEEPLINK_SUPPRESS_HOME_ON_BACK, false);
    }
}
