package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

/**
 * Provides sun and moon information for a location.
 */
public interface SunMoonRemote {

    /**
     * Gets sun and moon information for this request
     */
    @GET("/forecast/astronomy/user/{rwds_user}/cs/{checksum}/city/{city_code}/date/{date}/language/{language}")
    Response getSunMoon(@Path("city_code") String cityCode,
                        @Path("checksum") String checksum,
                        @Path("date") String date,
                        @Path("language") String language,
                        @Header("Cache-Control") String cacheControl);

}
