/*
 * Render state for a widget error: text, refresh-button flag, optional tap action.
 */
package com.sysato.androidclient.widgets.general.error

import android.app.PendingIntent

data class WidgetErrorState(
    val errorMessage: CharSequence,
    val showRefreshButton: Boolean,
    val onClickPendingIntent: PendingIntent?,
)
