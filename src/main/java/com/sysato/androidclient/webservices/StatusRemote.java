/*
 * Retrofit endpoints for the status path. Both send Cache-Control no-cache. One reads the body as
 * a String, the other as an InvalidObject.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.webservices.model.InvalidObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface StatusRemote {

    @GET("index/status")
    @Headers("Cache-Control: no-cache")
    Call<String> getStatus();

    @GET("index/status")
    @Headers("Cache-Control: no-cache")
    Call<InvalidObject> getInvalid();
}
