package com.sysato.location.manager

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.sysato.location.preferences.LocationPreferences

/**
 * Reads grant state through the given context and the request count from preferences; it keeps no
 * state of its own.
 */
class LocationPermissionChecker(
    private val context: Context,
    private val locationPreferences: LocationPreferences,
) {
    /**
     * Compared against 2 in isNotAllowedToAskLocationPermission.
     */
    private val amountOfLocationPermissionRequests: Int
        get() = locationPreferences.getAmountLocationPermissionDialogsShown()

    /**
     * Checks if the precise location permission has been granted.
     * @return true if precise location granted, else false
     */
    fun hasGrantedPreciseLocationPermission(): Boolean {
        // Precise means fine location alone; a coarse grant does not count here.
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Checks if the user has granted a certain standard location permission.
     * If SDK_INT >= 31, then either Fine or Coarse location permission is granted, otherwise both.
     * @return true if standard location granted, else false
     */
    fun hasGrantedLocationPermission(): Boolean {
        val hasFineLocationPermission = hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        val hasCoarseLocationPermission = hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)

        // From API 31 the user may grant approximate location only, so either grant is enough;
        // below 31 both must be granted.
        val hasStandardLocationPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasFineLocationPermission || hasCoarseLocationPermission
        } else {
            hasFineLocationPermission && hasCoarseLocationPermission
        }

        return hasStandardLocationPermission
    }

    /**
     * Checks whether the location permission dialog may no longer be shown to the user.
     * @param activity used to check shouldShowRequestPermissionRationale
     * @return true if no rationale should be shown and the dialog was already shown at least twice, else false
     */
    fun isNotAllowedToAskLocationPermission(activity: Activity): Boolean =
        !activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) &&
            amountOfLocationPermissionRequests >= 2

    /**
     * Below API 29 there is no separate background permission, so this is always true there.
     */
    fun hasGrantedBackgroundLocationPermission(): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
            hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

    /**
     * @return true if the location (standard & background) permission has been granted, else false
     */
    fun hasGrantedAllLocationPermission(): Boolean =
        hasGrantedLocationPermission() &&
            hasGrantedBackgroundLocationPermission()

    /** Checks if a particular permission has been granted. */
    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
