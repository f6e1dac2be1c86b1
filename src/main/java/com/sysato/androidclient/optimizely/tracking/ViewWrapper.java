/*
 * Adapts an analytics ViewTrackingData to this package's ViewTrackingData by adding a prefix to
 * the screen name.
 */
package com.sysato.androidclient.optimizely.tracking;

import androidx.annotation.NonNull;

public class ViewWrapper implements ViewTrackingData {

    private final com.sysato.analytics.data.ViewTrackingData wrapped;

    /**
     * @param data ViewTrackingData to wrap
     */
    public ViewWrapper(final com.sysato.analytics.data.ViewTrackingData data) {
        this.wrapped = data;
    }

    @Override
    @NonNull
    public String getScreenName() {
        // Example: a wrapped screen name "home" becomes "screen_home"; the string is rebuilt on
        // every call.
        return "screen_" + wrapped.getScreenName();
    }
}
