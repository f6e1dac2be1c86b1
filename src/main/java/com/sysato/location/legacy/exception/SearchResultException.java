package com.sysato.location.legacy.exception;

import androidx.annotation.NonNull;

import com.sysato.data.util.DataFetchingError;

/**
 * Wraps a DataFetchingError. Both the analytics label and toString come from its analytics action.
 */
public class SearchResultException extends Exception {

    @NonNull
    public final DataFetchingError error;

    public SearchResultException(@NonNull final DataFetchingError error) {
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
