/*
 * Models one day's forecast parsed from JSON by Gson, adding a day label, text and a list of
 * Period entries to the fields inherited from WeatherItem. The static mock methods build filled
 * instances without a server, handing the inherited fields to WeatherItem.setMockData.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Forecast extends WeatherItem implements Serializable {

    private static final long serialVersionUID = 42L;
    @SerializedName("day")
    @Expose
    private String day;

    @SerializedName("forecast_text")
    @Expose
    private String forecastText;

    @SerializedName("periods")
    @Expose
    private List<Period> periods = new ArrayList<Period>();

    public static Forecast mockForecast() {
        Forecast f = new Forecast();
        f.forecastText = "Heute wird es sonnig-grau.";
        f.day = "24.12.";
        // Fills the inherited fields on the new instance; periods stays empty in mocks.
        WeatherItem.setMockData(f);
        return f;
    }

    public static List<Forecast> mockForecasts(final int count) {
        // A count of 0 yields an empty list; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        final List<Forecast> list = new ArrayList<>(count);
        for(int i = 0; i < count; i++) {
            // Each call builds a new Forecast, so list entries share no state.
            list.add(mockForecast());
        }
        return list;
    }

    /**
     * @return The day
     */
    public String getDay() {
        return day;
    }

    /**
     * @return The forecast text
     */
    public String getForecastText() {
        return forecastText;
    }


    /**
     * @return The periods
     */
    public List<Period> getPeriods() {
        return periods;
    }

}
