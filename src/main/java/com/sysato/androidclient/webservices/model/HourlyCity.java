/*
 * Gson model for the city part of an hourly forecast, holding the days read from the JSON key
 * forecast.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HourlyCity implements Serializable{
    private static final long serialVersionUID = 42l;

    /**
     * Starts as an empty list, which stays when the JSON has no forecast key.
     */
    @Expose
    @SerializedName("forecast")
    private List<HourlyDay> days = new ArrayList<>();

    public List<HourlyDay> getForecast() {
        return days;
    }

}
