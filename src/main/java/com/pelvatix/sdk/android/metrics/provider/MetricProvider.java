package com.pelvatix.sdk.android.metrics.provider;

import android.content.Context;

import com.pelvatix.sdk.android.MetricsSettings;

import org.json.JSONObject;

/**
 * Builds one metric of the SDK's metrics report.
 */
public interface MetricProvider {
    JSONObject buildMetric(Context context, MetricsSettings settings);
}
