/*
 * Formats Celsius temperatures for display and returns Celsius values unchanged, as the identity
 * case of TemperatureMetric. The Integer formatting overload widens its value to float and hands
 * it to the Float overload, so both share the same null dash and the same format switch.
 */
package com.sysato.androidclient.utils.temperature;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.NumberFormatter;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.format.TemperatureFormat;

public class CelsiusTemperatureMetric implements TemperatureMetric {

    @Override
    public String getTemperature(Context context, @Nullable Integer temperature, TemperatureFormat format, boolean round) {
        if (temperature == null) {
            return "-";
        }
        // The cast unboxes and widens the value, so 21 becomes 21.0f. Whole and fractional inputs
        // then take one formatting path.
        return getTemperature(context, (float)temperature, format, round);
    }

    @NonNull
    @Override
    public String getTemperature(Context context, @Nullable Float temperature, TemperatureFormat format, boolean round) {
        if (temperature == null) {
            return "-";
        }
        String formattedValue = NumberFormatter.getFormattedValue(temperature, round);

        // A null format makes this switch throw NullPointerException before any case is chosen.
        switch (format) {
            case TEMPERATURE_FULL:
                return context.getString(R.string.int_degree_celsius, formattedValue);
            case TEMPERATURE_WITH_DEGREES:
                return context.getString(R.string.int_degree, formattedValue);
            case TEMPERATURE_PLAIN:
                return context.getString(R.string.int_plain, formattedValue);
            default:
                // A format outside the three handled cases is reported to WeatherExceptionHandler.
                // It is still rendered with the plain string, so the caller gets text instead of
                // an exception.
                WeatherExceptionHandler.trackException("Missed case: " + format);
                return context.getString(R.string.int_plain, formattedValue);
        }
    }

    @NonNull
    @Override
    public String getTemperatureUnit(final Context context) {
        return context.getString(R.string.int_unit_celsius);
    }

    @Nullable
    @Override
    public Integer getTemperature(@Nullable Integer celsius) {
        return celsius;
    }
}
