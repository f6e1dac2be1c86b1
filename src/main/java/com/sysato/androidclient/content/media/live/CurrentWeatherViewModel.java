/*
 * Binds the generic remote view model to current weather by answering its two hooks: the request
 * type CURRENT_WEATHER and the model class CurrentWeather.
 */
package com.sysato.androidclient.content.media.live;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.webservices.model.CurrentWeather;

/**
 * Viewmodel responsible for providing the current weather details obtained from the server.
 */
public class CurrentWeatherViewModel extends RemoteViewModel<CurrentWeather> {

    @Override
    protected Request.RequestType getRequestType() {
        return Request.RequestType.CURRENT_WEATHER;
    }

    @Override
    protected Class<CurrentWeather> getModelClass() {
        return CurrentWeather.class;
    }

    /**
     * Protected, so instances come from subclasses or same-package code; the base constructor is
     * given null.
     */
    protected CurrentWeatherViewModel() {
        super(null);
    }
}
