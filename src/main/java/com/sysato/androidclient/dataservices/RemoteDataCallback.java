/*
 * Adapts Retrofit's Callback to RemoteDataCallbackInterface, so subclasses implement only success
 * and failure. Each outcome first records the request URL in lastUrl, so failure logging and
 * getUrl refer to the call that just completed. A successful response with a body goes to success.
 * An empty body, an HTTP error or a thrown error becomes a DataFetchingError and goes to failure.
 */
package com.sysato.androidclient.dataservices;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.log.Timber;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RemoteDataCallback<T> implements RemoteDataCallbackInterface<T>, Callback<T> {
    @Nullable
    private String lastUrl;

    @Nullable
    public String getUrl() {
        return lastUrl;
    }

    public void setLastUrl(String url) {
        lastUrl = url;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        Timber.v(false, "onResponse() | response: %s", response);
        lastUrl = call.request().url().toString();
        if (response.isSuccessful()) {
            // OkHttp's networkResponse() is null when the network was not used, so checkCache
            // learns whether the body came from the cache. It runs before success or failure is
            // called.
            checkCache(response.raw().networkResponse() == null);
            final T body = response.body();
            // A 2xx response without a body, such as a 204, becomes EMPTY_RESPONSE instead of
            // passing null to success.
            if (body == null) {
                onFailureInternal(DataFetchingError.EMPTY_RESPONSE);
            } else {
                onSuccessInternal(body);
            }
        } else {
            if (response.errorBody() != null) {
                try {
                    // The error body is read here only for logging, and string() consumes it, so
                    // it can't be read again afterwards.
                    String errorString = response.errorBody().string();
                    if (TextUtils.isEmpty(errorString)) {
                        Timber.e("error - and empty error body. code %d", response.code());
                    } else {
                        Timber.e("error: %s", errorString);
                    }
                } catch (IOException e) {
                    Timber.e("error - and could not decode body. code %d", response.code());
                }
            } else {
                Timber.e("error: %d", response.code());
            }
            // The mapping uses only the status code, never the error body text.
            onFailureInternal(DataFetchingError.createFrom(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        lastUrl = call.request().url().toString();
        onFailureInternal(DataFetchingError.createFrom(t));
    }

    private void onFailureInternal(@NonNull final DataFetchingError dataFetchingError) {
        Timber.e("%s | url = %s", dataFetchingError, lastUrl);
        failure(dataFetchingError);
    }

    /**
     * Should not be overridden. Instead override {@link RemoteDataCallback#success(Object)}
     */
    private void onSuccessInternal(@NonNull final T body) {
        success(body);
    }

    protected boolean shouldParseExpires() {
        return false;
    }

    protected void checkCache(boolean wasCachedValue) {
    }

    @Override
    public abstract void failure(@NonNull final DataFetchingError dataFetchingError);

    @Override
    public abstract void success(@NonNull T body);
}
