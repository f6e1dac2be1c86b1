package com.sysato.androidclient.dataservices.remote;

import androidx.annotation.Nullable;

import java.util.Date;

/**
 * A response of the remote backend as RemoteDataLoader hands it to DataFetcherService: the parsed
 * result with the dates and the ETag of the response and whether it was a conditional cache hit.
 */
public class RemoteResult<Result> {

    @Nullable
    private final Result result;
    @Nullable
    private final Date requestDate;
    @Nullable
    private final Date expiresDate;
    @Nullable
    private final String eTag;
    private final boolean conditionalCacheHit;

    public RemoteResult(@Nullable Result result, @Nullable Date requestDate, @Nullable Date expiresDate,
                        @Nullable String eTag, boolean conditionalCacheHit) {
        this.result = result;
        this.requestDate = requestDate;
        this.expiresDate = expiresDate;
        this.eTag = eTag;
        this.conditionalCacheHit = conditionalCacheHit;
    }

    @Nullable
    public Result getResult() {
        return result;
    }

    @Nullable
    public Date getRequestDate() {
        return requestDate;
    }

    @Nullable
    public Date getExpiresDate() {
        return expiresDate;
    }

    @Nullable
    public String getETag() {
        return eTag;
    }

    public boolean isConditionalCacheHit() {
        return conditionalCacheHit;
    }
}
