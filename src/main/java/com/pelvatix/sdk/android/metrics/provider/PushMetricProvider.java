/*
 * Turns the push notification mode held in the metrics settings into an option metric named
 * pushNotification. The nested enum provides each mode's reported string, identical to its
 * constant name.
 */
package com.pelvatix.sdk.android.metrics.provider;

import android.content.Context;

import com.pelvatix.sdk.android.MetricsSettings;
import com.pelvatix.sdk.android.metrics.MetricJsonBuilder;

import org.json.JSONObject;

public class PushMetricProvider implements MetricProvider {

    public enum PushMetricMode implements MetricsSettings.MetricOption {
        PUSH_NOTIFICATION_ENABLED("PUSH_NOTIFICATION_ENABLED"),
        PUSH_NOTIFICATION_DISABLED("PUSH_NOTIFICATION_DISABLED");

        private final String stringValue;

        PushMetricMode(final String stringValue) {
            this.stringValue = stringValue;
        }

        @Override
        public String stringRepresentation() {
            return stringValue;
        }
    }

    @Override
    public JSONObject buildMetric(Context context, MetricsSettings settings) {

        // The value is read from settings only; no notification state is queried here.
        return MetricJsonBuilder.createOptionMetric("pushNotification", settings.getPushMetricMode());
    }

}
