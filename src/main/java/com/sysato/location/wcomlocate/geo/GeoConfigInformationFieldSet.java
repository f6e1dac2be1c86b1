/*
 * Turns field codes into arrays of their decimal strings, holding either one code or the whole
 * ALL_FIELDS list.
 */
package com.sysato.location.wcomlocate.geo;

public class GeoConfigInformationFieldSet {

    /**
     * mock(int) returns the full list for any code above this threshold. The field is not final,
     * so a write anywhere changes the cut-off for every later call.
     */
    public static int MAX = 14;

    /**
     * For example, mock(5) gives {"5"} and mock(20) gives "1" through "27". A code at or below MAX
     * comes back as is, so mock(0) gives {"0"}.
     */
    public static String[] mock(@GeoConfigInformationField int order) {
        if(order > MAX) return mock();
        return new String[]{order + ""};
    }

    public static String[] mock() {
        // The strings keep the order of ALL_FIELDS, one per entry.
        final int[] orders = ALL_FIELDS;
        final String[] fields = new String[orders.length];
        int i = 0;
        for (int order : orders) {
            fields[i] = String.valueOf(order);
            i++;
        }
        return fields;
    }

    /**
     * Holds codes 1 through 27 in declaration order. variant, mobileServices and locationAccuracy
     * are not in it.
     */
    public static final int[] ALL_FIELDS = new int[]{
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
            GeoConfigInformationField.locationSource
    };

}
