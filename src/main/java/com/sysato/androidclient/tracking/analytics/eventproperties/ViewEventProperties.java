/*
 * Holds a screen view event as a bundle: the screen name and the optional title, each cut to at
 * most 100 characters, are stored under ScreenName and ScreenTitle.
 */
package com.sysato.androidclient.tracking.analytics.eventproperties;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.tracking.EventProperties;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.anonymous.model.TrackingData;

public class ViewEventProperties implements EventProperties, TrackingData, EventPropertyGroup {

    private final Bundle bundle = new Bundle();

    public ViewEventProperties(@NonNull String screenName, @Nullable String title) {
        // A null name is reported and skipped, leaving a bundle with no ScreenName key.
        if (screenName == null) {
            WeatherExceptionHandler.trackException("screenName must not be NULL");
        } else {
            bundle.putString(EventPropertyGroup.DefaultView.KEY_NAME, FirebaseUtils.reduceToValidLength(screenName));
        }

        if (title != null) {
            bundle.putString(EventPropertyGroup.DefaultView.KEY_TITLE, FirebaseUtils.reduceToValidLength(title));
        }
    }

    @Override
    @NonNull
    public Bundle toBundle() {
        // Hands out the same bundle on each call rather than a copy.
        return bundle;
    }
}
