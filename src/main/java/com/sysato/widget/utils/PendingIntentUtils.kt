/*
 * Wraps intents into immutable activity PendingIntents created with FLAG_UPDATE_CURRENT. The app
 * variant also tags the launch with an open type and tracks null results.
 */
package com.sysato.widget.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.session.AppOpenType
import com.sysato.shared.util.appendMutability

fun Intent.toPendingIntent(
    context: Context,
    requestCode: Int,
    appOpenType: AppOpenType,
): PendingIntent? {
    // With FLAG_UPDATE_CURRENT, this extra replaces the extras of an existing PendingIntent that
    // has the same request code and an equal intent.
    putExtra("app_open_type", appOpenType)
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    val pendingIntent = PendingIntent.getActivity(
        context,
        requestCode,
        this,
        PendingIntent.FLAG_UPDATE_CURRENT.appendMutability(false)
    )
    if (pendingIntent == null) {
        WeatherExceptionHandler.trackException("PendingIntent.getActivity() returned null")
    }
    return pendingIntent
}

fun Intent.toPendingIntentForThirdPartyApp(context: Context, requestCode: Int): PendingIntent =
    PendingIntent.getActivity(
        context,
        requestCode,
        this,
        PendingIntent.FLAG_UPDATE_CURRENT.appendMutability(false)
    )

/**
 * For callers that pass the intent as an argument.
 */
object PendingIntentUtils {
    // The widget id is the request code, so widgets launching equal intents get separate
    // PendingIntents.
    fun toPendingIntent(
        intent: Intent,
        context: Context,
        appWidgetId: Int,
        type: AppOpenType,
    ): PendingIntent? = intent.toPendingIntent(context, appWidgetId, type)
}
