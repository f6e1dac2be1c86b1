/*
 * Retrofit interface that fetches the app configuration for one version, sending a Cache-Control
 * header value.
 */
package com.sysato.androidclient.webservices;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Path;

/**
 * Provides the app configuration for a given version
 */
public interface AppConfigRemote {

    /**
     * The second argument, named cpixLegalNotes, fills the {version} path segment.
     */
    @GET("/android/appconfig/version/{version}")
    Response getAppConfig(@Header("Cache-Control") String cacheControl,
                          @Path("version") String cpixLegalNotes);
}
