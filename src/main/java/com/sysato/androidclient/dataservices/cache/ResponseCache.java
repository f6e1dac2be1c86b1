package com.sysato.androidclient.dataservices.cache;

import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataFetchingException;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.dataservices.remote.RemoteResult;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The local cache of DataFetcherService (written from its calls): it keeps the last remote result
 * of each request, keyed by the request type's cache key and the request parameters, in memory
 * for as long as the service lives.
 */
public class ResponseCache {

    private final Map<String, CachedResult<?>> entries = new HashMap<>();

    /**
     * Throws when nothing is kept for the request.
     */
    @SuppressWarnings("unchecked")
    public synchronized <Result> CachedResult<Result> get(Request request) throws DataFetchingException {
        CachedResult<?> cachedResult = entries.get(keyOf(request));
        if (cachedResult == null) {
            throw new DataFetchingException(DataFetchingError.EMPTY_RESPONSE);
        }
        return (CachedResult<Result>) cachedResult;
    }

    public synchronized <Result> void put(Request request, RemoteResult<Result> remoteResult) {
        entries.put(keyOf(request), new CachedResult<>(remoteResult.getResult(), remoteResult.getRequestDate(),
                remoteResult.getExpiresDate()));
    }

    public synchronized void clear() {
        entries.clear();
    }

    private static String keyOf(Request request) {
        return request.getRequestType().getCacheKey() + "|" + Arrays.toString(request.getRequestParameter());
    }
}
