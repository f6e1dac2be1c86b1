/*
 * IOException that carries a DataFetchingError. Code inside the OkHttp chain, whose intercept may
 * throw only IOException, can use it to fail a request with a chosen constant, and tryCreateFrom
 * later unwraps that constant.
 */
package com.sysato.androidclient.dataservices;

import androidx.annotation.NonNull;

import java.io.IOException;

public class DataFetchingException extends IOException {

    @NonNull
    private final DataFetchingError dataFetchingError;

    public DataFetchingException(@NonNull final DataFetchingError dataFetchingError) {
        this.dataFetchingError = dataFetchingError;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " | " + dataFetchingError;
    }

    @NonNull
    public DataFetchingError getDataFetchingError() {
        return dataFetchingError;
    }
}
