package com.sysato.data.api.corelegacy;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends {@link WebserviceUtils#USER_AGENT} as the User-Agent of every webservice request.
 */
public class CustomHeaderInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", WebserviceUtils.USER_AGENT).build());
    }
}
