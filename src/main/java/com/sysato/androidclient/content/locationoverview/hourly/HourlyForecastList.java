/*
 * Builds an ordered list of hourly forecast entries from a forecast's hourly details, skipping
 * details that have no zoned date. Each kept detail is turned into an entry that also receives the
 * previous kept timestamp. When an entry reports a sunrise or sunset, a copy without that event is
 * added first and the entry itself second, so the event gets its own slot after the plain hour.
 * Timestamp lookups and equality both walk this list in insertion order.
 */
package com.sysato.androidclient.content.locationoverview.hourly;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.content.locationoverview.model.HourlyForecast;
import com.sysato.data.uimodel.detail.DetailsForecasts;
import com.sysato.data.uimodel.forecast.Forecast;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.utils.LocationDetailTimestamp;

import java.util.ArrayList;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class HourlyForecastList {

    private final List<HourlyForecast> hours = new ArrayList<>();

    public HourlyForecastList(final Context context, @NonNull final Forecast forecastWeather) {
        // Starts as null, so the first kept detail is created with no predecessor.
        ZonedDateTime predecessor = null;

        for (DetailsForecasts forecast : forecastWeather.getHourlyForecasts()) {
            ZonedDateTime timeZoned = forecast.getDateZoned();
            if (timeZoned == null) {
                continue;
            }

            HourlyForecast hourForecast = HourlyForecast.createFromRWDSObject(context, forecast, predecessor, timeZoned);

            if (hourForecast.hasSunset() || hourForecast.hasSunrise()) {
                hours.add(hourForecast.copyWithoutSunriseOrSunset());
            }

            hours.add(hourForecast);

            // Skipped details never reach this line, so the predecessor is always the last detail
            // that had a date.
            predecessor = timeZoned;
        }

        // An empty result is only reported; the object is still built and holds an empty list.
        if (hours.size() == 0) {
            WeatherExceptionHandler.trackException(new Exception("0 entries in hourly forecast, check logs"));
        }
    }

    public boolean contains(final LocationDetailTimestamp desiredTimestamp) {
        for (final HourlyForecast hourlyForecast : hours) {
            if (hourlyForecast.contains(desiredTimestamp)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final HourlyForecastList that = (HourlyForecastList) o;
        // Lists of different length are unequal; otherwise elements are compared pairwise by
        // position, so order matters.
        if (that.hours.size() != this.hours.size()) {
            return false;
        }
        int i = 0;
        for (HourlyForecast next : this.hours) {
            if (!next.equals(that.hours.get(i))) {
                return false;
            }
            ++i;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return hours.hashCode() * 31;
    }

    @NonNull
    public List<HourlyForecast> getHours() {
        // The internal list itself is returned, so changes made by callers alter this object's
        // contents and its equality.
        return hours;
    }
}
