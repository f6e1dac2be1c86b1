/*
 * Lists offsets for a radar end time and turns each one into a short label such as "+30m" or
 * "+2h"; NO_VALUE gives an empty label.
 */
package com.sysato.androidclient.content.locationoverview.radar;

public enum RadarEndTime {
    NO_VALUE, PLUS_HALF_HOUR, PLUS_ONE_HOUR, PLUS_TWO_HOURS, PLUS_THREE_HOURS;

    public String getString() {
        switch (this) {
            case NO_VALUE:
                return "";
            case PLUS_HALF_HOUR:
                return "+30m";
            case PLUS_TWO_HOURS:
                return "+2h";
            case PLUS_THREE_HOURS:
                return "+3h";
            // PLUS_ONE_HOUR shares the default branch, so it returns "+1h".
            case PLUS_ONE_HOUR:
            default:
                return "+1h";
        }
    }
}
