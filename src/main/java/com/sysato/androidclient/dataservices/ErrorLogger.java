package com.sysato.androidclient.dataservices;

/**
 * Receives the errors the data layer runs into (written from its callers: DataFetcherService and
 * the remote data loader log through it; the Dagger module provided it).
 */
public interface ErrorLogger {

    void logError(String message);
}
