package com.sysato.androidclient.permission

import android.content.Context
import com.sysato.location.util.showPermissionSettingsDialog
import com.sysato.shared.util.getAppCompatActivity

/**
 * Explains that the location permission is needed and offers the app settings, where it can
 * still be granted. Does nothing without an activity behind the context.
 */
fun Context.showLocationPermissionRequestDialog() {
    getAppCompatActivity()?.showPermissionSettingsDialog {}
}
