/*
 * Retrofit interface for a GET of the livecamregions index, taking a checksum path segment and a
 * Cache-Control header value.
 */
package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

public interface LiveCategoriesRemote {
    @GET("/index/livecamregions/user/{rwds_user}/cs/{checksum}")
    Response getLiveCategories(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);
}
