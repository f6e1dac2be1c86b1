/*
 * Gson model pairing a date with sun and moon AstroItem values; setters allow each part to be
 * replaced after parsing.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class for holding sun and moon information as returned as JSON from the webservice
 */
@Deprecated
public class SunMoon implements Serializable{
    private static final long serialVersionUID = 42l;

    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("sun")
    private AstroItem sun;
    @Expose
    @SerializedName("moon")
    private AstroItem moon;

    private Float sunDuration;


    /* Getter and Setter*/

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public AstroItem getMoon() {
        return moon;
    }

    public void setMoon(AstroItem moon) {
        this.moon = moon;
    }

    public AstroItem getSun() {
        return sun;
    }

    public void setSun(AstroItem sun) {
        this.sun = sun;
    }

    public Float getSunDuration() {
        return sunDuration;
    }

    public void setSunDuration(Float sunDuration) {
        this.sunDuration = sunDuration;
    }
}
