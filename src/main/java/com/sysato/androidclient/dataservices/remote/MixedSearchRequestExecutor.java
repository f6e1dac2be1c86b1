/*
 * Runs a mixed search for a single query string. It sends the query itself, an auth token built
 * from the query's URL-encoded form, and the app version.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.MixedSearchRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import retrofit.client.Response;

public class MixedSearchRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;
    @Inject
    MixedSearchRemote mixedSearchRemote;

    public MixedSearchRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        final Serializable[] parameters = request.getParameters();
        // Exactly one parameter is accepted; any other count, or a null array, throws
        // IllegalArgumentException.
        if (parameters == null
                || parameters.length != 1) {
            throw new IllegalArgumentException("Current weather API needs Search-Query(String) as Parameter");
        }

        final String query = (String) parameters[0];

        String credentials;

        try {
            // ISO-8859-1 form encoding maps, for example, "new york" to "new+york". Only the token
            // uses this form; getSearchResult receives the raw query.
            String encodedQuery = URLEncoder.encode(query, "ISO-8859-1");
            credentials = webserviceUtils.getAuthToken(encodedQuery);
        } catch (UnsupportedEncodingException ignored) {
            credentials = webserviceUtils.getAuthToken(query);
        }
        String appVersion = WebserviceUtils.getAppVersion();

        // The request's cache options are not read, so no query parameters are sent with this
        // call.
        return mixedSearchRemote.getSearchResult(query, credentials, appVersion);
    }
}
