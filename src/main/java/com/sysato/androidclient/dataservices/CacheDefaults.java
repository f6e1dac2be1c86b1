package com.sysato.androidclient.dataservices;

/**
 * Defaults of the data cache (written from DataFetcherService, which gives a result without a
 * usable expiry date this much time from now).
 */
public final class CacheDefaults {

    /**
     * No file gives the old value; the plainest is kept: a result without an expiry of its own
     * counts as expired at once.
     */
    public static final long DEFAULT_EXPIRATION_MILLIS = 0L;

    private CacheDefaults() {
    }
}
