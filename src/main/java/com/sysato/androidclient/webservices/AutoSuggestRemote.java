package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Query;

/**
 * Fetches search suggestions for a query.
 * Methods: GET
 */
public interface AutoSuggestRemote {

    /**
     * The query is sent as a URL-encoded ?query= parameter.
     */
    @GET("/wettercom-suggest")
    Response getSuggestions(@Query("query") String query);
}
