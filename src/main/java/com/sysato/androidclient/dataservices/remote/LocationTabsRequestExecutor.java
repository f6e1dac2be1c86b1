/*
 * Requests location tabs from the menu service for a channel and version taken from the request.
 * It adds the app version, the auth token and query parameters derived from the request's cache
 * options.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

public class LocationTabsRequestExecutor implements RequestExecutor {

    @Inject
    MenuRemote menuRemote;
    @Inject
    WebserviceUtils webserviceUtils;

    public LocationTabsRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        final Serializable[] parameters = request.getParameters();
        // Exactly two parameters are required; a null array or any other length throws before the
        // remote call.
        if (parameters == null
                || parameters.length != 2) {
            throw new IllegalArgumentException("LocationTabs API needs channel(String) and version(string) as Parameter.");
        }

        // Both casts fail with ClassCastException unless the parameters are Strings, channel first
        // and then version.
        final String channel = (String) parameters[0];
        final String version = (String) parameters[1];

        // The app version comes from a static helper, unlike the token and query values, which are
        // read from the injected instance.
        String appVersion = WebserviceUtils.getAppVersion();
        String credentials = webserviceUtils.getAuthToken();
        String queryParams = webserviceUtils.getQueryParams(request.getCacheOptions());

        return menuRemote.getLocationTabs(credentials, appVersion, channel, version, queryParams);
    }
}
