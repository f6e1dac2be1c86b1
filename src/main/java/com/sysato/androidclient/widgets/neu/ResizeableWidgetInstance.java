package com.sysato.androidclient.widgets.neu;

/**
 * Instance is called for the widget resize events.
 */
public interface ResizeableWidgetInstance {
    /**
     * Called when a widget is resized by the user.
     */
    void onResized();
}
