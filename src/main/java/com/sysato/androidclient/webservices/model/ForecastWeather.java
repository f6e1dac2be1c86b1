/*
 * Gson model wrapping one forecast city and deriving views from it: the city name, the first
 * forecast's text, a split of the forecast list into a first part and an outlook, health and
 * pollen checks, and the nearby video. Each derived getter returns null, an empty string or false
 * when city is absent.
 */
package com.sysato.androidclient.webservices.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ForecastWeather implements Serializable{
    private static final long serialVersionUID = 42l;

    /**
     * Split point between forecasts and outlook: a list of 12 entries gives getForecasts entries 0
     * to 7 and getOutlook entries 8 to 11.
     */
    private static final int FORECAST_OUTLOOK_BORDER = 8;

    @Expose
    @SerializedName("city")
    private ForecastCity city;

    /**
     * Builds an instance whose city comes from ForecastCity.mockCity().
     */
    public static ForecastWeather mockForecastWeather(){
        ForecastWeather forecastWeather = new ForecastWeather();
        ForecastCity forecastCity = ForecastCity.mockCity();
        forecastWeather.city = forecastCity;
        return forecastWeather;
    }
    public ForecastCity getCity() {
        return city;
    }

    public String getCityName() {
        if(city == null) {
            return "";
        } else {
            return city.getCityName();
        }
    }

    /**
     * @return the text of the first forecast
     */
    public String getForecastText() {
        if(city == null) {
            return "";
        } else {
            List<Forecast> forecastList = city.getForecasts();
            // A null or empty forecast list yields an empty string instead of an exception.
            if(forecastList == null || forecastList.isEmpty()) {
                return "";
            } else {
                return forecastList.get(0).getForecastText();
            }
        }
    }

    public List<Forecast> getForecasts() {
        if(city == null) {
            return null;
        }

        // city.getForecasts() is dereferenced here, so it must not be null; subList returns a view
        // backed by the city's list, and a list of 8 or fewer entries is returned whole.
        if (city.getForecasts().size() > FORECAST_OUTLOOK_BORDER) {
            return city.getForecasts().subList(0, FORECAST_OUTLOOK_BORDER);
        }
        return city.getForecasts();
    }

    public List<Forecast> getOutlook() {
        if(city == null) {
            return null;
        }

        // With 8 or fewer entries this returns null rather than an empty list, so callers must
        // check for null.
        if (city.getForecasts().size() > FORECAST_OUTLOOK_BORDER) {
            return city.getForecasts().subList(FORECAST_OUTLOOK_BORDER, city.getForecasts().size());
        }
        return null;
    }

    public Health getHealth() {
        if(city == null) {
            return null;
        }
        return city.getHealth();
    }

    public boolean willShowPollenModule() {
        // getHealth() already handles a null city, so this is false without a city or without
        // health data.
        if( getHealth() == null) {
            return false;
        }
        return getHealth().hasPollenForecast();
    }

    public VideoNearby getVideoNearby() {

        if(city == null) {
            return null;
        }
        return city.getVideoNearby();
    }

    public boolean hasVideo() {
        return city != null && city.getVideoNearby() != null;
    }


}
