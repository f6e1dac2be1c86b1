/*
 * Maps each accuracy level to a Play Services LocationRequest priority and a lowercase label.
 * fromString turns a label back into a constant; it reports any unknown string and falls back to
 * NOT_SET, which getLocationRequestAccuracy treats as the passive priority.
 */
package com.ixtaza.android.core;

import com.google.android.gms.location.LocationRequest;
import com.sysato.androidclient.hockey.ErrorReporter;

public enum LocationAccuracy {

    NO_POWER(LocationRequest.PRIORITY_NO_POWER, "passive"),
    LOW(LocationRequest.PRIORITY_LOW_POWER, "low"),
    MEDIUM(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY, "medium"),
    HIGH(LocationRequest.PRIORITY_HIGH_ACCURACY, "high"),
    NOT_SET(-1, "not_set");

    private final int requestAccuracy;
    private final String label;

    LocationAccuracy(int requestAccuracy, String label) {
        this.requestAccuracy = requestAccuracy;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }

    public int getLocationRequestAccuracy() {

        // NOT_SET stores -1 rather than a request priority, so it borrows NO_POWER's value
        // instead.
        if (this == NOT_SET) {
            return NO_POWER.requestAccuracy;
        } else {
            return requestAccuracy;
        }
    }

    public static LocationAccuracy fromString(String accuracy) {

        for (LocationAccuracy a : LocationAccuracy.values()) {
            // The match is case-sensitive, and a null argument equals no label, so it ends up as
            // NOT_SET.
            if (a.label.equals(accuracy)) {
                return a;
            }
        }

        ErrorReporter.reportMessage("could not match accuracy to LocationAccuracy (string unmapped == \"" + accuracy + "\")");
        return NOT_SET;
    }
}
