package com.calravik.retail.android.internal.model;

/**
 * The last known location shown in the console, accuracy in metres.
 */
public final class ConsoleLocation {
    private final double latitude;
    private final double longitude;
    public final double accuracy;

    public ConsoleLocation(double latitude, double longitude, double accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
