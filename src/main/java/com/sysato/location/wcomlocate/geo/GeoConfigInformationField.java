/*
 * Assigns each device, connectivity, info, location and app data field a fixed integer code from 1
 * to 30, and no code is used twice. The annotation is kept in source only. It marks int parameters
 * for readers and tools, and the constants compile into callers as plain ints.
 */
package com.sysato.location.wcomlocate.geo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface GeoConfigInformationField {
    // Device
    int manufacturer = 1;
    int model = 2;
    int operatingSystem = 3;
    int isCharging = 4;
    int queryAccuracy = 5;
    int carrierName = 6;

    // Connectivity
    int wifiSsid = 7;
    int wifiBssid = 8;
    int connectionType = 9;

    // Info
    int configHash = 10;
    int installId = 11;
    int locationProvider = 12;
    int locationContext = 13;
    int advertisementId = 14;
    int appVersioncode = 15;

    // Location
    int latitude = 16;
    int longitude = 17;
    int horizontalAccuracy = 18;
    int verticalAccuracy = 19;
    int timeStampSecs = 20;
    int speed = 21;
    int speedAccuracy = 22;
    int course = 23;
    int courseAccuracy = 24;
    int altitude = 25;

    int location = 26;
    int locationSource = 27;

    // App
    int variant = 28;
    int mobileServices = 29;

    int locationAccuracy = 30;
}
