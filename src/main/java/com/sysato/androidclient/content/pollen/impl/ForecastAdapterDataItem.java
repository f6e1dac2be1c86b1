/*
 * Gathers what the pollen forecast view needs for one favorite location: the context, health data,
 * city name, resolved pollen location, a screen title and tracking properties. The static build
 * method checks its inputs and returns null whenever one is missing. Otherwise it resolves the
 * pollen location, title and tracking data once and returns an anonymous implementation whose
 * getters return the captured values. The city code is the one exception, since it is read from
 * the favorite on every call. HealthItemAdapter takes its context from this object and passes the
 * object along when a pollen row is tapped.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.persistence.LocationTrackingData;
import com.sysato.androidclient.tracking.FavoriteViewTrackingData;
import com.sysato.androidclient.webservices.model.Health;
import com.sysato.data.uimodel.Favorite;
import com.sysato.data.database.common.PollenLocation;
import com.sysato.data.database.common.PollenRegionResolver;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.tracking.analytics.eventproperties.EventPropertyGroup;

public interface ForecastAdapterDataItem {

    @Nullable
    static ForecastAdapterDataItem build(
            @NonNull final Context context,
            @Nullable final Health health,
            @NonNull final String cityName,
            @NonNull final Favorite favorite,
            final PollenRegionResolver regionResolver
    ) {

        // The annotations are not checked at runtime, so each required argument is tested here. A
        // null is reported through trackException and gives a null result instead of an exception.
        if (context == null) {
            WeatherExceptionHandler.trackException("context should not be null");
            return null;
        }
        if (cityName == null) {
            WeatherExceptionHandler.trackException("cityName should not be null");
            return null;
        }
        if (favorite == null) {
            WeatherExceptionHandler.trackException("favorite should not be null");
            return null;
        }

        // Missing health data, or health data without a pollen forecast, is an expected case, so
        // these paths return null without reporting anything.
        if (health == null) {
            return null;
        }

        if (!health.hasPollenForecast()) {
            return null;
        }

        // A favorite that has health data but no pollen location is treated as unexpected. It is
        // reported together with the favorite before returning null.
        final PollenLocation pollenLocation = favorite.getAsPollenLocationBlocking(regionResolver);
        if (pollenLocation == null) {
            WeatherExceptionHandler.trackException("No pollen location, BUT health data object found," +
                    " currently not expected: " + favorite);
            return null;
        }

        // The title and tracking properties are built once here, so every getter call returns the
        // same instances.
        final String screenTitle = FavoriteViewTrackingData.buildTrackingIdentifier(favorite);
        final EventPropertyGroup trackingData = new LocationTrackingData(favorite);

        return new ForecastAdapterDataItem() {

            @Override
            @Nullable
            public String getCityCode() {
                // This value is read again from the favorite on every call, and it is null when
                // the favorite has no city.
                return favorite.getCity() != null ? favorite.getCity().getCode() : null;
            }

            @Override
            @NonNull
            public Context getContext() {
                return context;
            }

            @Override
            @NonNull
            public Health getHealth() {
                return health;
            }

            @Override
            @NonNull
            public String getCityName() {
                return cityName;
            }

            @Override
            @NonNull
            public PollenLocation getPollenLocation() {
                return pollenLocation;
            }

            @Override
            @NonNull
            public String getScreenTitle() {
                return screenTitle;
            }

            @Override
            @NonNull
            public EventPropertyGroup getTrackingData() {
                return trackingData;
            }
        };
    }

    @Nullable
    String getCityCode();

    @NonNull
    Context getContext();

    @NonNull
    Health getHealth();

    @NonNull
    String getCityName();

    @NonNull
    PollenLocation getPollenLocation();

    @NonNull
    String getScreenTitle();

    @NonNull
    EventPropertyGroup getTrackingData();
}
