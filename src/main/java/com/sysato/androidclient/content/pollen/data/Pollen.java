/*
 * Holds the pollen forecast for one region as Gson maps it from JSON: a region id, a region name
 * and a list of per-date PollenForecast entries. The no-argument constructor and the setters let
 * deserialization or callers fill the fields later. getPollenForecast wraps the stored list in a
 * new PollenForecastList on each call.
 */
package com.sysato.androidclient.content.pollen.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Pollen implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable after class changes that
     * keep the fields compatible.
     */
    private static final long serialVersionUID = 42L;

    /**
     * The region id of this pollen forecast data
     */
    @Expose
    @SerializedName("region_id")
    private String regionId;

    /**
     * The name of the region
     */
    @Expose
    @SerializedName("region_name")
    private String regionName;

    /**
     * The forecast by date for this pollen forecast
     */
    @Expose
    @SerializedName("forecast")
    private List<PollenForecast> pollenForecasts;

    public Pollen() {
    }

    public Pollen(final String regionId, final String regionName, final List<PollenForecast> pollenForecasts) {
        this.regionId = regionId;
        this.regionName = regionName;
        this.pollenForecasts = pollenForecasts;
    }

    @Nullable
    public String getRegionId() {
        return regionId;
    }

    @Nullable
    public String getRegionName() {
        return regionName;
    }

    @NonNull
    public PollenForecastList getPollenForecast() {
        return PollenForecastList.from(pollenForecasts);
    }

    @NonNull
    public List<PollenForecast> getPollenForecastList() {
        // Returns the stored list reference itself, so changes a caller makes to it are seen by
        // this object.
        return pollenForecasts;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setPollenForecasts(List<PollenForecast> pollenForecast) {
        this.pollenForecasts = pollenForecast;
    }
}
