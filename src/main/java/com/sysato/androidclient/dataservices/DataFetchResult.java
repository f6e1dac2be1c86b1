package com.sysato.androidclient.dataservices;

import androidx.annotation.Nullable;

/**
 * The outcome of one request that DataFetcherService posts on the event bus: the result with its
 * metadata, or the error, under the request's key, and whether it came from the local cache.
 */
public class DataFetchResult<Result> {

    private final String requestKey;
    @Nullable
    private final Result result;
    @Nullable
    private final DataMetadata metadata;
    @Nullable
    private final DataFetchingError error;
    private final boolean fromCache;

    public DataFetchResult(String requestKey, @Nullable Result result, DataMetadata metadata, boolean fromCache) {
        this.requestKey = requestKey;
        this.result = result;
        this.metadata = metadata;
        this.error = null;
        this.fromCache = fromCache;
    }

    public DataFetchResult(String requestKey, DataFetchingError error, boolean fromCache) {
        this.requestKey = requestKey;
        this.result = null;
        this.metadata = null;
        this.error = error;
        this.fromCache = fromCache;
    }

    public String getRequestKey() {
        return requestKey;
    }

    @Nullable
    public Result getResult() {
        return result;
    }

    @Nullable
    public DataMetadata getMetadata() {
        return metadata;
    }

    @Nullable
    public DataFetchingError getError() {
        return error;
    }

    public boolean isSuccess() {
        return error == null;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
