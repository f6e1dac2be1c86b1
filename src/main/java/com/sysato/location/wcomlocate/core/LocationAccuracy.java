/*
 * Pairs each accuracy level with a numeric request priority and a lowercase label, which toString
 * returns. NOT_SET falls back to NO_POWER's priority.
 */
package com.sysato.location.wcomlocate.core;

public enum LocationAccuracy {
    NO_POWER(105, "passive"),
    LOW(104, "low"),
    MEDIUM(102, "medium"),
    HIGH(100, "high"),
    NOT_SET(-1, "not_set");

    private final int locationRequestAccuracy;
    private final String rwdsString;

    LocationAccuracy(int locationRequestAccuracy, String key) {
        this.locationRequestAccuracy = locationRequestAccuracy;
        this.rwdsString = key;
    }

    @Override
    public String toString() {
        return this.rwdsString;
    }

    /**
     * NOT_SET stores -1, so callers get 105, NO_POWER's value, instead.
     */
    public int getLocationRequestAccuracy() {
        if (this == NOT_SET) {
            return NO_POWER.locationRequestAccuracy;
        }
        return locationRequestAccuracy;
    }

    public static LocationAccuracy getDefault() {
        return NO_POWER;
    }
}
