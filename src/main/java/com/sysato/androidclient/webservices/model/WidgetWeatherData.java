/*
 * Gson model of the daily minimum temperature, maximum temperature and weather code used for the
 * widget's today and tomorrow blocks; any value can be null.
 */
package com.sysato.androidclient.webservices.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WidgetWeatherData {

    @SerializedName("tn")
    @Expose
    private Integer temperatureMin;

    @SerializedName("tx")
    @Expose
    private Integer temperatureMax;

    @SerializedName("w")
    @Expose
    private Integer weatherCode;


    /**
     * Sets only weatherCode to -1, leaving both temperatures null.
     */
    public static @NonNull WidgetWeatherData createLoadingPlaceholder() {
        WidgetWeatherData data = new WidgetWeatherData();
        data.weatherCode = -1;
        return data;
    }

    public @Nullable Integer getWeatherCode() {
        return weatherCode;
    }

    public @Nullable Integer getTemperatureMin() {
        return temperatureMin;
    }

    public @Nullable Integer getTemperatureMax() {
        return temperatureMax;
    }


}
