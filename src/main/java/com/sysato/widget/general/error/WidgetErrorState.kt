/*
 * Holds a widget's error text, whether it shows a refresh button, and an optional tap action.
 */
package com.sysato.widget.general.error

import android.app.PendingIntent

data class WidgetErrorState(
    val errorMessage: CharSequence,
    val showRefreshButton: Boolean,
    val onClickPendingIntent: PendingIntent?,
)
