/*
 * Context helpers: app version lookup, location permission level, finding the AppCompatActivity
 * behind wrapped contexts, and an intent for this app's system settings page; ContextUtil exposes
 * two of these as static calls.
 */
package com.sysato.shared.util

import android.Manifest
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.sysato.shared.location.LocationAccuracyStatus

fun Context.getAppVersionName() = runCatchingWithNull {
    packageManager.getPackageInfo(packageName, 0).versionName
}

fun Context.getLocationAccuracyStatus(): LocationAccuracyStatus {
    val isFineLocationGranted = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    val isCoarseLocationGranted = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    // Precise wins when both permissions are granted; coarse alone gives approximate; neither
    // gives no access.
    return when {
        isFineLocationGranted -> LocationAccuracyStatus.PRECISE
        isCoarseLocationGranted -> LocationAccuracyStatus.APPROXIMATE
        else -> LocationAccuracyStatus.NO_ACCESS
    }
}

fun Context.getAppCompatActivity(): AppCompatActivity? {
    var currentContext = this
    // Unwraps baseContext layers until an AppCompatActivity appears; the walk ends with null once
    // a context that is not a ContextWrapper is reached.
    while (currentContext is ContextWrapper) {
        if (currentContext is AppCompatActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

fun Context.getAppSystemSettingsIntent(): Intent {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // A package URI naming this app makes the settings screen open on its own details page.
    intent.setData(
        Uri.fromParts(
            "package",
            applicationContext.packageName,
            null
        )
    )
    return intent
}

/** Static entry points for callers that name the utility, as Java and Compose code do. */
object ContextUtil {
    @JvmStatic
    fun getAppCompatActivity(context: Context): AppCompatActivity? = context.getAppCompatActivity()

    @JvmStatic
    fun getAppSystemSettingsIntent(context: Context): Intent = context.getAppSystemSettingsIntent()
}
