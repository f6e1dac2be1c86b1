/*
 * Fetches the most viewed videos, sending an auth token and query parameters derived from the
 * request's cache options. Request parameters are ignored.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.VideosRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import javax.inject.Inject;

import retrofit.client.Response;

public class MostViewedVideosRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;
    @Inject
    VideosRemote videosRemote;

    public MostViewedVideosRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        // The token is built from the literal string "true" rather than with the no-argument form
        // used by the other executors here.
        String credentials = webserviceUtils.getAuthToken("true");
        String queryOptions = webserviceUtils.getQueryParams(request.getCacheOptions());
        return videosRemote.getMostViewedVideos(credentials, queryOptions);
    }
}
