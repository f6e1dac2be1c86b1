package com.sysato.androidclient.dataservices;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * State of one data source: loading, success, or an error with its {@link DataFetchingError}.
 */
public class DataResult {

    @NonNull
    public final Status status;

    @Nullable
    private final DataFetchingError error;

    public DataResult(@NonNull Status status, @Nullable DataFetchingError error) {
        this.status = status;
        this.error = error;
    }

    /** The error of an ERROR result, null otherwise. */
    @Nullable
    public DataFetchingError getError() {
        return error;
    }
}
