/*
 * A Gson-mapped current-conditions block for the widget, read from short JSON keys. Setters let
 * callers adjust fields after parsing. The sunrise and sunset getters never return null: a missing
 * value is reported and shown as "-". createLoadingPlaceholder builds an instance that carries
 * only the loading weather code.
 */
package com.sysato.data.legacy;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

@Deprecated
public class WidgetCurrentWeatherData {

    /**
     * Short keys: "t" is temperature, "w_txt" is the text, "w" is the weather code.
     */
    @SerializedName("t")
    @Expose
    private Float temperature;

    @SerializedName("w_txt")
    @Expose
    private String weatherText;

    @SerializedName("w")
    @Expose
    private Integer weatherCode;

    /**
     * Primitive flags default to false when the key is absent.
     */
    @SerializedName("hasWarning")
    @Expose
    private boolean hasWarning;

    @SerializedName("isNight")
    @Expose
    private boolean isNight;

    @SerializedName("sunrise")
    @Expose
    private String sunrise;

    @SerializedName("sunset")
    @Expose
    private String sunset;

    @SerializedName("ws")
    @Deprecated
    @Expose
    private Float windSpeed;

    @SerializedName("wd_txt")
    @Deprecated
    @Expose
    private String windDirectionText;

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;

    /**
     * Only weatherCode is set, to WidgetWeatherData.WEATHER_LOADING (-1). Every other field stays
     * null or false, so the sunrise and sunset getters on a placeholder report and return "-".
     */
    @NonNull
    public static WidgetCurrentWeatherData createLoadingPlaceholder() {
        WidgetCurrentWeatherData widgetWeatherData = new WidgetCurrentWeatherData();
        widgetWeatherData.weatherCode = WidgetWeatherData.WEATHER_LOADING;
        return widgetWeatherData;
    }

    @Nullable
    public Float getTemperature() {
        return temperature;
    }

    @Nullable
    public Integer getWeatherCode() {
        return weatherCode;
    }

    public boolean isNight() {
        return isNight;
    }

    public void setWeatherCode(final Integer weatherCode) {
        this.weatherCode = weatherCode;
    }

    public void setWeatherText(final String weatherText) {
        this.weatherText = weatherText;
    }

    public void setTemperature(final Float temperature) {
        this.temperature = temperature;
    }

    public void setHasWarning(final boolean hasWarning) {
        this.hasWarning = hasWarning;
    }

    public void setNight(final boolean night) {
        isNight = night;
    }

    public boolean getHasWarning() {
        return hasWarning;
    }

    @Nullable
    public String getWeatherDescription() {
        return weatherText;
    }

    @Deprecated
    @Nullable
    public Float getWindSpeed() {
        return windSpeed;
    }

    @Deprecated
    @Nullable
    public String getWindDirectionText() {
        return windDirectionText;
    }

    public void setSunset(@Nullable final String sunset) {
        this.sunset = sunset;
    }

    public void setSunrise(@Nullable final String sunrise) {
        this.sunrise = sunrise;
    }

    /**
     * An empty or missing sunrise is reported on every call, not only once, and replaced by "-".
     */
    @NonNull
    public String getSunrise() {
        if (TextUtils.isEmpty(sunrise)) {
            WeatherExceptionHandler.trackException("sunrise empty in widget response");
            return "-";
        }
        return sunrise;
    }

    /**
     * Same handling as getSunrise: an empty or null sunset is reported on every call and replaced
     * by "-".
     */
    @NonNull
    public String getSunset() {
        if (TextUtils.isEmpty(sunset)) {
            WeatherExceptionHandler.trackException("sunset empty in widget response");
            return "-";
        }
        return sunset;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(final String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
