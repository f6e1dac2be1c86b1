package com.sysato.widget.tracking

/**
 * Tracking for foreground use of the widget screens; the app module implements it.
 */
interface WidgetForegroundTracking {
    fun trackEvent(category: String, action: String, label: String? = null)

    fun trackMainView()

    fun trackHistoryView()

    fun trackColoursView()
}
