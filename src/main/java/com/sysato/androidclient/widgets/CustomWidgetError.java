/*
 * Lists the widget failure cases; getLog returns the constant's own name, unchanged, as its log
 * text.
 */
package com.sysato.androidclient.widgets;

import androidx.annotation.NonNull;

public enum CustomWidgetError {
    HASH_BUT_FETCH_ERROR,
    NO_CODES_NO_HASH,
    NO_FAVORITES,
    ONLY_AUTO_LOCATION_FAVORITE;

    @NonNull
    public String getLog() {
        return name();
    }
}
