/*
 * Retrofit interface for a synchronous GET of an XML news feed, with the path segments, the
 * category query and the Cache-Control header supplied on each call.
 */
package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;
import retrofit.http.Query;

public interface NewsRemote {

    @GET("/{url_extension}/{type}.xml")
    Response getNews(@Path("url_extension") String urlExtension, @Path("type") String type,
        @Query("category") String category, @Header("Cache-Control") String cacheString);

}
