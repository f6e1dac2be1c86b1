package com.sysato.androidclient.webservices.core;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the app's own User-Agent (the one its web views send) with every webservice request.
 */
class CustomHeaderInterceptor implements Interceptor {

    static final String USER_AGENT = "sysato.com app (A, 1515275905)";

    @NonNull
    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build());
    }
}
