/*
 * Start offsets for the radar time window, each mapped by getString() to a short duration text;
 * RadarPreviewSettings stores their ordinals, so declaration order matters.
 */
package com.sysato.androidclient.content.locationoverview.radar;

public enum RadarStartTime {
    HALF_HOUR_AGO, ONE_HOUR_AGO, TWO_HOURS_AGO;


    public String getString() {
        switch (this) {

            case HALF_HOUR_AGO:
                return "-30m";
            case TWO_HOURS_AGO:
                return "-2h";
            case ONE_HOUR_AGO:
            default:
                return "-1h";
        }
    }
}
