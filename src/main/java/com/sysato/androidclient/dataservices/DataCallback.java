package com.sysato.androidclient.dataservices;

/**
 * Receives the outcome of a {@link DataFetcher} fetch: either the parsed result with its metadata,
 * or the error.
 */
public interface DataCallback<T> {

    void success(T result, DataMetadata metadata);

    void failure(DataFetchingError error);
}
