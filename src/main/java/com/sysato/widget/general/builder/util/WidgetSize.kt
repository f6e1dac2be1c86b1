package com.sysato.widget.general.builder.util

/**
 * Width and height of a widget, either in dp or in px depending on where it comes from.
 */
data class WidgetSize(val width: Float, val height: Float) {
    /**
     * The size as text, for example "180x110", as it is stored and tracked.
     */
    val widgetSize: String
        get() = "${width.toInt()}x${height.toInt()}"
}
