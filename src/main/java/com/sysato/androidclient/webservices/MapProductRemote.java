package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

/**
 * Provides status information for map products.
 */
public interface MapProductRemote {

    /**
     * Gets the status of the given map product
     */
    @GET("/map/status/user/{rwds_user}/cs/{checksum}/group/{group}/product/{product}")
    Response getMapProductInfo(@Path("group") String group, @Path("product") String product, @Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);
}
