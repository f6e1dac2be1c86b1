package com.sysato.widget.switchable

import android.app.PendingIntent

/**
 * An abstract representation for a switchable widget instance.
 *
 */
interface SwitchableWidgetInstance {
    /**
     * Called when the widget has been requested to be switched to another location.
     */
    suspend fun executeSwitch(direction: WidgetSwitchDirection)

    /**
     * @return the pending intent for the prev button click event
     *
     */
    val prevPendingIntent: PendingIntent?

    /**
     * @return the pending intent for the next button click event
     *
     */
    val nextPendingIntent: PendingIntent?
}
