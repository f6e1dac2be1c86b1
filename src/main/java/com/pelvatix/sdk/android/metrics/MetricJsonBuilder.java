package com.pelvatix.sdk.android.metrics;

import com.pelvatix.sdk.android.MetricsSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON of one metric: its name and its value.
 */
public class MetricJsonBuilder {

    public static JSONObject createStringMetric(String name, String value) {
        try {
            return new JSONObject().put(name, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * A metric without a recorded option has no value.
     */
    public static JSONObject createOptionMetric(String name, MetricsSettings.MetricOption option) {
        return createStringMetric(name, option == null ? null : option.stringRepresentation());
    }
}
