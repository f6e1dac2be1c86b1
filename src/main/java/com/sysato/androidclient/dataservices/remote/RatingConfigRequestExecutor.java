/*
 * Fetches the rating configuration from RatingConfigRemote, using a default token from
 * WebserviceUtils.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.RatingConfigRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import javax.inject.Inject;

import retrofit.client.Response;

public class RatingConfigRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    RatingConfigRemote ratingConfigRemote;

    public RatingConfigRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(Request request) {
        // The request, its parameters and its ETag are all ignored, so every call sends the same
        // kind of request with a default token rather than one derived from request data.
        final String token = webserviceUtils.createDefaultToken();
        return ratingConfigRemote.getRatingConfig(token);
    }
}
