package com.sysato.androidclient.dataservices;

/**
 * Fetches the data a {@link Request} describes and parses it into the given result class.
 */
public interface DataFetcher {

    /**
     * Fetches in the background; the callback receives exactly one of success or failure.
     */
    <T> void fetch(Request request, Class<T> resultClass, DataCallback<T> callback);

    /**
     * Fetches on the calling thread.
     *
     * @throws DataFetchingException when the data could not be fetched or parsed
     */
    <T> T fetch(Request request, Class<T> resultClass) throws DataFetchingException;
}
