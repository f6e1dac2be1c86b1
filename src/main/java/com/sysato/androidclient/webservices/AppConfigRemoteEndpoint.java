/*
 * Retrofit endpoint that GETs the app configuration and asks caches to revalidate with the server.
 */
package com.sysato.androidclient.webservices;

import com.sysato.androidclient.webservices.model.config.AppConfigResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface AppConfigRemoteEndpoint {

    @GET("android/appconfig/version/1515250302")
    @Headers("Cache-Control: no-cache")
    Call<AppConfigResponse> getAppConfig();
}
