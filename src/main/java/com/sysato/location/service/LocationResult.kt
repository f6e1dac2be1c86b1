package com.sysato.location.service

import android.location.Location

/**
 * Result callback for asynchronously requested locations.
 */
@Deprecated(message = "Use LocationResponse from LocationRepository")
public interface LocationResult {

  /**
   * Location found callback
   * @param location the [Location] that was found. Is never `null`.
   */
  public fun onSuccess(location: Location)

  /**
   * Callback called if we come across an error with the [DeviceLocationService]
   * @param throwable Throwable with further information about what went wrong. Is never `null`.
   */
  public fun onFailure(throwable: Throwable)
}
