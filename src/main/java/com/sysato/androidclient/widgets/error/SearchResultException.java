/*
 * Checked exception wrapping a non-null DataFetchingError, whose analytics action serves as its
 * label and as its toString text.
 */
package com.sysato.androidclient.widgets.error;

import androidx.annotation.NonNull;

import com.sysato.data.util.DataFetchingError;

public class SearchResultException extends Exception {

    @NonNull
    public final DataFetchingError error;

    public SearchResultException(@NonNull DataFetchingError error) {
        this.error = error;
    }

    /**
     * Reads the label from the wrapped error on every call instead of caching it.
     */
    public String getAnalyticsLabel() {
        return error.getAnalyticsAction();
    }

    @Override
    public String toString() {
        return "SearchResultException: " + getAnalyticsLabel();
    }
}
