/*
 * Builds the GET URL for a YieldProbe bid request. createUrl collects connection type, device
 * type, advertising id, optional location and the personalized-ads setting from the context and
 * the SDK's managers, then packs them into a YieldProbeUrlConfig. buildUrl turns that config into
 * the final string.
 */
package com.galrerel.headerbidding;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

abstract class YieldProbeUrlBuilder {

    // region Static Fields

    private static final String TAG = YieldProbeUrlBuilder.class.getCanonicalName();

    static final String AUTHORITY = "ad.yieldlab.net";

    static final String SCHEME = "https";

    static final String KEY_YP_PVID = "pvid";

    static final String PATH = "yp";

    static final String KEY_YP_DEVICETYPE = "yl_rtb_devicetype";

    static final String KEY_YP_JSON = "json";

    static final String JSON = "true";

    static final String KEY_YP_CACHEBUSTER = "ts";

    static final String KEY_YP_CONNECTIONTYPE = "yl_rtb_connectiontype";

    static final String KEY_YP_IDFA = "yl_rtb_ifa";

    static final String KEY_YP_LONG = "long";

    static final String KEY_YP_LAT = "lat";

    // Argument variables
    static final String PVID = "1";

    // Devicetype values
    static final int TYPE_PHONE = 0x4;

    static final int TYPE_TABLET = 0x5;

    // endregion

    // region Methods

    static String createUrl(Context context, String slotId) {
        int connectionType = Connectivity.getConnectionType(context);
        int deviceType = readDeviceType(context);
        String idfa = HeaderBiddingSdk.getIdfaManager().getIdfa();
        boolean includeLocation = HeaderBiddingSdk.getGeoLocationManager().hasLocation();
        // Latitude and longitude stay 0 without a location, but buildUrl only sends them when
        // hasLocationData is true, so those zeros never reach the URL.
        double latitude = 0;
        double longitude = 0;
        if (includeLocation) {
            latitude = HeaderBiddingSdk.getGeoLocationManager().getLatitude();
            longitude = HeaderBiddingSdk.getGeoLocationManager().getLongitude();
        }
        boolean personalizedAdsAreAllowed = HeaderBiddingSdk.getPersonalizedAdsManager().personalizedAdsAreAllowed();
            return buildUrl(new YieldProbeUrlConfig(slotId, deviceType, connectionType, idfa, latitude,
                    longitude, includeLocation, personalizedAdsAreAllowed));
    }

    static String buildUrl(YieldProbeUrlConfig urlConfig) {
        Uri.Builder urlBuilder = new Uri.Builder();
        urlBuilder.scheme(SCHEME)
                .authority(AUTHORITY).appendPath(PATH).appendPath(urlConfig.adSlotId)
                .appendQueryParameter(KEY_YP_PVID, PVID)
                .appendQueryParameter(KEY_YP_JSON, JSON)
                .appendQueryParameter(KEY_YP_CACHEBUSTER, Long.toString(System.currentTimeMillis()))
                .appendQueryParameter(KEY_YP_DEVICETYPE, Integer.toString(urlConfig.deviceType))
                .appendQueryParameter(KEY_YP_CONNECTIONTYPE,
                        Integer.toString(urlConfig.connectionType));

        // The advertising id is sent only when personalized ads are allowed and the id is not "0".
        if (urlConfig.personalizedAdsAllowed && !urlConfig.idfa.equals("0")) {
            urlBuilder.appendQueryParameter(KEY_YP_IDFA, urlConfig.idfa);
        }

        // Location needs both a known location and personalized-ads permission, so disallowing
        // personalized ads drops lat and long even when a location exists.
        if (urlConfig.hasLocationData && urlConfig.personalizedAdsAllowed) {
            urlBuilder.appendQueryParameter(KEY_YP_LAT, Double.toString(urlConfig.latitude));
            urlBuilder.appendQueryParameter(KEY_YP_LONG, Double.toString(urlConfig.longitude));
        }

        return urlBuilder.build().toString();
    }

    /*
    * Tells the demand-partner whether the device is a tablet or a phone.
    */
    static int readDeviceType(Context context) {
        int deviceType;
        // Reads the som_isTablet boolean resource: true gives TYPE_TABLET (5), false gives
        // TYPE_PHONE (4).
        if (context.getResources().getBoolean(R.bool.som_isTablet)) {
            deviceType = TYPE_TABLET;
        } else {
            deviceType = TYPE_PHONE;
        }
        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "deviceType: " + deviceType);
        return deviceType;
    }

    // endregion
}
