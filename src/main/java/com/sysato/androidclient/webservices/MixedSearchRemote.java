package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Path;

/**
 * Every argument becomes a path segment, so Retrofit URL-encodes the search text. No Cache-Control
 * header is sent.
 */
public interface MixedSearchRemote {
    /**
     * Fetches a list of locations that match a given search
     * @param searchQuery is the search text
     * @param checksum is the checksum of the request
     * @param languageCode is the code of the language
     */
    @GET("/location/index/search/{search_query}/user/{rwds_user}/cs/{checksum}/language/{language_code}")
    Response getSearchResult(@Path("search_query") String searchQuery, @Path("checksum") String checksum, @Path("language_code") String languageCode);
}
