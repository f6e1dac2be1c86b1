/*
 * Static helpers that read the active network from ConnectivityManager to report whether the
 * device is connected and to classify the link as wifi or as a mobile generation code. Each
 * Context overload fetches the NetworkInfo and delegates to the NetworkInfo overload. A missing
 * manager or no active network yields "not connected" and TYPE_UNKNOWN.
 */
package com.galrerel.headerbidding;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

abstract class Connectivity {
    private static final String TAG = Connectivity.class.getCanonicalName();

    /**
     * Codes returned by getConnectionType; TYPE_UNKNOWN covers both null info and networks that
     * are neither wifi nor mobile.
     */
    static final int TYPE_UNKNOWN = 0;
    static final int TYPE_WIFI = 2;
    static final int TYPE_UNKNOWN_CELLULAR = 3;
    static final int TYPE_2G = 4;
    static final int TYPE_3G = 5;
    static final int TYPE_4G = 6;

    /**
     * Returns null when the system service is unavailable or when there is no active network.
     */
    private static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                                                                .getSystemService(
                                                                        Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            Logger.log(LogLevel.DEVELOPER, Log.ERROR, TAG, "ConnectivityManager is null.");
            return null;
        }
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * Null info counts as disconnected, so callers need no null check.
     */
    static boolean isConnected(NetworkInfo networkInfo) {
        return networkInfo != null && networkInfo.isConnected();
    }

    static boolean isConnected(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        return isConnected(networkInfo);
    }

    /**
     * WIFI maps to TYPE_WIFI, MOBILE is split by subtype, and anything else, such as ethernet,
     * falls to TYPE_UNKNOWN.
     */
    static int getConnectionType(NetworkInfo networkInfo) {
        if (networkInfo == null) {
            return TYPE_UNKNOWN;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
            // Subtypes are grouped into generations: EDGE gives TYPE_2G, HSPA gives TYPE_3G, and
            // LTE and IWLAN give TYPE_4G. Any mobile subtype not listed here gives
            // TYPE_UNKNOWN_CELLULAR rather than TYPE_UNKNOWN.
            switch (networkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return TYPE_2G;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    return TYPE_3G;
                case TelephonyManager.NETWORK_TYPE_LTE:
                case TelephonyManager.NETWORK_TYPE_IWLAN:
                    return TYPE_4G;
                default:
                    return TYPE_UNKNOWN_CELLULAR;
            }
        } else {
            return TYPE_UNKNOWN;
        }
    }

    static int getConnectionType(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        return getConnectionType(networkInfo);
    }
}
