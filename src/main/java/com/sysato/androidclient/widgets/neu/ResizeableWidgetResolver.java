package com.sysato.androidclient.widgets.neu;

import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

/**
 * Resolver that handles resize events
 */
public interface ResizeableWidgetResolver {
    /**
     * Receives the identifier of the widget the user resized.
     */
    void onResized(WidgetIdentifier identifier);
}
