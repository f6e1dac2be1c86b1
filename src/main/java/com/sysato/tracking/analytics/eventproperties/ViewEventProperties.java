/*
 * Holds a screen view's name and optional title in one Bundle under the DefaultView keys, each cut
 * to at most 100 characters; a null name is reported through WeatherExceptionHandler and left out.
 */
package com.sysato.tracking.analytics.eventproperties;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.tracking.anonymoustracking.model.TrackingData;

public class ViewEventProperties implements EventProperties, TrackingData, EventPropertyGroup {

    private final Bundle bundle = new Bundle();

    public ViewEventProperties(@NonNull String screenName, @Nullable String screenTitle) {
        if (screenName == null) {
            WeatherExceptionHandler.trackException("screenName must not be NULL");
        } else {
            bundle.putString(DefaultView.KEY_NAME, FirebaseUtils.reduceToValidLength(screenName));
        }

        // A null title is skipped without a report.
        if (screenTitle != null) {
            bundle.putString(DefaultView.KEY_TITLE, FirebaseUtils.reduceToValidLength(screenTitle));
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
        // Returns the same Bundle on every call, so changes a caller makes show up in later calls.
        return bundle;
    }
}
