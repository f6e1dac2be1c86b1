/*
 * Checked exception that carries the DataFetchingError behind a failed search, both as a public
 * field and through its analytics action.
 */
package com.sysato.androidclient.widgets;

import androidx.annotation.NonNull;

import com.sysato.androidclient.dataservices.DataFetchingError;

public class SearchResultException extends Exception {

    @NonNull public final DataFetchingError error;

    /**
     * No message reaches the superclass, so getMessage returns null and toString supplies the text
     * instead.
     */
    public SearchResultException(@NonNull DataFetchingError error) {
        this.error = error;
    }

    public String getAnalyticsLabel() {
        return error.getAnalyticsAction();
    }

    @Override
    public String toString() {
        return "SearchResultException: " + getAnalyticsLabel();
    }
}
