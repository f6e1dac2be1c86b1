/*
 * Holds the Bundle of properties for a tracking record. It is built once in the constructor from
 * the base properties plus an optional extra group and then returned as is by toBundle. A static
 * helper compares two bundles and logs or reports keys that appear in both.
 */
package com.sysato.androidclient.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.anonymous.model.TrackingData;

import java.util.HashMap;

import timber.log.Timber;

public abstract class TrackingDataBase implements TrackingData {
    private final Bundle bundle;

    /**
     * The bundle returned by the base properties is itself the one that gets filled and stored,
     * not a copy made here.
     */
    TrackingDataBase(@NonNull TrackingData trackingBaseEventProperties, @Nullable EventPropertyGroup additionalData) {
        Bundle bundle = trackingBaseEventProperties.toBundle();

        if (additionalData != null) {
            // putAll overwrites on a key clash, so an additional value replaces the base value
            // with the same key.
            bundle.putAll(additionalData.toBundle());
        }

        this.bundle = bundle;
    }

    /**
     * Compares only String values, because Bundle.getString yields null for non-String entries.
     * Worked example: base {a="1"} with additional {a="1"} only logs a warning, while {a="2"}, or
     * a null base value, reports an exception and logs both pairs.
     */
    public static void checkForDuplicatedKeys(Bundle baseEventProperties, Bundle additionalDataPG) {
        HashMap<String, String> init = new HashMap<>();
        for (String key : baseEventProperties.keySet()) {
            init.put(key, baseEventProperties.getString(key));
        }

        for (String key : additionalDataPG.keySet()) {
            String value = additionalDataPG.getString(key);
            if (init.containsKey(key)) {
                String baseEventPropertiesVal = init.get(key);
                if (baseEventPropertiesVal != null && baseEventPropertiesVal.equals(value)) {
                    Timber.w("Duplicated (identical) keyValue: %s = %s", key, value);
                } else {
                    WeatherExceptionHandler.trackException("Duplicated and different key value pair");
                    Timber.w("Old keyValue: %s = %s", key, baseEventPropertiesVal);
                    Timber.w("New keyValue: %s = %s", key, value);
                }
            }
        }
    }

    /**
     * Returns the first 12 characters, so "abcdefghijklmnop" becomes "abcdefghijkl". Null and
     * shorter strings come back unchanged.
     */
    private static String substring(String longString) {
        if (longString == null) {
            return longString;
        }
        if (longString.length() < 12) {
            return longString;
        } else {
            return longString.substring(0, 12);
        }
    }

    @Override
    public @NonNull Bundle toBundle() {
        // The caller gets the same Bundle object, so any change the caller makes to it is also
        // seen by this record.
        return bundle;
    }

    String getAdditionalDataForLog() {
        return getAdditionalDataForLog(null);
    }

    String getAdditionalDataForLog(String excludeKey) {
        // Ignores excludeKey and always returns the same constant.
        return "RELEASE_SPEEDUP";
    }
}
