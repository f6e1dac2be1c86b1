/*
 * OkHttp interceptor that fails every request made while DayTimeUtils.isEvenMinute() is true,
 * throwing a DataFetchingException with TEST_ERROR. At other times it passes requests through
 * unchanged.
 */
package com.sysato.androidclient.dataservices;

import androidx.annotation.NonNull;

import com.sysato.androidclient.utils.DayTimeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class FaultyInterceptor implements Interceptor {

    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        if (DayTimeUtils.isEvenMinute()) {
            throw new DataFetchingException(DataFetchingError.TEST_ERROR);
        }
        return chain.proceed(chain.request());
    }
}
