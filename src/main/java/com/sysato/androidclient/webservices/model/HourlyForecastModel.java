/*
 * Gson root model for an hourly forecast response, holding one HourlyCity under the JSON key city.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HourlyForecastModel implements Serializable {
    private static final long serialVersionUID = 42l;

    @Expose
    @SerializedName("city")
    private HourlyCity city;

    public HourlyCity getCity() {
        return city;
    }
}
