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
}
