/*
 * Tracking contract for screen views, which adds a screen name and optional toast text, plus a
 * debug check that tells whether an entry's screen name is usable.
 */
package com.sysato.data.api.anonymoustracking.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

public interface ViewTrackingData extends TrackingData {
  /**
   * Internal name of the screen.
   */
  @NonNull
  @Size(min = 1, max = 36)
  String getScreenName();

  /**
   * Optionally provide data for a debug toast.
   */
  String getToastData();

  class DebugValidations {

    public static boolean isValid(ViewTrackingData anonymousViewTrackingEntry) {
      return hasValidName(anonymousViewTrackingEntry);
    }

    private static boolean hasValidName(ViewTrackingData data) {
      if (TextUtils.isEmpty(data.getScreenName())) {
        return false;
      } else {
        // A name is rejected when it is null, empty, or the text "false" in any letter case, such
        // as "FALSE".
        return !"false".equalsIgnoreCase(data.getScreenName());
      }
    }
  }
}
