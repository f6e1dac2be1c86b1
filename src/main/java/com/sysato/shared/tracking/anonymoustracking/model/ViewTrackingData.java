package com.sysato.shared.tracking.anonymoustracking.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

/**
 * This is the view counterpart of EventTrackingData. Only the screen name is declared non-null;
 * the title and toast text may be absent.
 */
public interface ViewTrackingData extends TrackingData {

    /**
     * Get the technical view name of the view, that should be tracked. It has a length of 1 to 36 characters.
     *
     * @return the technical view name of the view, that should be tracked
     */
    @Size(min = 1, max = 36)
    @NonNull
    String getScreenName();

    /**
     * Get the human readable title of the view, that should be tracked. It has a length of 1 to 100 characters.
     *
     * @return the human readable title of the view, that should be tracked
     */
    @Size(min = 1, max = 100)
    String getScreenTitle();

    /**
     * Returns the data that should be used in the toast.
     *
     * @return String that will be shown in toast
     */
    String getToastData();

    /**
     * Helper methods to validate view tracking data.
     */
    class DebugValidations {

        public static boolean isValid(ViewTrackingData data) {
            return hasValidName(data);
        }

        private static boolean hasValidName(ViewTrackingData data) {
            // TextUtils.isEmpty is true for both null and "", so a missing name fails here.
            if (TextUtils.isEmpty(data.getScreenName())) {
                return false;
            }
            // The literal "false" in any letter case, such as "FALSE" or "False", counts as an
            // invalid name.
            return !"false".equalsIgnoreCase(data.getScreenName());
        }

    }
}
