/*
 * Fetches the radar map. It supplies the RADAR_MAP request type and the MapContainer result class
 * to RemoteViewModel, which performs the fetch.
 */
package com.sysato.androidclient.content.radar;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.dataservices.repository.RemoteRepositoryProvider;
import com.sysato.androidclient.dataservices.repository.RemoteViewModel;
import com.sysato.androidclient.webservices.model.MapContainer;

public class RadarMapViewModel extends RemoteViewModel<MapContainer> {
    public RadarMapViewModel(RemoteRepositoryProvider repositoryProvider) {
        super(repositoryProvider);
    }

    @Override
    protected Request.RequestType getRequestType() {
        // Same result class as the forecast model; only this request type differs.
        return Request.RequestType.RADAR_MAP;
    }

    @Override
    protected Class<MapContainer> getResultClass() {
        return MapContainer.class;
    }
}
