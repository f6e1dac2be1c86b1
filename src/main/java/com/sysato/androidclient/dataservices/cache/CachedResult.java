package com.sysato.androidclient.dataservices.cache;

import java.util.Date;

/**
 * A result ResponseCache keeps for a request, with the dates of the response it came from.
 */
public class CachedResult<Result> {

    private final Result result;
    private final Date requestDate;
    private final Date expiresDate;

    CachedResult(Result result, Date requestDate, Date expiresDate) {
        this.result = result;
        this.requestDate = requestDate;
        this.expiresDate = expiresDate;
    }

    public Result getResult() {
        return result;
    }

    public Date getRequestDate() {
        return requestDate;
    }

    public Date getExpiresDate() {
        return expiresDate;
    }
}
