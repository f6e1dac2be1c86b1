/*
 * Named debug counters for push events, stored through PushPreferences. Each constant reports its
 * enum name as its key, and reads or increments its stored count by passing itself to
 * PushPreferences. inc also shows a toast with the new count when the push toast preference is on.
 */
package com.sysato.androidclient.push;

import androidx.annotation.NonNull;

import com.sysato.shared.util.ToastUtilKt;

public enum PushDebugCounter {
    RECEIVE_WARN,
    RECEIVE_WARN_OUTDATED,
    RECEIVE_POLLEN,
    RECEIVE_OTHER,
    RECEIVE_ERROR,
    RECEIVE_WHILE_OFF,

    OPEN_WARN,
    OPEN_POLLEN,
    OPEN_OTHER,
    OPEN_FAULTY,

    REGISTER_SUCCESS,
    REGISTER_FAILURE,

    TAGS_SUCCESS,
    TAGS_FAILURE,

    DISABLE_SUCCESS,
    DISABLE_FAILURE;

    public long getValue(@NonNull final PushPreferences p) {
        return p.getDebugCount(this);
    }

    /**
     * The key is name(), so renaming a constant changes the key it reports.
     */
    @NonNull
    public String getKey() {
        return this.name();
    }

    @NonNull
    public String getDescription() {
        switch (this) {
            case RECEIVE_WARN:
                return "Received a warn message";
            case RECEIVE_WARN_OUTDATED:
                return "Warning for region no longer present";
            case RECEIVE_POLLEN:
                return "Received a poll message";
            case RECEIVE_OTHER:
                return "E.g. a video push";
            case RECEIVE_ERROR:
                return "Received unclear push";
            case RECEIVE_WHILE_OFF:
                return "Received push while disabled";
            case OPEN_WARN:
                return "Open count of warnings";
            case OPEN_POLLEN:
                return "Open count of pollen push";
            case OPEN_OTHER:
                return "Open count of other";
            case OPEN_FAULTY:
                return "Open count of non deeplink push";
            case REGISTER_SUCCESS:
                return "Register worked";
            case REGISTER_FAILURE:
                return "Register failed";
            case TAGS_SUCCESS:
                return "Send tags worked";
            case TAGS_FAILURE:
                return "Send tags failed";
            case DISABLE_SUCCESS:
                return "Disable send worked";
            case DISABLE_FAILURE:
                return "Disable send failed";
            // No current constant reaches this branch, since each has its own case. A constant
            // added later without a case gets this fallback text instead of an error.
            default:
                return "Missing description for " + this.name();
        }
    }

    /**
     * Increments first and then reads back through getValue, so the toast includes this event. For
     * example, with a stored count of 3 for OPEN_WARN it shows "PUSH: OPEN_WARN C: 4". Returns
     * this so calls can be chained.
     */
    @NonNull
    public PushDebugCounter inc(@NonNull final PushPreferences p) {
        p.incDebugCount(this);
        if (p.getPrefPushToastEnabled()) {
            ToastUtilKt.showToast(p.getContext(), "PUSH: " + this.name() + " C: " + getValue(p), true);
        }
        return this;
    }
}
