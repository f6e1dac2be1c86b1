/*
 * Gson model of the current-weather block in the widget response. Numeric and text fields stay
 * null when the JSON omits them, while the two primitive booleans default to false.
 * createLoadingPlaceholder builds an instance with weatherCode -1 and every other field at its
 * default. The sunrise and sunset getters never return null or an empty string; they report the
 * gap and return "-" instead.
 */
package com.sysato.androidclient.webservices.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public class WidgetCurrentWeatherData {

    @Expose
    @SerializedName("isNight")
    private boolean isNight;

    @Expose
    @SerializedName("t")
    private Float temperature;

    @Expose
    @SerializedName("w")
    private Integer weatherCode;

    @Expose
    @SerializedName("w_txt")
    private String weatherText;

    @Expose
    @SerializedName("sunrise")
    private String sunrise;

    @Expose
    @SerializedName("sunset")
    private String sunset;

    @Expose
    @SerializedName("hasWarning")
    private boolean hasWarning;

    @Expose
    @SerializedName("ws")
    private Float windSpeed;

    @Expose
    @SerializedName("wd_txt")
    private String windDirectionText;

    /**
     * Used by WidgetRWDSResponse.getCurrent when the response has no current block; temperature,
     * texts and wind stay null.
     */
    public static @NonNull WidgetCurrentWeatherData createLoadingPlaceholder() {
        WidgetCurrentWeatherData data = new WidgetCurrentWeatherData();
        data.weatherCode = -1;
        return data;
    }

    public @Nullable Float getTemperature() {
        return temperature;
    }

    public @Nullable Integer getWeatherCode() {
        return weatherCode;
    }

    public boolean isNight() {
        return isNight;
    }

    public @NonNull String getSunrise() {
        // TextUtils.isEmpty is true for both null and "", so each case is reported and shown as
        // "-".
        if (TextUtils.isEmpty(sunrise)) {
            WeatherExceptionHandler.trackException("sunrise empty in widget response");
            return "-";
        }
        return sunrise;
    }

    public @NonNull String getSunset() {
        if (TextUtils.isEmpty(sunset)) {
            WeatherExceptionHandler.trackException("sunset empty in widget response");
            return "-";
        }
        return sunset;
    }

    public boolean getHasWarning() {
        return hasWarning;
    }

    public @Nullable String getWeatherDescription() {
        return weatherText;
    }

    public @Nullable Float getWindSpeed() {
        return windSpeed;
    }

    public @Nullable String getWindDirectionText() {
        return windDirectionText;
    }
}
