/*
 * Turns the tracking mode held in the metrics settings into an option metric named trackingMode.
 * The nested enum supplies the string each mode reports, which matches its constant name.
 */
package com.pelvatix.sdk.android.metrics.provider;

import android.content.Context;

import com.pelvatix.sdk.android.MetricsSettings;
import com.pelvatix.sdk.android.metrics.MetricJsonBuilder;

import org.json.JSONObject;

public class MonitoringMetricProvider implements MetricProvider {

    public enum MonitoringMetricMode implements MetricsSettings.MetricOption {
        TRACKING_MODE_ENABLED("TRACKING_MODE_ENABLED"),
        TRACKING_MODE_DISABLED("TRACKING_MODE_DISABLED");

        private final String stringValue;

        MonitoringMetricMode(final java.lang.String stringValue) {
            this.stringValue = stringValue;
        }

        @Override
        public String stringRepresentation() {
            return stringValue;
        }
    }

    @Override
    public JSONObject buildMetric(Context context, MetricsSettings settings) {
        // Nothing here inspects the device; the value comes entirely from the settings object.
        return MetricJsonBuilder.createOptionMetric("trackingMode", settings.getMonitoringMetricMode());
    }
}
