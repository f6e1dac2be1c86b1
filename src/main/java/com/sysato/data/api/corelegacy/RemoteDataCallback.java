package com.sysato.data.api.corelegacy;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.util.DataFetchingError;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bridges a Retrofit callback to success and failure. Every response or transport error ends in
 * exactly one of the two.
 */
public abstract class RemoteDataCallback<T> implements
        RemoteDataCallbackInterface<T>, Callback<T> {

    @Nullable
    private String lastUrl;

    /**
     * will be parsed expires headers if this returns true.
     */
    protected boolean shouldParseExpires() {
        return false;
    }

    /**
     * Hook to inspect whether the response came from the cache.
     *
     * @param wasCached is set to true if the response has no network response, false otherwise.
     */
    protected void checkCache(final boolean wasCached) {
    }

    @Nullable
    public String getUrl() {
        return lastUrl;
    }

    /**
     * Is called when request succeeds.
     * may not be null.
     *
     * @param data the preferred webservice result type.
     */
    @Override
    public abstract void success(@NonNull final T data);

    /**
     * Is called when request fails.
     *
     * @param error the preferred webservice error type.
     */
    @Override
    public abstract void failure(@NonNull final DataFetchingError error);

    /**
     * Being final, this cannot be overridden; subclasses hook in only through checkCache, success
     * and failure.
     */
    @Override
    public final void onResponse(@NonNull final Call<T> call,
                                 @NonNull final Response<T> response) {
        // save requested url
        lastUrl = call.request().url().toString();

        if (response.isSuccessful()) {
            // optional operations in order to check headers and cache operation.
            final okhttp3.Response rawResponse = response.raw();
            final boolean wasCached = rawResponse.networkResponse() == null;
            // Runs before success or failure, so subclasses know the source of the data when they
            // handle the result.
            checkCache(wasCached);
            // getting result body from callback. Body type is known from generic call type.
            final T data = response.body();
            // A 2xx without a body, such as 204, is reported as EMPTY_RESPONSE. This keeps success
            // receiving non-null data only.
            if (data == null) {
                onFailureInternal(DataFetchingError.EMPTY_RESPONSE);
            } else {
                onSuccessInternal(data);
            }
        } else {
            // http request is successful but http status is not 2xx.
            onFailureInternal(DataFetchingError.createFrom(response));
        }
    }

    @Override
    public void onFailure(@NonNull final Call<T> call,
                          @NonNull final Throwable error) {
        // Recorded here too, so getUrl also names a request that failed in transport.
        lastUrl = call.request().url().toString();
        onFailureInternal(DataFetchingError.createFrom(error));
    }

    private void onFailureInternal(@NonNull final DataFetchingError error) {
        failure(error);
    }

    private void onSuccessInternal(@NonNull final T data) {
        success(data);
    }
}
