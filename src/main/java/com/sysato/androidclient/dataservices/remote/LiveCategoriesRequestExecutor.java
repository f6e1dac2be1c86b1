/*
 * Fetches live categories from the remote service, sending the current auth token and query
 * parameters derived from the request's cache options. The request's parameters are not read.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.LiveCategoriesRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import javax.inject.Inject;

import retrofit.client.Response;

public class LiveCategoriesRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;
    @Inject
    LiveCategoriesRemote liveCategoriesRemote;

    public LiveCategoriesRequestExecutor() {
        // execute dereferences both @Inject fields, so they must be set before it runs, either
        // through this call or by the adapter's injectMembers.
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        String credentials = webserviceUtils.getAuthToken();
        String queryOptions = webserviceUtils.getQueryParams(request.getCacheOptions());
        return liveCategoriesRemote.getLiveCategories(credentials, queryOptions);
    }
}
