/*
 * Fetches the radar forecast map. It supplies the RADAR_FORECAST_MAP request type and the
 * MapContainer result class to RemoteViewModel, which performs the fetch and exposes the live
 * data.
 */
package com.sysato.androidclient.content.radar;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.dataservices.repository.RemoteRepositoryProvider;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.webservices.model.MapContainer;

public class RadarForecastViewModel extends RemoteViewModel<MapContainer> {
    public RadarForecastViewModel(RemoteRepositoryProvider remoteRepositoryProvider) {
        super(remoteRepositoryProvider);
    }

    @Override
    protected Request.RequestType getRequestType() {
        // The request type chooses which remote resource the base class loads.
        return Request.RequestType.RADAR_FORECAST_MAP;
    }

    @Override
    protected Class<MapContainer> getResultClass() {
        return MapContainer.class;
    }
}
