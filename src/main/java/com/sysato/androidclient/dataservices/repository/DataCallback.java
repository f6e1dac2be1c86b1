package com.sysato.androidclient.dataservices.repository;

import com.sysato.androidclient.dataservices.DataFetchingError;

/**
 * Receives the loaded data of a repository or the error that stopped loading it.
 */
public interface DataCallback<T> {

    void onSuccess(T data);

    void onError(DataFetchingError error);
}
