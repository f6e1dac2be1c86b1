package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;

/**
 * Gets the ad config for Google Mobile Ads.
 * Methods: GET
 * Supported query fields: no fields
 */
public interface GoogleMobileAdsRemote {

    /**
     * The whole path is fixed, including its version segment; only Cache-Control varies.
     */
    @GET("/global_js/AppConfig/Wettercom/2.25.3/android.json")
    Response getAdConfig(@Header("Cache-Control") String cacheControl);
}
