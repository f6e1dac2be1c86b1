/*
 * Fetches the weather warnings map by giving RemoteViewModel the WEATHER_WARNINGS_MAP request type
 * and MapContainer as the result class.
 */
package com.sysato.androidclient.content.warning;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.webservices.model.MapContainer;

public class WarningsMapViewModel extends RemoteViewModel<MapContainer> {
    @Override
    protected Request.RequestType getRequestType() {
        return Request.RequestType.WEATHER_WARNINGS_MAP;
    }

    @Override
    protected Class<MapContainer> getResultClass() {
        return MapContainer.class;
    }

    /**
     * Passes null as the provider and is reachable only from subclasses or this package.
     */
    protected WarningsMapViewModel() {
        super(null);
    }
}
