package com.pelvatix.sdk.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the SDK's configuration store (its core is in no file), written from the calls of
 * PelvatixSDK and the push services: keeps the ids the SDK was started with and the state its
 * callers read back. Nothing comes from the backend, which can't be had, so the app is never
 * registered and no server configuration is cached.
 */
public final class ConfigProvider implements ConfigStore {

    private static final String PREFERENCES_NAME = "com.pelvatix.sdk.android.ConfigProvider";
    private static final String KEY_APP_ID = "APP_ID";
    private static final String KEY_SENDER_ID = "SENDER_ID";
    private static final String KEY_METRICS_KEY = "METRICS_KEY";
    private static final String KEY_SEND_OPT_IN_NOTICE = "SEND_OPT_IN_NOTICE";

    private static ConfigProvider instance;

    private final SharedPreferences preferences;
    private MonitoringPreferences monitoringPreferences;
    private boolean monitoringActive;

    private ConfigProvider(final Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ConfigProvider getInstance(final Context context) {
        if (instance == null) {
            instance = new ConfigProvider(context.getApplicationContext());
        }
        return instance;
    }

    void configure(final SdkConfig config, final String senderId, final String metricsKey) {
        this.preferences.edit()
                .putString(KEY_APP_ID, config.getAppId())
                .putString(KEY_SENDER_ID, senderId)
                .putString(KEY_METRICS_KEY, metricsKey)
                .apply();
    }

    @Override
    public boolean isSdkSenderId(final String senderId) {
        final String sdkSenderId = this.preferences.getString(KEY_SENDER_ID, "");
        return senderId != null && !sdkSenderId.isEmpty() && sdkSenderId.equals(senderId);
    }

    /** No backend registers the app or serves it a configuration, so nothing is ever pending. */
    boolean isUploadPending() { return false; }

    void setSendOptInNotice(final boolean sendOptInNotice) {
        this.preferences.edit().putBoolean(KEY_SEND_OPT_IN_NOTICE, sendOptInNotice).apply();
    }

    boolean isRegistered() { return false; }

    String getCachedServerConfig() { return null; }

    String getServerConfig() { return ""; }

    synchronized MonitoringPreferences getPreferences() { return this.monitoringPreferences; }

    synchronized void setPreferences(final MonitoringPreferences preferences) { this.monitoringPreferences = preferences; }

    synchronized boolean isMonitoringActive() { return this.monitoringActive; }

    synchronized void setMonitoringActive(final boolean active) { this.monitoringActive = active; }
}
