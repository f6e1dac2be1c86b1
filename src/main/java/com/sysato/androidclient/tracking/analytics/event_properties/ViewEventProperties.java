/*
 * Builds the Bundle for a view event from a screen name and an optional screen title, each cut by
 * FirebaseUtils.reduceToValidLength to its first 100 characters. A null screen name is reported
 * and its key left out, so the Bundle can hold only a title or be empty. toBundle returns the same
 * Bundle every time, and callers' changes persist.
 */
package com.sysato.androidclient.tracking.analytics.event_properties;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.tracking.EventProperties;
import com.sysato.androidclient.tracking.TrackingData;

/**
 * Used for firebase VIEW event, {@link EventPropertyGroup.DefaultView} contains all properties.
 */
public class ViewEventProperties implements EventProperties, TrackingData, EventPropertyGroup {
    private final Bundle bundle = new Bundle();

    public ViewEventProperties(@NonNull String screenName, @Nullable String screenTitle) {
        if (screenName == null) {
            WeatherExceptionHandler.trackException("screenName must not be NULL");
        } else {
            bundle.putString(EventPropertyGroup.DefaultView.KEY_NAME, FirebaseUtils.reduceToValidLength(screenName));
        }

        if (screenTitle != null) {
            bundle.putString(EventPropertyGroup.DefaultView.KEY_TITLE, FirebaseUtils.reduceToValidLength(screenTitle));
        }
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        return bundle;
    }
}
