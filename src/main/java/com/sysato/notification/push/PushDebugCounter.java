/*
 * Names each push-notification event counted for debugging, with a readable description for each.
 * A constant reads and raises its own count through the given PushPreferences. When that object's
 * toast flag is on, each increase also shows a toast with the new count.
 */
package com.sysato.notification.push;

import com.sysato.shared.util.ToastUtilKt;

public enum PushDebugCounter {
    RECEIVE_WARN,
    RECEIVE_WARN_OUTDATED,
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

    public long getValue(PushPreferences pushPreferences) {
        return pushPreferences.getDebugCount(this);
    }

    /**
     * The key is the constant's name, so renaming a constant changes its key.
     */
    public String getKey() {
        return name();
    }

    /**
     * The switch covers all fifteen constants, so the default branch only matters for a constant
     * added without a description.
     */
    public String getDescription() {
        switch (this) {
            case RECEIVE_WARN:
                return "Received a warn message";
            case RECEIVE_WARN_OUTDATED:
                return "Warning for region no longer present";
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

            default:
                return "Missing description for " + name();
        }
    }

    /**
     * The count is raised before it is read back, so the toast shows the new total, e.g. "PUSH:
     * OPEN_WARN C: 3" after the third increase. The method returns this so calls can be chained.
     */
    public PushDebugCounter inc(PushPreferences pushPreferences) {
        pushPreferences.incDebugCount(this);
        if (pushPreferences.getPrefPushToastEnabled()) {
            ToastUtilKt.showToast(pushPreferences.getContext(), "PUSH: " + this.name() + " C: " + this.getValue(pushPreferences), true);
        }
        return this;
    }
}
