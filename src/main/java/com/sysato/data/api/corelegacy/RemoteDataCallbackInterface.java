package com.sysato.data.api.corelegacy;

import androidx.annotation.NonNull;

import com.sysato.data.util.DataFetchingError;

/**
 * RemoteDataCallback calls exactly one of these for each finished request.
 */
public interface RemoteDataCallbackInterface<T> {

    /**
     * Is called when request succeeds.
     * may not be null.
     *
     * @param data the preferred webservice result type.
     */
    void success(final T data);

    /**
     * Is called when request fails.
     *
     * @param error the preferred webservice error type.
     */
    void failure(@NonNull final DataFetchingError error);
}
