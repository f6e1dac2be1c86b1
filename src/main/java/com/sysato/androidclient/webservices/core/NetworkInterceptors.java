/*
 * Builds the list of OkHttp network interceptors for one client. Ad clients always get the
 * advertisement cache interceptor, plus a logger only when ad logging is enabled; other clients
 * get only a logger, controlled by the general logging preference.
 */
package com.sysato.androidclient.webservices.core;

import com.sysato.androidclient.ads.AdvertisementCacheInterceptor;
import com.sysato.androidclient.content.settings.DebugPreferences;
import com.sysato.androidclient.utils.TimberLogInterceptor;
import com.sysato.log.Timber;

import java.util.ArrayList;

import okhttp3.Interceptor;

class NetworkInterceptors extends ArrayList<Interceptor> {

    NetworkInterceptors(final DebugPreferences preferences, final boolean useCacheForAds) {

        if (useCacheForAds) {
            Timber.i(false, "add() - AdvertisementCacheInterceptor");
            // Added before the logger, so it comes first in the interceptor chain.
            add(new AdvertisementCacheInterceptor());

            if (preferences.getIsInterceptorLoggingAds()) {
                Timber.v("preferences.getIsInterceptorLoggingAds() == true, adding log interceptor");
                add(new TimberLogInterceptor());
            }
        } else {
            if (preferences.getIsInterceptorLogging()) {
                Timber.v("preferences.getIsInterceptorLogging() == true, adding log interceptor");
                add(new TimberLogInterceptor());
            }
        }
    }
}
