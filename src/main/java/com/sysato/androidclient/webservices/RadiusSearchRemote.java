package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * Search an existing location by latitude and longitude.
 * Methods: GET
 * Supported query fields: no fields
 */
public interface RadiusSearchRemote {

    /**
     * Gets locations for the given coordinates
     */
    @GET("/location/coordinates/lat/{latitude}/lon/{longitude}/user/{rwds_user}/cs/{checksum}")
    Response getSearchResult(@Path("latitude") String latitude, @Path("longitude") String longitude, @Path("checksum") String checksum);
}
