/*
 * OkHttp interceptor that sleeps through ThreadUtils.sleepRandom(1, 5) before passing each request
 * on unchanged, adding artificial latency to every call.
 */
package com.sysato.androidclient.dataservices;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.ThreadUtils;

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
