/*
 * Converts Celsius inputs to Fahrenheit and formats them, following the Celsius metric's null dash
 * and format switch. Every numeric path runs through convertCelsiusToFahrenheit. The
 * Integer-returning method rounds the converted value to a whole degree. The string methods pass
 * the float to NumberFormatter with the caller's round flag.
 */
package com.sysato.androidclient.utils.temperature;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.NumberFormatter;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.format.TemperatureFormat;

public class FahrenheitTemperatureMetric implements TemperatureMetric {

    /**
     * Fahrenheit = Celsius * FACTOR + OFFSET, so 20 °C gives 20 * 1.8 + 32 = 68 °F.
     */
    private static final float OFFSET = 32.f;
    private static final float FACTOR = 1.8f;

    @Override
    public String getTemperature(Context context, @Nullable Integer temperature, TemperatureFormat format, boolean round) {
        if (temperature == null) {
            return "-";
        }
        return getTemperature(context, (float) temperature, format, round);
    }

    @Nullable
    @Override
    public Integer getTemperature(@Nullable Integer celsius) {
        if (celsius == null) {
            return null;
        }
        // Math.round on a float gives an int, which is boxed for the return. For example, 21 °C
        // becomes 69.8 and then 70.
        return Math.round(convertCelsiusToFahrenheit(celsius));
    }

    @Override
    public String getTemperature(Context context, Float temperature, TemperatureFormat format, boolean round) {
        if (temperature == null) {
            return "-";
        }
        // Conversion happens before formatting. Any rounding therefore applies to the Fahrenheit
        // value, not to the Celsius input.
        Float fahrenheit = convertCelsiusToFahrenheit(temperature);

        String formattedValue = NumberFormatter.getFormattedValue(fahrenheit, round);
        switch (format) {
            case TEMPERATURE_PLAIN:
                return context.getString(R.string.int_plain, formattedValue);
            case TEMPERATURE_FULL:
                return context.getString(R.string.int_degree_fahrenheit, formattedValue);
            case TEMPERATURE_WITH_DEGREES:
                return context.getString(R.string.int_degree, formattedValue);
            default:
                // A format none of the cases handle is reported and still shown with the plain
                // string. A null format throws NullPointerException at the switch instead.
                WeatherExceptionHandler.trackException("Missed case: " + format);
                return context.getString(R.string.int_plain, formattedValue);
        }
    }

    @NonNull
    @Override
    public String getTemperatureUnit(final Context context) {
        return context.getString(R.string.int_unit_fahrenheit);
    }

    private float convertCelsiusToFahrenheit(float celsius) {
        return (celsius * FACTOR) + OFFSET;
    }
}
