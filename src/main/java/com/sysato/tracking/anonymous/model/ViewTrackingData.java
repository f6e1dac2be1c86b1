/*
 * Contract for screen-view tracking records, plus a debug helper that rejects blank or "false"
 * screen names.
 */
package com.sysato.tracking.anonymous.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

public interface ViewTrackingData extends TrackingData {

    /**
     * The annotations declare 1 to 36 characters, but the debug check below does not test length.
     */
    @NonNull
    @Size(min = 1, max = 36)
    String getScreenName();

    String getToastData();

    class DebugValidations {

        /**
         * Checks only the name: null, empty, or "false" in any letter case makes it return false.
         */
        public static boolean isValid(ViewTrackingData data) {
            return hasValidName(data);
        }

        private static boolean hasValidName(ViewTrackingData data) {
            //Assert: Tracking name is set
            if (TextUtils.isEmpty(data.getScreenName())) {
                return false;
            }
            //Assert: Tracking name is not 'false'
            return !"false".equalsIgnoreCase(data.getScreenName());
        }
    }
}
