/*
 * Holds the textual forecast for one location: headline, wx, forecast text and outlook, all filled
 * from a JSON object by initializeFromJSON. Only the forecast text can be replaced afterwards,
 * through setForecast.
 */
package com.sysato.blackberryclient.domain;

import org.json.JSONException;
import org.json.JSONObject;

/** Holds the TextualForecast for a location. Initialized with JSON data. */
public class TextualForecast {
    private String headline;
    private String wx;
    private String forecast;
    private String outlook;

    public String getHeadline() {
        return this.headline;
    }

    public String getWx() {
        return this.wx;
    }

    public String getForecast() {
        return this.forecast;
    }

    public void setForecast(String forecast) {
        this.forecast = forecast;
    }

    public String getOutlook() {
        return this.outlook;
    }

    /**
     * Overwrites all four fields on every call, so a reused object keeps nothing from earlier
     * data; a missing key yields null.
     */
    public void initializeFromJSON(final JSONObject jsonObject) throws JSONException {
        this.headline = jsonObject.optString("headline", null);
        this.wx = jsonObject.optString("wx", null);
        this.forecast = jsonObject.optString("forecast", null);
        this.outlook = jsonObject.optString("outlook", null);
    }

}
