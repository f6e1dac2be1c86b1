/*
 * Gson model of one ski area in the API response list. Its package-private fields are read
 * directly by DefaultSkiAreaDataExtractor, which supplies its own fallbacks, since every field may
 * be null after parsing.
 */
package com.sysato.androidclient.snow.api;

import com.google.gson.annotations.SerializedName;

public class SkiAreaEntry {
    @SerializedName ("calculatedDistance")
    Float calculatedDistance;

    @SerializedName ("coordinates")
    Coordinates coordinates;

    @SerializedName ("id")
    String id;

    @SerializedName ("name")
    String name;

    @SerializedName ("pisteInformation")
    PisteInformation pisteInformation;

    @SerializedName ("pisteMeters")
    PisteMeters pisteMeters;

    @SerializedName ("snowInformation")
    SnowInformation snowInformation;

    @SerializedName ("weatherInformation")
    WeatherInformation weatherInformation;
}
