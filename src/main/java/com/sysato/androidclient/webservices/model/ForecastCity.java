/*
 * Groups one city's name, nearby video, health data and its daily forecasts as Gson maps them from
 * JSON, the "forecast" key holding the Forecast list. mockCity assembles a sample city from the
 * mock factories of Forecast and VideoNearby. Package-private getters keep the nested objects
 * reachable only within this package.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ForecastCity implements Serializable {

    private static final long serialVersionUID = 42L;
    @SerializedName("name")
    @Expose
    private String cityName;
    @SerializedName("video_nearby")
    @Expose
    private VideoNearby videoNearby;
    @SerializedName("forecast")
    @Expose
    private List<Forecast> forecasts = new ArrayList<Forecast>();
    @SerializedName("health")
    @Expose
    private Health health;

    public static ForecastCity mockCity() {
        final ForecastCity c = new ForecastCity();
        c.cityName = "Mock City";
        // Replaces the empty initial list with five mock days; health is left null in the mock.
        c.forecasts = Forecast.mockForecasts(5);
        c.videoNearby = VideoNearby.mockVideoNearby();
        return c;
    }

    /**
     * @return The name
     */
    public String getCityName() {
        return cityName;
    }

    /**
     * @return The videoNearby
     */
    VideoNearby getVideoNearby() {
        return videoNearby;
    }


    /**
     * @return The forecasts
     */
    List<Forecast> getForecasts() {
        return forecasts;
    }


    /**
     * @return The health
     */
    Health getHealth() {
        return health;
    }

}
