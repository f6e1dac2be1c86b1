/*
 * Fetches live data for a type given in the request, building the auth token from that type after
 * URL-encoding it.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.LiveRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import retrofit.client.Response;

/**
 * REQUIRES 2 String parameters:
 * Parameter-1: the live type
 * Parameter-2: passed on to the live API as second value
 */
public class LiveRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;
    @Inject
    LiveRemote liveRemote;

    public LiveRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        final Serializable[] parameters = request.getParameters();
        // Rejects a null array, or any length other than two, before anything is cast.
        if (parameters == null
                || parameters.length != 2) {
            throw new IllegalArgumentException("Live API needs 2 type(String) as Parameter. Please check the constants TYPE_* in LiveRequestExecutor.");
        }
        // Each cast throws ClassCastException for a non-String parameter; null elements pass
        // through.
        String liveType = (String) parameters[0];
        String splitCameras = (String) parameters[1];

        String credentials;

        try {
            String encodedType = "";
            // For a null type the token is built from an empty string, yet getLive still receives
            // null.
            if (liveType != null) {
                // ISO-8859-1 form encoding turns, for example, "a b" into "a+b". Only the token
                // uses the encoded form; getLive gets the raw type.
                encodedType = URLEncoder.encode(liveType, "ISO-8859-1");
            }
            credentials = webserviceUtils.getAuthToken(encodedType);
        } catch (UnsupportedEncodingException ignored) {
            // Java requires every platform to support ISO-8859-1, so this fallback to the raw type
            // is not expected to run.
            credentials = webserviceUtils.getAuthToken(liveType);
        }
        String queryOptions = webserviceUtils.getQueryParams(request.getCacheOptions());

        return liveRemote.getLive(liveType, splitCameras, credentials, queryOptions);
    }
}
