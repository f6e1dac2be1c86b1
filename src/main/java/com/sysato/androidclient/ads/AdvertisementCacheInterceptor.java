/*
 * Rewrites ad HTTP responses so they count as cacheable for a day. intercept sends the request on
 * down the chain first. It then replaces the response's Cache-Control header with a max-age and
 * max-stale of 24 hours, logging the request, original and updated headers so they can be
 * compared.
 */
package com.sysato.androidclient.ads;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.TimberLogInterceptor;
import com.sysato.log.Timber;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AdvertisementCacheInterceptor implements Interceptor {
    private static final TimeUnit CACHE_TIMEUNIT = TimeUnit.HOURS;
    private static final int CACHE_DURATION = 24;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {

        Request request = chain.request();
        Response originalResponse = chain.proceed(request);

        // Both limits use the same 24-hour span, so CacheControl renders them in seconds as
        // max-age=86400, max-stale=86400.
        CacheControl cacheControl = new CacheControl.Builder()
                .maxAge(CACHE_DURATION, CACHE_TIMEUNIT)
                .maxStale(CACHE_DURATION, CACHE_TIMEUNIT)
                .build();

        Timber.v(false, "Advertisement -------- Request headers --------");
        TimberLogInterceptor.logHeaders(request.headers());
        Timber.v(false, "Advertisement -------- Response headers --------");
        TimberLogInterceptor.logHeaders(originalResponse.headers());

        // header() replaces any Cache-Control value the server sent rather than adding a second
        // one.
        Response modifiedResponse =  originalResponse.newBuilder()
                .header("Cache-Control", cacheControl.toString())
                .build();

        Timber.v(false, "Advertisement -------- Updated response headers --------");
        TimberLogInterceptor.logHeaders(modifiedResponse.headers());

        return modifiedResponse;
    }
}
