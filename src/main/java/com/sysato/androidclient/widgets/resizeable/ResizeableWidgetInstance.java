package com.sysato.androidclient.widgets.resizeable;

/**
 * Implemented by widget instances that need to react when their size changes.
 */
public interface ResizeableWidgetInstance {
    /**
     * Called when widget({@code appWidgetId})
     * has been resized.
     */
    void onResized();
}
