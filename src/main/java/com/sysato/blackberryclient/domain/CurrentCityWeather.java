/*
 * Holds a city's current weather, updated in place from the forecast object of each JSON update,
 * and notifies handlers with PROPERTY_WEATHER.
 */
package com.sysato.blackberryclient.domain;

import com.sysato.blackberryclient.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class CurrentCityWeather extends AbstractCityInfo {

    public static final int PROPERTY_WEATHER = 1;

    private CurrentWeather weather;

    public CurrentWeather getWeather() {
        return weather;
    }

    public void setWeather(CurrentWeather weather) {
        if (weather != this.weather) {
            this.weather = weather;
            super.firePropertyChangedEvent(PROPERTY_WEATHER);
        }
    }

    public String toString() {
        return "[" + StringUtil.getSimpleName(getClass()) + "\n" +
                StringUtil.indent(super.toString()) + "\n" +
                "\tweather=\n" +
                StringUtil.indent(StringUtil.indent(String.valueOf(weather))) + "]";
    }

    public void initializeFromJSON(final JSONObject jsonObject) throws JSONException {
        super.initializeFromJSON(jsonObject);
        // A forecast entry that is missing, null or of another JSON type, such as an array, clears
        // the weather.
        if (jsonObject.isNull("forecast") || !(jsonObject.get("forecast") instanceof JSONObject)) {
            this.weather = null;
            super.firePropertyChangedEvent(PROPERTY_WEATHER);
        } else {
            final JSONObject object = jsonObject.getJSONObject("forecast");
            // The existing CurrentWeather is reused, so handlers keep seeing the same object
            // across updates.
            if (this.weather == null) {
                this.weather = new CurrentWeather();
            }
            try {
                this.weather.initializeFromJSON(object);
            } finally {
                super.firePropertyChangedEvent(PROPERTY_WEATHER);
            }

        }
    }

}
