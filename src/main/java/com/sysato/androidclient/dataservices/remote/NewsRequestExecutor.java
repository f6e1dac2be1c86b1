/*
 * Fetches news of one type for a list of categories. Two Request parameters become the type and
 * the category list, a tag is derived from the type, and the cache mode follows useCache before
 * NewsRemote.getNews is called.
 */
package com.sysato.androidclient.dataservices.remote;

import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.NewsRemote;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.Serializable;

import javax.inject.Inject;

import retrofit.client.Response;

/**
 * Request executor for the news api.
 */
public class NewsRequestExecutor implements RequestExecutor {

    @Inject
    WebserviceUtils webserviceUtils;

    @Inject
    protected NewsRemote newsRemote;

    public NewsRequestExecutor() {
        Injector.inject(this);
    }

    @Override
    public Response execute(final Request request) {
        Serializable[] parameters = request.getParameters();

        if (parameters == null || parameters.length != 2) {
            throw new IllegalArgumentException("AutoSuggest API needs type(String) and category(String) as "
                    + "Parameter");
        }

        String newsType = (String) parameters[0];
        String categoryList = (String) parameters[1];

        // The tag is the type with a fixed prefix: a type of top gives wetter_rss_top. A null type
        // gives wetter_rss_null, because string concatenation turns null into the text null.
        final String tag = "wetter_rss_" + newsType;
        final String cacheMode = webserviceUtils.getCacheMode(request.useCache());

        return newsRemote.getNews(tag, newsType, categoryList, cacheMode);
    }
}
