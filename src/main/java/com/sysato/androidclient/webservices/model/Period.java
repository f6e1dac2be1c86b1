/*
 * Gson model for one forecast period that extends WeatherItem with period-specific values from the
 * JSON, and offers a mock factory for tests.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Period extends WeatherItem {

    @Expose
    @SerializedName("p")
    private Integer lifespan;

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("t2")
    private Float airTemperature;

    @Expose
    @SerializedName("clouds")
    private Integer clouds;

    public Integer getLifespan() {
        return lifespan;
    }

    public String getTime() {
        return time;
    }

    public Float getAirTemperature() {
        return airTemperature;
    }

    public Integer getClouds() {
        return clouds;
    }

    /**
     * isValid true sets the numeric fields to 1000 or 1000.0f, false sets them to 0; max
     * temperatures are 10000, min temperatures -10000, wind direction 0 and its text N in both
     * cases.
     */
    public static Period mock(boolean isValid) {
        final int intMock = isValid ? 1000 : 0;
        final float floatMock = isValid ? 1000.0f : 0.0f;
        Period period = new Period();
        period.airTemperature = floatMock;
        // Fields inherited from WeatherItem are assigned directly; lifespan, time and clouds are
        // left null.
        period.airPressure = floatMock;
        period.rainProbability = intMock;
        period.humidity = intMock;
        period.rainVolume = floatMock;
        period.sunDuration = floatMock;
        period.temperatureMax = 10000.0f;
        period.temperatureMaxFelt = 10000.0f;
        period.temperatureMin = -10000.0f;
        period.temperatureMinFelt = -10000.0f;
        period.windGusts = floatMock;
        period.windSpeed = floatMock;
        period.windDirection = 0.0f;
        period.windDirectionText = "N";
        return period;
    }
}
