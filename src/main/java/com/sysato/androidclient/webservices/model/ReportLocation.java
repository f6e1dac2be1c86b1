package com.sysato.androidclient.webservices.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Location code together with its forecast
 */
public class ReportLocation implements Serializable {

    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName(value = "code")
    private String code;


    /**
     * Null when the response omits the forecast. There are no setters, so only deserialization
     * fills these fields.
     */
    @Expose
    @SerializedName(value = "forecast")
    private ForecastReport forecast;

    public ReportLocation() {
    }

    /**
     * Returns the location code.
     */
    public @Nullable String getCode() {
        return this.code;
    }

    /**
     * This contains the forecast.
     */
    public @Nullable ForecastReport getForecast() {
        return this.forecast;
    }
}
