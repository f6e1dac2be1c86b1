package com.sysato.androidclient.widgets.general.builder.util

/**
 * Width and height of a widget, either in dp or in px depending on where it comes from.
 */
data class WidgetSize(val width: Float, val height: Float)
