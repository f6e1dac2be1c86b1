/*
 * Chooses between two location requests, low power or high accuracy. Each asks for one update and
 * has a max wait time of LOCATION_QUERY_MAX_WAIT_TIME, 10000 ms.
 */
package com.sysato.androidclient.location;

import com.google.android.gms.location.LocationRequest;
import com.sysato.androidclient.hockey.CrashReporter;

public enum LocationQueryMode {
  LOW_POWER,
  HIGH_POWER;

  public static final long LOCATION_QUERY_MAX_WAIT_TIME = 10000L;
  private static final LocationRequest LOW_POWER_REQUEST = new LocationRequest().setNumUpdates(1)
      .setPriority(LocationRequest.PRIORITY_LOW_POWER)
      .setMaxWaitTime(LOCATION_QUERY_MAX_WAIT_TIME);
  private static final LocationRequest HIGH_POWER_REQUEST = new LocationRequest().setNumUpdates(1)
      .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
      .setMaxWaitTime(LOCATION_QUERY_MAX_WAIT_TIME);

  /**
   * Returns the same static instance on every call, so a change a caller makes to it affects every
   * later query in that mode.
   */
  public LocationRequest getRequest() {
    switch (this) {
      case LOW_POWER:
        return LOW_POWER_REQUEST;

      case HIGH_POWER:
        return HIGH_POWER_REQUEST;
    }

    // Reached only when a constant has no case in the switch; the problem is reported and the
    // low-power request is returned.
    CrashReporter.reportMissedCase("Missed case: " + this);
    return LOW_POWER_REQUEST;
  }
}
