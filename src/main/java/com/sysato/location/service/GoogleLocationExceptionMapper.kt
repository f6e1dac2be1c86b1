/*
 * Converts any Throwable into a LocationException, so callers handle a single error family.
 */
package com.sysato.location.service

import com.sysato.location.exception.LocationException
import com.sysato.location.exception.LocationPermissionException
import com.sysato.location.exception.LocationUnknownException

public fun Throwable.mapLocationError(): LocationException {
  // Existing LocationExceptions pass through unchanged, and wrapped errors keep the original as
  // their cause.
  return when (this) {
    is LocationException -> this
    is SecurityException -> LocationPermissionException(this.message, this)
    else -> LocationUnknownException(this.message, this)
  }
}
