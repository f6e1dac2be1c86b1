/*
 * Pauses the calling thread for a random span from ThreadUtils.sleepRandom(1, 5) before sending
 * each request on unchanged.
 */
package com.sysato.data.api.corelegacy;

import androidx.annotation.NonNull;

import com.sysato.shared.util.ThreadUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DelayInterceptor implements Interceptor {
    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        ThreadUtils.sleepRandom(1, 5);
        return chain.proceed(chain.request());
    }
}
