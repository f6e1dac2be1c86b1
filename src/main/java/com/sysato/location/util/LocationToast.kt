package com.sysato.location.util

import android.content.Context
import com.sysato.location.R
import com.sysato.location.legacy.LocationToast
import com.sysato.shared.util.showToast

/**
 * Show an info toast about the current state of getting the current location. See [LocationToast]
 *
 * @param toast The [LocationToast] to show
 */
internal fun Context.showLocationInfoToast(toast: LocationToast) {
  // Always a short toast. The exhaustive when forces a string for every new LocationToast value.
  showToast(
    when (toast) {
      LocationToast.STARTING_SEARCH -> R.string.location_toast_start_searching_location
      LocationToast.NONE_FOUND -> R.string.location_toast_found_no_location
      LocationToast.FOUND_LOCATION -> R.string.location_toast_found_location
      LocationToast.ENABLE_SERVICES -> R.string.location_enable_service
    },
    isLong = false,
  )
}
