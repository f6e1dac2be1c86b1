package com.sysato.data.api.corelegacy;

import com.sysato.data.preferences.DebugPreferences;

import java.util.ArrayList;

import okhttp3.Interceptor;

/**
 * ArrayList which creates and holds a list of different interceptors which should be added to an {@link okhttp3.OkHttpClient}.
 * By default the order in which interceptors are added here would be the order in which they get executed.
 *
 * This should only be instantiated from within the {@link WebserviceUtils}.
 *
 */
class NetworkInterceptors extends ArrayList<Interceptor> {
    NetworkInterceptors(DebugPreferences debugPreferences, boolean intendedForAdvertisements) {
        if (intendedForAdvertisements) {
            // an AdvertisementCacheInterceptor is needed to change the caching strategy
            add(new AdvertisementCacheInterceptor());
            if (debugPreferences.getIsInterceptorLoggingAds()) {
                add(new TimberLogInterceptor());
            }
        } else {
            if (debugPreferences.getIsInterceptorLogging()) {
                add(new TimberLogInterceptor());
            }
        }
    }
}
