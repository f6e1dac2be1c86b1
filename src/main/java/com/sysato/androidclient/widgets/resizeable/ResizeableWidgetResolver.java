package com.sysato.androidclient.widgets.resizeable;

import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

/**
 * Routes a resize of one widget identifier to that widget's instance.
 */
public interface ResizeableWidgetResolver {
    /**
     * Called when widget({@code appWidgetId})
     * has been resized and we want to notify
     * {@link ResizeableWidgetInstance#onResized()}
     */
    void onResized(WidgetIdentifier identifier);
}
