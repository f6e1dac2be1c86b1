/*
 * Builds placeholder string arrays from the GeoConfig field codes. ALL_FIELDS holds codes 1
 * through 27, ending at locationSource, so variant, mobileServices and locationAccuracy never
 * appear in a mocked result. The no-argument mock turns each listed code into its decimal string,
 * keeping the same order. The one-argument mock returns a single-element array for a code at or
 * below MAX and falls back to the full list for anything above it.
 */
package com.sysato.androidclient.geo;

public class GeoConfigInformationFieldSet {

    /**
     * The order here is the order of the strings returned by mock().
     */
    public static final int[] ALL_FIELDS = { GeoConfigInformationField.manufacturer, GeoConfigInformationField.model,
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
                                              GeoConfigInformationField.locationSource };

    /**
     * Starts at 14. It is not final, so mock(int) uses whatever value is current when it runs.
     */
    public static int MAX = GeoConfigInformationField.advertisementId;

    public static String[] mock() {

        // Refers to the same array as ALL_FIELDS; no copy is made.
        @GeoConfigInformationField int[] fields = ALL_FIELDS;
        String[] mocked = new String[fields.length];
        int i = 0;

        for (@GeoConfigInformationField int field : fields) {

            // Example: code 3 becomes "3"; the finished array has 27 entries, one per listed code.
            mocked[i] = String.valueOf(field);
            i++;
        }

        return mocked;
    }

    /**
     * Returns mocked values; all fields if {@code field} is above {@link #MAX}.
     *
     * @param field The field we want to get
     * @return String[] array of mocked values
     */
    public static String[] mock(@GeoConfigInformationField int field) {

        // Example: 14 gives {"14"} and 15 gives all 27 codes. Zero or negative values are not
        // above MAX, so they also yield a single entry.
        if(field > MAX) {
            return mock();
        }

        // String concatenation produces the same decimal text as String.valueOf in mock().
        return new String[] { "" + field };
    }
}
