/*
 * Collects an event's category, action and optional label into one Bundle under the DefaultEvent
 * keys, and FirebaseUtils cuts each value to at most 100 characters. The constructor fills the
 * bundle once, and toBundle returns it. A null category or action is reported through
 * WeatherExceptionHandler, and its key is left out of the bundle.
 */
package com.sysato.tracking.analytics.eventproperties;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.tracking.anonymoustracking.model.TrackingData;

/**
 * Simple event property bundle contains the following properties:
 * <p>
 * eventCategory (Mandatory)
 * eventAction (Mandatory)
 * eventLabel (Optional)
 */
public class SimpleEventProperties implements EventProperties, TrackingData, EventPropertyGroup {
    private final Bundle bundle = new Bundle();
    public SimpleEventProperties(
        @NonNull String eventCategoryName,
        @NonNull String eventActionName,
        @Nullable String eventLabelName) {
        if (eventCategoryName == null) {
            WeatherExceptionHandler.trackException("category must not be NULL");
        } else {
            bundle.putString(DefaultEvent.CATEGORY, FirebaseUtils.reduceToValidLength(eventCategoryName));
        }
        if (eventActionName == null) {
            WeatherExceptionHandler.trackException("action must not be NULL");
        } else {
            bundle.putString(DefaultEvent.ACTION, FirebaseUtils.reduceToValidLength(eventActionName));
        }
        // A null label is skipped without a report, since it is optional.
        if (eventLabelName != null) {
            bundle.putString(DefaultEvent.LABEL, FirebaseUtils.reduceToValidLength(eventLabelName));
        }
    }

    /**
     * Convert event properties to Bundle
     *
     * @return Bundle
     */
    @NonNull
    @Override
    public Bundle toBundle() {
        // Returns the field itself, so changes a caller makes stay in it; Parser.merge puts the
        // second group's values into this bundle.
        return bundle;
    }
}
