/*
 * Converts push-diagnostic levels to and from integer codes, steps a level down by one notch and
 * picks the string resource that explains each level to the user.
 */
package com.sysato.notification.push;

import androidx.annotation.NonNull;

import com.sysato.notification.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum PushDiagnosticLevel {
    /**
     * The codes don't follow the order of the constants: VISIBLE is 3, HOURLY 2, DAILY 1 and
     * DISABLED 0.
     */
    DISABLED(0), VISIBLE(3), HOURLY(2), DAILY(1);

    private final int value;

    PushDiagnosticLevel(int value) {
        this.value = value;
    }

    /**
     * The method scans every constant for a matching code; any unmatched code, such as 7 or -1,
     * falls back to DISABLED.
     */
    @NonNull
    public static PushDiagnosticLevel fromInt(int currentValue) {
        for (PushDiagnosticLevel level :
                values()) {
            if (currentValue == level.value) {
                return level;
            }
        }
        return DISABLED;
    }

    public int getIntegerValue() {
        return value;
    }

    /**
     * The step-down goes VISIBLE to HOURLY to DAILY, and DAILY stays DAILY, so repeated calls
     * settle at DAILY and never reach DISABLED. The default branch reports the missed case and
     * keeps the level.
     */
    public PushDiagnosticLevel getReducedValue() {
        switch (this) {
            case DISABLED:
                return DISABLED;
            case VISIBLE:
                return HOURLY;
            case HOURLY:
                return DAILY;
            case DAILY:
                return DAILY;
            default:
                WeatherExceptionHandler.trackException("Missed case: " + this);
                return this;
        }
    }

    public int getUserExplanationStringId() {
        switch (this) {
            case DISABLED:
                return R.string.pref_content_push_diagnostic_level_disabled;
            case VISIBLE:
                return R.string.pref_content_push_diagnostic_level_high;
            case HOURLY:
                return R.string.pref_content_push_diagnostic_level_moderate;
            case DAILY:
                return R.string.pref_content_push_diagnostic_level_low;
            default:
                return R.string.pref_content_push_diagnostic_level_error;
        }
    }
}
