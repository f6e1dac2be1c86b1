/*
 * Holds a favourite's coordinates and formats them as strings for the ski-area request path. The
 * favourite itself is kept only to label reports. isValid reports a missing coordinate, and the
 * getters turn a value that cannot be formatted into an empty string after reporting it.
 */
package com.sysato.androidclient.snow.api;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.snow.data.SkiPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class SkiRemoteArguments {

    /**
     * The pattern with US symbols always gives a dot and exactly four decimals: 11.4 becomes
     * 11.4000 and 47.26543 becomes 47.2654.
     */
    private static final DecimalFormat locationFormat = new DecimalFormat("###0.0000", new DecimalFormatSymbols(Locale.US));
    private final Double latitude;
    private final Double longitude;
    private final MyFavorite favoriteForDebug;

    /**
     * Coordinates are read once here and kept in final fields.
     */
    public SkiRemoteArguments(SkiPreferences preferences, MyFavorite myFavorite) {
        this.favoriteForDebug = myFavorite;
        this.latitude = myFavorite.getLatitude();
        this.longitude = myFavorite.getLongitude();
    }

    /**
     * Returns false on the first null coordinate, with latitude checked before longitude.
     */
    boolean isValid() {
        if (latitude == null) {
            WeatherExceptionHandler.trackException("latitude NULl for " + favoriteForDebug);
            return false;
        }

        if (longitude == null) {
            WeatherExceptionHandler.trackException("longitude NULl for " + favoriteForDebug);
            return false;
        }

        return true;
    }

    String getLatitude() {
        try {
            // Locale can be ignored as we use US format
            return locationFormat.format(latitude);
        } catch (Exception e) {
            // A null coordinate makes format throw, so it is reported and an empty string goes
            // into the path.
            WeatherExceptionHandler.trackException(e);
            return "";
        }
    }

    String getLongitude() {
        try {
            // Locale can be ignored as we use US format
            return locationFormat.format(longitude);
        } catch (Exception e) {
            // Same handling as getLatitude for a longitude that cannot be formatted.
            WeatherExceptionHandler.trackException(e);
            return "";
        }
    }
}
