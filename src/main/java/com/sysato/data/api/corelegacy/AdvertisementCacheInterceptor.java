/*
 * Rewrites the Cache-Control header of every response on its way back through the chain, so the
 * OkHttp cache treats the response as fresh for 24 hours and usable for up to 24 hours when stale,
 * whatever the server sent. Request headers, original response headers and rewritten headers are
 * logged through TimberLogInterceptor.logHeaders.
 */
package com.sysato.data.api.corelegacy;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class AdvertisementCacheInterceptor implements Interceptor {
    /**
     * Combined with CACHE_TIMEUNIT this gives 24 hours, used for both max-age and max-stale.
     */
    private static final int CACHE_DURATION = 24;
    private static final TimeUnit CACHE_TIMEUNIT = TimeUnit.HOURS;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        final Request request = chain.request();
        final Response response = chain.proceed(request);
        final CacheControl cacheControl = new CacheControl.Builder()
            .maxAge(CACHE_DURATION, CACHE_TIMEUNIT)
            .maxStale(CACHE_DURATION, CACHE_TIMEUNIT)
            .build();
        Timber.v("Advertisement -------- Request headers --------");
        TimberLogInterceptor.logHeaders(request.headers());
        Timber.v("Advertisement -------- Response headers --------");
        TimberLogInterceptor.logHeaders(response.headers());
        // header() replaces any Cache-Control values the server sent instead of adding a second
        // one.
        final Response updatedResponse = response
            .newBuilder()
            .header("Cache-Control", cacheControl.toString())
            .build();
        Timber.v("Advertisement -------- Updated response headers --------");
        TimberLogInterceptor.logHeaders(updatedResponse.headers());

        return updatedResponse;
    }
}
