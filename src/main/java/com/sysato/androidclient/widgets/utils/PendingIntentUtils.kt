/*
 * Wraps an Intent in an activity PendingIntent for widgets. One variant tags the intent with the
 * app-open type, adds FLAG_ACTIVITY_NEW_TASK and reports a null result to the exception tracker.
 * The other passes the intent through unchanged for launching other apps. Both combine
 * FLAG_UPDATE_CURRENT with appendMutability(false).
 */
@file:JvmName("PendingIntentUtils")

package com.sysato.androidclient.widgets.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.sysato.androidclient.session.AppOpenType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.appendMutability

fun Intent.toPendingIntent(
    context: Context,
    requestCode: Int,
    appOpenType: AppOpenType
): PendingIntent? {
    putExtra("app_open_type", appOpenType)
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code and a
    // matching intent take this intent's extras instead of keeping its old ones.
    val pendingIntent = PendingIntent.getActivity(
        context,
        requestCode,
        this,
        PendingIntent.FLAG_UPDATE_CURRENT.appendMutability(false)
    )

    if (pendingIntent == null) {
        val errorMessage = "PendingIntent.getActivity() returned null"
        WeatherExceptionHandler.trackException(errorMessage)
    }

    return pendingIntent
}

fun Intent.toPendingIntentForThirdPartyApp(
    context: Context,
    requestCode: Int
): PendingIntent {
    return PendingIntent.getActivity(
        context,
        requestCode,
        this,
        PendingIntent.FLAG_UPDATE_CURRENT.appendMutability(false)
    )
}
