/*
 * Push diagnostic levels, each with an integer code, a settings label and a one-step downgrade.
 * The codes are DISABLED 0, DAILY 1, HOURLY 2 and VISIBLE 3, which differs from declaration order.
 * Persisted values must therefore use getIntegerValue, not ordinal().
 */
package com.sysato.androidclient.push;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum PushDiagnosticLevel {
    DISABLED(0),
    VISIBLE(3),
    HOURLY(2),
    DAILY(1);

    private final int value;

    PushDiagnosticLevel(final int value) {
        this.value = value;
    }

    @NonNull
    public static PushDiagnosticLevel fromInt(final int currentValue) {
        for (final PushDiagnosticLevel state : values()) {
            if (currentValue == state.value) {
                return state;
            }
        }
        return DISABLED;
    }

    public int getIntegerValue() {
        return value;
    }

    /**
     * Steps down one level: VISIBLE to HOURLY, HOURLY to DAILY. DAILY and DISABLED stay where they
     * are, so repeated reduction bottoms out at DAILY and never turns diagnostics off.
     */
    public PushDiagnosticLevel getReducedValue() {
        switch (this) {
            case DISABLED:
                return DISABLED;
            case DAILY:
                return DAILY;
            case HOURLY:
                return DAILY;
            case VISIBLE:
                return HOURLY;
            default:
                WeatherExceptionHandler.trackException("Missed case: " + this);
                return this;
        }
    }

    @StringRes
    public int getUserExplanationStringId() {
        switch (this) {
            case DISABLED:
                return R.string.pref_content_push_diagnostic_level_disabled;

            case DAILY:
                return R.string.pref_content_push_diagnostic_level_low;

            case HOURLY:
                return R.string.pref_content_push_diagnostic_level_moderate;

            case VISIBLE:
                return R.string.pref_content_push_diagnostic_level_high;

            default:
                return R.string.pref_content_push_diagnostic_level_error;
        }
    }
}
