package com.sysato.androidclient.rwds;

/**
 * Base class for RWDS requests.
 */
public abstract class AbstractRequest {
    /**
     * Neither thread shown uses the returned value.
     */
    public abstract boolean doRequest();
}
