/*
 * Calls getLivecamRandom on the injected remote with the current auth token and query parameters
 * built from the request's cache options. Request parameters are not read.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.LiveRandomRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import javax.inject.Inject;

import retrofit.client.Response;

public class LiveRandomRequestExecutor implements RequestExecutor {

    @Inject
    LiveRandomRemote liveRandomRemote;
    @Inject
    WebserviceUtils webserviceUtils;

    public LiveRandomRequestExecutor() {
        // Both @Inject fields are read by execute, so they must be set before it is called.
        Injector.inject(this);
    }

    @Override
    public Response execute(Request request) {
        String credentials = webserviceUtils.getAuthToken();
        String queryParams = webserviceUtils.getQueryParams(request.getCacheOptions());
        return liveRandomRemote.getLivecamRandom(credentials, queryParams);
    }
}
