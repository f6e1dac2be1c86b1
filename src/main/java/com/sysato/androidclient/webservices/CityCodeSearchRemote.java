/*
 * Retrofit interface that looks up a location by city code, with a checksum path segment.
 */
package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;

public interface CityCodeSearchRemote {
    @GET("/location/citycode/search/{city_code}/user/{rwds_user}/cs/{checksum}")
    Response getCityCode(@Path("city_code") String city_code, @Path("checksum") String checksum);
}
