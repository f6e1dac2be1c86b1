package com.sysato.data.api.anonymoustracking.model;

import androidx.annotation.NonNull;

/**
 * A tracking event: a Bundle payload plus a required, non-null event name.
 */
public interface EventTrackingData extends TrackingData {
  /**
   * Provide a descriptive name of the tracking event to send.
   */
  @NonNull
  String getEventName();

  /**
   * Optionally provide data for a debug toast.
   */
  String getToastData();
}
