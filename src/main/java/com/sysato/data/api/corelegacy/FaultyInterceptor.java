package com.sysato.data.api.corelegacy;

import androidx.annotation.NonNull;

import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.util.DayTimeUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * This interceptor is used to simulate a faulty webservice.
 * Every 2nd minute it will return an error.
 * This should only be instantiated from within the {@link WebserviceUtils}
 * and only if {@link com.sysato.data.preferences.DebugPreferences#isSimulateFaulty()} is true.
 */
public class FaultyInterceptor implements Interceptor {
    @Override
    public Response intercept(@NonNull final Chain chain) throws IOException {
        if (DayTimeUtils.isEvenMinute()) {
            throw new DataFetchingException(DataFetchingError.TEST_ERROR);
        } else {
            return chain.proceed(chain.request());
        }
    }
}
