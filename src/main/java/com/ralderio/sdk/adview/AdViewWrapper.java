package com.ralderio.sdk.adview;

import android.content.Context;
import android.view.View;

/**
 * An ad view that can be expanded into a window of its own.
 */
public interface AdViewWrapper {

    View getView();

    Context getContext();

    void setExpandedAdWrapperListener(ExpandedAdWrapperListener listener);

    void removeExpandedAdWrapperListener(ExpandedAdWrapperListener listener);

    void collapse();

    ExpandProperties getExpandProperties();

    OrientationProperties getOrientationProperties();

    /** Registers the window the ad is expanded into (the same as setExpandedAdWrapperListener). */
    default void addExpandListener(ExpandedAdWrapperListener listener) {
        setExpandedAdWrapperListener(listener);
    }

    default void removeExpandListener(ExpandedAdWrapperListener listener) {
        removeExpandedAdWrapperListener(listener);
    }

    /** Tells the ad it is now shown expanded; an ad view that keeps no such state ignores it. */
    default void notifyExpanded() {
    }
}
