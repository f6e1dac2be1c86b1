package com.sysato.location.service

/**
 * Describes the desired level of accuracy
 *
 * see [Priority]
 */
public enum class LocationRequestPriority {
  /** Most accurate, high power requirements */
  HIGH_ACCURACY,

  /** Medium accuracy, medium power requirements */
  BALANCED_POWER_ACCURACY,

  /**
   * Low power requirements, with less accuracy than BALANCED_POWER_ACCURACY.
   */
  LOW_POWER,

  /** Highly power-efficient, requests location updates only when other apps request them */
  PASSIVE,
}
