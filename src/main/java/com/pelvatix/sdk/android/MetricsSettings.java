package com.pelvatix.sdk.android;

import com.pelvatix.sdk.android.metrics.provider.MonitoringMetricProvider;
import com.pelvatix.sdk.android.metrics.provider.PushMetricProvider;

/**
 * The recorded states the metrics report reads.
 */
public interface MetricsSettings {

    PushMetricProvider.PushMetricMode getPushMetricMode();

    MonitoringMetricProvider.MonitoringMetricMode getMonitoringMetricMode();

    /**
     * A recorded state, reported as its string representation.
     */
    interface MetricOption {
        String stringRepresentation();
    }
}
