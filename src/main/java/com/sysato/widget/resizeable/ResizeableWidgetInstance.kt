package com.sysato.widget.resizeable

/**
 * An abstract representation for a resizable widget instance.
 *
 */
interface ResizeableWidgetInstance {

    /**
     * Called when the widget has been resized.
     */
    suspend fun onResized()
}
