/*
 * Context helpers for device and UI tasks: reading navigation-bar resources by name, one-shot
 * vibration across API levels, asking the launcher to pin the app's resizable widget, and showing
 * error toasts from coroutines. The functions work on their own and share no state beyond the
 * Context they are called on.
 */
package com.sysato.androidclient.utils

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.sysato.androidclient.MainActivity
import com.sysato.widget.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private const val CONFIG_SHOW_NAVIGATION_BAR_NAME = "config_showNavigationBar"

private const val NAV_BAR_HEIGHT_NAME = "navigation_bar_height"

private const val RESOURCE_TYPE_BOOLEAN = "bool"
private const val RESOURCE_TYPE_DIMEN = "dimen"

private const val ANDROID_PACKAGE = "android"

fun Context.hasNavBar(): Boolean {
    // getIdentifier returns 0 when the platform has no such resource, so a non-positive id falls
    // back to false.
    val id = resources.getIdentifier(CONFIG_SHOW_NAVIGATION_BAR_NAME, RESOURCE_TYPE_BOOLEAN, ANDROID_PACKAGE)
    return if (id > 0) {
        resources.getBoolean(id)
    } else {
        false
    }
}

@SuppressLint("DiscouragedApi")
fun Context.getNavigationBarHeight(): Int {
    val id = resources.getIdentifier(NAV_BAR_HEIGHT_NAME, RESOURCE_TYPE_DIMEN, ANDROID_PACKAGE)
    val height = resources.getDimension(id)
    // toInt truncates, so a height of 47.9 px returns 47.
    return height.toInt()
}

/**
 * The length is in milliseconds and the amplitude defaults to the platform default; nothing
 * happens when no Vibrator service is available.
 */
fun Context.vibrateOnce(
    vibrationLengthMs: Long,
    vibrationAmplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE,
) {
    ContextCompat.getSystemService(this, Vibrator::class.java)?.apply {
        // VibrationEffect exists only from API 26, so older devices use the deprecated length-only
        // call, which ignores the amplitude.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrate(
                VibrationEffect.createOneShot(vibrationLengthMs, vibrationAmplitude),
            )
        } else {
            @Suppress("DEPRECATION")
            vibrate(vibrationLengthMs)
        }
    }
}

fun Context.openWidgetPicker() {
    val appWidgetManager = AppWidgetManager.getInstance(this)
    val widgetInfos =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            appWidgetManager.getInstalledProvidersForPackage(packageName, null)
        } else {
            // Below API 26 the list is empty, so no pin request is made.
            arrayListOf() // widgets wont'be shown on android 7
        }
    // Only providers whose label matches the resizable widget label, ignoring case, are pinned,
    // and each match sends its own request.
    widgetInfos?.map { widget ->
        if (widget.loadLabel(packageManager).equals(getString(R.string.label_widget_resizable), ignoreCase = true)) {
            pin(widget, this)
        }
    }
}

private fun pin(
    widget: AppWidgetProviderInfo,
    context: Context,
) {
    val intent =
        Intent(context, MainActivity::class.java).let { callbackIntent ->
            PendingIntent.getBroadcast(
                context,
                0,
                callbackIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The version is checked again because requestPinAppWidget exists only from API 26.
        AppWidgetManager.getInstance(context).requestPinAppWidget(widget.provider, null, null)
    }
}

/**
 * Toasts must be shown on the main thread; Main.immediate runs the block at once when the caller
 * is already there.
 */
suspend fun Context.showToastErrorMessage(errorMessage: String) =
    withContext(Dispatchers.Main.immediate) {
        Toast.makeText(this@showToastErrorMessage, errorMessage, Toast.LENGTH_LONG).show()
    }
