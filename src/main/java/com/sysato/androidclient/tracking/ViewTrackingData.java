/*
 * Tracking data for a screen view: a screen name of 1 to 36 characters plus toast text, with a
 * debug check on the name.
 */
package com.sysato.androidclient.tracking;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.sysato.log.Timber;

public interface ViewTrackingData extends TrackingData {

    @NonNull
    @Size(min = 1, max = 36)
    String getScreenName();

    String getToastData();

    class DebugValidations {

        public static boolean isValid(ViewTrackingData viewTrackingData) {
            return hasValidName(viewTrackingData);
        }

        private static boolean hasValidName(ViewTrackingData viewTrackingData) {
            // TextUtils.isEmpty treats null and empty names alike, so both fail with a warning.
            if (TextUtils.isEmpty(viewTrackingData.getScreenName())) {
                Timber.w("getScreenName() empty for " + viewTrackingData);
                return false;
            }
            // The literal "false" in any case, for example "False", is rejected as well.
            if ("false".equalsIgnoreCase(viewTrackingData.getScreenName())) {
                Timber.w("getScreenName() false for " + viewTrackingData);
                return false;
            }
            return true;
        }
    }

}
