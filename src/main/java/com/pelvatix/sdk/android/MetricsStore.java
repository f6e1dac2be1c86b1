package com.pelvatix.sdk.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvatix.sdk.android.metrics.provider.MonitoringMetricProvider;

/**
 * Stand-in for the SDK's metrics store (its core is in no file), written from PelvatixSDK's calls:
 * records the last monitoring mode change. No metrics are sent; the backend can't be had.
 */
public final class MetricsStore {

    private static final String PREFERENCES_NAME = "com.pelvatix.sdk.android.MetricsStore";
    private static final String KEY_MONITORING_MODE = "MONITORING_METRIC_MODE";

    private static MetricsStore instance;

    private final SharedPreferences preferences;

    private MetricsStore(final Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized MetricsStore getInstance(final Context context) {
        if (instance == null) {
            instance = new MetricsStore(context.getApplicationContext());
        }
        return instance;
    }

    void record(final MonitoringMetricProvider.MonitoringMetricMode mode) {
        this.preferences.edit().putString(KEY_MONITORING_MODE, mode.stringRepresentation()).apply();
    }
}
