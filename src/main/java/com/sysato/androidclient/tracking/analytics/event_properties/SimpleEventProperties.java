/*
 * Builds the Bundle for a category, action and label event, each value cut by
 * FirebaseUtils.reduceToValidLength to its first 100 characters. A null category or action is
 * reported and its key left out rather than throwing, and a null label is simply omitted. toBundle
 * returns the same Bundle every time.
 */
package com.sysato.androidclient.tracking.analytics.event_properties;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.tracking.EventProperties;
import com.sysato.androidclient.tracking.TrackingData;

public class SimpleEventProperties implements EventProperties, TrackingData, EventPropertyGroup {
    private final Bundle bundle = new Bundle();

    /**
     * A 150-character category is stored as its first 100 characters.
     */
    public SimpleEventProperties(@NonNull String category, @NonNull String action, @Nullable String label) {
        if (category == null) {
            WeatherExceptionHandler.trackException("category must not be NULL");
        } else {
            bundle.putString(EventPropertyGroup.DefaultEvent.CATEGORY, FirebaseUtils.reduceToValidLength(category));
        }

        if (action == null) {
            WeatherExceptionHandler.trackException("action must not be NULL");
        } else {
            bundle.putString(EventPropertyGroup.DefaultEvent.ACTION, FirebaseUtils.reduceToValidLength(action));
        }

        if (label != null) {
            bundle.putString(EventPropertyGroup.DefaultEvent.LABEL, FirebaseUtils.reduceToValidLength(label));
        }
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        // Returns the internal Bundle itself, so changes by the caller persist in this object.
        return bundle;
    }
}
