/*
 * Retrofit interface for a GET of the livecamrandom index, taking a checksum path segment and a
 * Cache-Control header value.
 */
package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

public interface LiveRandomRemote {
    @GET("/index/livecamrandom/user/{rwds_user}/cs/{checksum}")
    Response getLivecamRandom(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);
}
