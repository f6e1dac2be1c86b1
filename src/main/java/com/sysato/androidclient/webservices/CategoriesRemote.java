package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

/**
 * Every path has a checksum segment, and no method parameter supplies {rwds_user}. Cache-Control
 * is sent as passed.
 */
public interface CategoriesRemote {

    /**
     * Gets all categories
     */
    @GET("/index/categories/user/{rwds_user}/cs/{checksum}")
    Response getAllCategories(@Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);

    /**
     * Fetches the categories of the given type
     * @param type is the category type
     * @param checksum has to be computed depending on the arguments (path parameters) passed to the function
     */
    @GET("/index/categories/user/{rwds_user}/cs/{checksum}/type/{type}")
    Response getCategories(@Path("type") String type, @Path("checksum") String checksum, @Header("Cache-Control") String cacheControl);
}
