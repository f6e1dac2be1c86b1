package com.sysato.location.legacy

/**
 * Declared from most to least location access.
 */
enum class LocationAccuracyStatus {
  // Which means that the application has location permissions up to FINE_LOCATION level
  PRECISE,
  // Which means that the application has location only up to COARSE_LOCATION level
  APPROXIMATE,
  // Which means that the application does not have any location permissions
  NO_ACCESS;
}
