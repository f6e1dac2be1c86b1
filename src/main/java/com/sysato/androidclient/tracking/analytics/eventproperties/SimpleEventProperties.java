/*
 * Builds a fixed analytics bundle from a category, an action and an optional label. Each value is
 * cut to at most 100 characters by FirebaseUtils.reduceToValidLength, which keeps the leading
 * part, and is then stored under the eventCategory, eventAction and eventLabel keys.
 */
package com.sysato.androidclient.tracking.analytics.eventproperties;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.tracking.EventProperties;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.anonymous.model.TrackingData;

public class SimpleEventProperties implements EventProperties, TrackingData, EventPropertyGroup {

    private final Bundle bundle = new Bundle();

    public SimpleEventProperties(@NonNull String category, @NonNull String action, @Nullable String label) {
        // A null category is reported rather than thrown, so the object is still built, just
        // without that key.
        if (category == null) {
            WeatherExceptionHandler.trackException("category must not be NULL");
        } else {
            bundle.putString(DefaultEvent.CATEGORY, FirebaseUtils.reduceToValidLength(category));
        }

        if (action == null) {
            WeatherExceptionHandler.trackException("action must not be NULL");
        } else {
            bundle.putString(DefaultEvent.ACTION, FirebaseUtils.reduceToValidLength(action));
        }

        if (label != null) {
            bundle.putString(DefaultEvent.LABEL, FirebaseUtils.reduceToValidLength(label));
        }
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        // Returns the live bundle, not a copy, so changes made by a caller show up in later calls.
        return bundle;
    }
}
