/*
 * Abstract base for weather requests that holds the LocationWeatherInfo to be filled, a cache
 * preference and the status handler, leaving doRequest to subclasses.
 */
package com.sysato.androidclient.rwds;

import com.sysato.blackberryclient.StatusMessageHandler;
import com.sysato.blackberryclient.domain.LocationWeatherInfo;

/**
 * Class to fetch weather data
 */
public abstract class RequestWeather extends AbstractRequest {
    /**
     * A boxed Boolean, so it may hold null as well as true or false; setCache can change it after
     * construction.
     */
    protected Boolean useCache = null;
    protected final LocationWeatherInfo weatherInfo;
    protected final StatusMessageHandler statusMessageHandler;

    /**
     * @param weatherInfo          placeholder to put the weather data in
     */
    public RequestWeather(LocationWeatherInfo weatherInfo, Boolean useCache, StatusMessageHandler statusMessageHandler) {
        this.weatherInfo = weatherInfo;
        this.useCache = useCache;
        this.statusMessageHandler = statusMessageHandler;
    }

    public LocationWeatherInfo getWeather() {
        return weatherInfo;
    }

    public void setCache(Boolean useCache) {
        this.useCache = useCache;
    }

    @Override
    public abstract boolean doRequest();
}
