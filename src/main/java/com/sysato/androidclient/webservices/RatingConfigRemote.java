/*
 * Retrofit interface that returns the raw HTTP response for a rating configuration request.
 */
package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;

public interface RatingConfigRemote {

    @GET("/android/ratingconfig/user/{rwds_user}/cs/{checksum}")
    Response getRatingConfig(@Path("checksum") String path);

}
