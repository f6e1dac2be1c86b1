package com.sysato.androidclient.utils.temperature;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.format.TemperatureFormat;

/**
 * A temperature unit: converts temperatures given in Celsius and formats them.
 */
public interface TemperatureMetric {

    String getTemperature(Context context, @Nullable Integer temperature, TemperatureFormat format, boolean round);

    @NonNull
    String getTemperature(Context context, @Nullable Float temperature, TemperatureFormat format, boolean round);

    @NonNull
    String getTemperatureUnit(Context context);

    /** The Celsius value converted to this unit; null stays null. */
    @Nullable
    Integer getTemperature(@Nullable Integer celsius);
}
