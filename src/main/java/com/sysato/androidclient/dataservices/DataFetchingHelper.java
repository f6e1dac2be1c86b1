package com.sysato.androidclient.dataservices;

import com.sysato.log.AppLog;

/**
 * Logs the steps a request goes through in DataFetcherService (written from its calls: queued,
 * started, remote fetch, remote or cache result, finished).
 */
final class DataFetchingHelper {

    private DataFetchingHelper() {
    }

    static void onRequestQueued(Request request) {
        AppLog.d("request queued: %s", request);
    }

    static void onRequestStarted(Request request) {
        AppLog.d("request started: %s", request);
    }

    static void onRemoteFetchStarted(Request request) {
        AppLog.d("remote fetch started: %s", request.getRequestKey());
    }

    static void onRemoteResult(DataFetchResult<?> result, Request request) {
        logResult("remote", result, request);
    }

    static void onCacheResult(DataFetchResult<?> result, Request request) {
        logResult("cache", result, request);
    }

    static void onRequestFinished(Request request, DataFetchResult<?> result) {
        AppLog.d("request finished: %s | success %s", request.getRequestKey(), result.isSuccess());
    }

    private static void logResult(String source, DataFetchResult<?> result, Request request) {
        if (result.isSuccess()) {
            AppLog.d("%s result for %s | expires %s", source, request.getRequestKey(), result.getMetadata().getExpiresDate());
        } else {
            AppLog.w("%s error for %s | %s", source, request.getRequestKey(), result.getError());
        }
    }
}
