/*
 * Builds a list of OkHttp interceptors at construction, from one interceptor or from varargs; a
 * null array leaves the list empty, and the order follows the arguments.
 */
package com.sysato.androidclient.webservices.core;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Interceptor;

public class RequestInterceptors extends ArrayList<Interceptor> {

    public RequestInterceptors(final Interceptor interceptor) {
        super();
        add(interceptor);
    }

    public RequestInterceptors(final Interceptor... interceptorArray) {
        super();
        if (interceptorArray != null) {
            addAll(Arrays.asList(interceptorArray));
        }
    }
}
