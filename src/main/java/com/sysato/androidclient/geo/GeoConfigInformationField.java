/*
 * Defines the integer codes 1 to 30 for the GeoConfig query fields and turns the annotation itself
 * into an Android IntDef. Any int parameter, field or variable annotated with it is then checked
 * by lint against exactly these thirty values. SOURCE retention means the check happens only at
 * build time and the annotation is absent from compiled classes. Members of an annotation type are
 * implicitly public static final, which is why the constants need no modifiers.
 */
package com.sysato.androidclient.geo;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Description of the query parameters used for the GeoConfig query.
 */
@IntDef({
         // This list must name every constant declared below; a constant left out would be flagged
         // by lint wherever it is passed as an annotated int.
         GeoConfigInformationField.manufacturer,
         GeoConfigInformationField.model,
         GeoConfigInformationField.operatingSystem,
         GeoConfigInformationField.isCharging,
         GeoConfigInformationField.queryAccuracy,
         GeoConfigInformationField.carrierName,
         GeoConfigInformationField.wifiSsid,
         GeoConfigInformationField.wifiBssid,
         GeoConfigInformationField.connectionType,
         GeoConfigInformationField.configHash,
         GeoConfigInformationField.installId,
         GeoConfigInformationField.locationProvider,
         GeoConfigInformationField.locationContext,
         GeoConfigInformationField.advertisementId,
         GeoConfigInformationField.appVersioncode,
         GeoConfigInformationField.latitude,
         GeoConfigInformationField.longitude,
         GeoConfigInformationField.horizontalAccuracy,
         GeoConfigInformationField.verticalAccuracy,
         GeoConfigInformationField.timeStampSecs,
         GeoConfigInformationField.speed,
         GeoConfigInformationField.speedAccuracy,
         GeoConfigInformationField.course,
         GeoConfigInformationField.courseAccuracy,
         GeoConfigInformationField.altitude,
         GeoConfigInformationField.location,
         GeoConfigInformationField.locationSource,
         GeoConfigInformationField.variant,
         GeoConfigInformationField.mobileServices,
         GeoConfigInformationField.locationAccuracy
        })
@Retention(RetentionPolicy.SOURCE)
public @interface GeoConfigInformationField {
    // Codes run consecutively from 1, and GeoConfigInformationFieldSet compares them numerically,
    // so renumbering shifts which fields fall at or below its MAX.
    int manufacturer = 1;
    int model = 2;
    int operatingSystem = 3;
    int isCharging = 4;
    int queryAccuracy = 5;
    int carrierName = 6;
    int wifiSsid = 7;
    int wifiBssid = 8;
    int connectionType = 9;
    int configHash = 10;
    int installId = 11;
    int locationProvider = 12;
    int locationContext = 13;
    // Value 14 is used as GeoConfigInformationFieldSet.MAX.
    int advertisementId = 14;
    int appVersioncode = 15;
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
    int variant = 28;
    int mobileServices = 29;
    int locationAccuracy = 30;
}
