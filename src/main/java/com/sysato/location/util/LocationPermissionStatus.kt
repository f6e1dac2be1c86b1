/*
 * Maps the app's granted location permissions to a three-level status: background, foreground or
 * none. Fine and coarse grants are read first, and background access is derived from them on older
 * devices.
 */
package com.sysato.location.util

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES

import androidx.core.content.ContextCompat

import com.sysato.shared.location.settings.LocationPermissionStatus

fun Context.getLocationPermissionStatus(): LocationPermissionStatus {
    val hasFineLocationPermission = ContextCompat.checkSelfPermission(this, ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
    val hasCoarseLocationPermission =
        ContextCompat.checkSelfPermission(this, ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    // Before Android 10 (Q) there is no separate background permission, so holding both fine and
    // coarse counts as background access.
    val hasBgPermission = if (VERSION.SDK_INT >= VERSION_CODES.Q) {
        ContextCompat.checkSelfPermission(this, ACCESS_BACKGROUND_LOCATION) == PERMISSION_GRANTED
    } else {
        hasCoarseLocationPermission && hasFineLocationPermission
    }
    // From Android 12 on, either precise or approximate location counts as foreground access
    val hasAndroid12Permission =
        (VERSION.SDK_INT > Build.VERSION_CODES.R) && (hasFineLocationPermission || hasCoarseLocationPermission)
    // Background is checked first so it wins over foreground. For example, on Android 11 with only
    // coarse granted, no branch matches and the result is FALSE.
    return when {
        hasBgPermission -> LocationPermissionStatus.BACKGROUND
        hasCoarseLocationPermission && hasFineLocationPermission || hasAndroid12Permission -> LocationPermissionStatus.FOREGROUND
        else -> LocationPermissionStatus.FALSE
    }
}
