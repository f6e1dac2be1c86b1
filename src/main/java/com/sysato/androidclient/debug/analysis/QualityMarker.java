/*
 * Names quality problems that the app reports as tracked custom exceptions. Each mark overload
 * ends in mark(String), which builds an Exception carrying the marker name and extra text and
 * hands it to WeatherExceptionHandler without throwing it, so the caller carries on. track only
 * logs a favorites list together with a warn region ID through Timber.
 */
package com.sysato.androidclient.debug.analysis;

import androidx.annotation.NonNull;

import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.List;

import timber.log.Timber;

public enum QualityMarker {

    // Resources
    MISSING_RESOURCE,
    MISSING_RES_ID,

    // Video
    VIDEO_PROGRESS_BUG,

    // Alert
    WARN_REGION_BUG,

    EARLY_INJECTION,
    ACTIVITY_INJECTION,
    NULL_CONTEXT_DURING_INJECTION,
    NULL_APP_CONTEXT_DURING_INJECTION,
    NULL_ACTIVITY_CONTEXT_DURING_INJECTION,
    FAILED_INJECTION,

    // Data fetching
    NULL_RESPONSE_DURING_DATAFETCH,
    REQUEST_DATE_NULL,
    EXPIRES_DATE_NULL,
    EXPIRES_IN_PAST;

    public void mark() {
        // With this as the argument, overload resolution picks mark(Object), so
        // MISSING_RESOURCE.mark() sends the message "MISSING_RESOURCE | QualityMarker |
        // MISSING_RESOURCE".
        mark(this);
    }

    public void mark(@NonNull Object extra) {
        mark(extra.getClass().getSimpleName() + " | " + extra);
    }

    public void mark(@NonNull String extra) {
        WeatherExceptionHandler.trackCustomException(new Exception(String.valueOf(this) + " | " + extra), extra, name(), name(), 0);
    }

    public void track(List<MyFavorite> myFavorites, String warnRegionID) {
        if (myFavorites == null) {
            return;
        }

        // A null list logs nothing and an empty one a single line. A list of n favorites gives one
        // log entry of n + 1 lines, with the region ID first.
        if (myFavorites.size() < 1) {
            Timber.e("favorites are empty | warnRegionID: " + warnRegionID);
        } else {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("warnRegionID: ").append(warnRegionID).append("\n");

            for (MyFavorite myFavorite : myFavorites) {
                stringBuilder.append(myFavorite).append("\n");
            }

            Timber.e(stringBuilder.toString());
        }
    }
}
