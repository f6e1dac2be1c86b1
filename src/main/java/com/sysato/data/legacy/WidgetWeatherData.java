/*
 * A Gson-mapped daily summary (maximum and minimum temperature, weather code, icon URL) for today
 * or tomorrow in the widget response. Its WEATHER_LOADING sentinel marks placeholder data here and
 * in WidgetCurrentWeatherData.
 */
package com.sysato.data.legacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class WidgetWeatherData {
    /**
     * A weather code of -1 means "still loading". It is set only by the two
     * createLoadingPlaceholder methods.
     */
    public static final int WEATHER_LOADING = -1;

    /**
     * Daily temperatures are whole numbers, unlike the Float current temperature.
     */
    @SerializedName("tx")
    @Expose
    private Integer temperatureMax;

    @SerializedName("tn")
    @Expose
    private Integer temperatureMin;

    @SerializedName("w")
    @Expose
    private Integer weatherCode;

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    /**
     * Only weatherCode is set. Temperatures and icon URL stay null, so widget code must handle
     * null values on a placeholder.
     */
    @NonNull
    public static WidgetWeatherData createLoadingPlaceholder() {
        WidgetWeatherData widgetWeatherData = new WidgetWeatherData();
        widgetWeatherData.weatherCode = WEATHER_LOADING;
        return widgetWeatherData;
    }

    @Nullable
    public Integer getWeatherCode() {
        return weatherCode;
    }

    @Nullable
    public Integer getTemperatureMin() {
        return temperatureMin;
    }

    @Nullable
    public Integer getTemperatureMax() {
        return temperatureMax;
    }

    public void setWeatherCode(final Integer weatherCode) {
        this.weatherCode = weatherCode;
    }

    public void setTemperatureMin(final Integer temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public void setTemperatureMax(final Integer temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
