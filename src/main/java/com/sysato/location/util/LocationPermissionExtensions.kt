package com.sysato.location.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.sysato.shared.location.settings.LocationPermissionStatus

/**
 * Location permissions for devices below Android 11
 */
private val PERMISSIONS_LOCATION = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION,
  Manifest.permission.ACCESS_COARSE_LOCATION,
  Manifest.permission.ACCESS_BACKGROUND_LOCATION,
)

/**
 * Location permissions for devices running Android 11 and above
 */
private val PERMISSIONS_LOCATION_TARGET_API_30 = arrayOf(
  Manifest.permission.ACCESS_FINE_LOCATION,
  Manifest.permission.ACCESS_COARSE_LOCATION,
)

/**
 * Returns all required permissions for all supported locations requests
 */
public fun getRequiredLocationPermissions(): Array<String> {
  // From Android 11 background location cannot be requested together with foreground permissions,
  // so only fine and coarse are returned.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
    return PERMISSIONS_LOCATION_TARGET_API_30
  }

  return PERMISSIONS_LOCATION
}

/**
 * Checks if this [Context] has permissions to access locations
 *
 * @return [LocationPermissionStatus] with information about the app's current location permissions.
 */
public fun Context.getLocationPermissionStatus(): LocationPermissionStatus {
  val permittedCoarseLocation =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
  val permittedFineLocation =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
  // ACCESS_BACKGROUND_LOCATION exists only from Android 10. Below that, holding both foreground
  // permissions counts as background access.
  val backgroundAllowed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    ContextCompat.checkSelfPermission(
      this,
      Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    ) == PackageManager.PERMISSION_GRANTED
  } else {
    permittedCoarseLocation && permittedFineLocation
  }

  // Order matters: background wins over foreground. Above Android 11, coarse alone counts as
  // foreground, since users can grant approximate location only. For example, coarse only on API
  // 31 gives FOREGROUND, but on API 30 it gives FALSE.
  return when {
    backgroundAllowed -> LocationPermissionStatus.BACKGROUND
    permittedFineLocation && permittedCoarseLocation -> LocationPermissionStatus.FOREGROUND
    !backgroundAllowed && (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) &&
      (permittedFineLocation || permittedCoarseLocation) -> LocationPermissionStatus.FOREGROUND
    else -> LocationPermissionStatus.FALSE
  }
}
