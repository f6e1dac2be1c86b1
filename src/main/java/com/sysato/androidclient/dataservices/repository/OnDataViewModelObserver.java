/*
 * Receives either a non-null result or a no-data signal with an error flag.
 */
package com.sysato.androidclient.dataservices.repository;

import androidx.annotation.NonNull;

public interface OnDataViewModelObserver<T> {
    void onData(@NonNull T result);

    void onNoData(boolean hasError);
}
