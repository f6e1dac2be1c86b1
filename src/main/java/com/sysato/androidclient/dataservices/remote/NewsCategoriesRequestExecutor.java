/*
 * Loads all news categories by pairing the API key and a cache mode from WebserviceUtils with a
 * CategoriesRemote call. Request parameters are ignored here; only useCache has an effect.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.CategoriesRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import javax.inject.Inject;

import retrofit.client.Response;

/**
 * Request executor for the categories endpoint of the news api.
 */
public class NewsCategoriesRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    CategoriesRemote categoriesRemote;

    public NewsCategoriesRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        final String apiKey = webserviceUtils.getApiKey();
        // The Request's useCache flag is turned into the cache-mode value the remote call expects.
        final String cacheMode = webserviceUtils.getCacheMode(request.useCache());

        return categoriesRemote.getAllCategories(apiKey, cacheMode);
    }

}
