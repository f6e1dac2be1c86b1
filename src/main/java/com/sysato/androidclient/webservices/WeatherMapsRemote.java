package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

/**
 * Provides information for weather maps.
 */
public interface WeatherMapsRemote {

    //Warning map
    @GET("/forecast/warningmap/user/{rwds_user}/cs/{checksum}/location/{location}/size/{size}/meta/{meta}/highres/{high_res}")
    Response getMapInfo(@Path("location") String location, @Path("size") String size, @Path("meta") boolean withMeta, @Path("high_res") boolean withHighres, @Path("checksum") String checksum, @Header("Cache-Control") String cachecontrol);

    //Forecast map
    @GET("/forecast/rainforecastmap/user/{rwds_user}/cs/{checksum}/location/{location}/size/{size}/meta/{meta}/highres/{high_res}")
    Response getRainForecastMapInfo(@Path("location") String location, @Path("size") String size, @Path("meta") boolean withMeta, @Path("high_res") boolean withHighres, @Path("checksum") String checksum, @Header("Cache-Control") String cachecontrol);

    //Rain radar map
    @GET("/forecast/rainradarmap/user/{rwds_user}/cs/{checksum}/location/{location}/size/{size}/meta/{meta}/highres/{high_res}")
    Response getRainRadarMapInfo(@Path("location") String location, @Path("size") String size, @Path("meta") boolean withMeta, @Path("high_res") boolean withHighres, @Path("checksum") String checksum, @Header("Cache-Control") String cachecontrol);

}
