/*
 * Immutable event carrying one flag that says whether refreshing should be on or off.
 */
package com.sysato.androidclient.utils;

public class SetRefreshingEvent {

    private final boolean refreshing;

    public SetRefreshingEvent(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }
}
