package com.galrerel.yieldprobe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The connection type sent with bid requests: 0 unknown, 2 wifi, 3 cellular.
 */
final class ConnectionUtils {
    static final int TYPE_UNKNOWN = 0;
    static final int TYPE_WIFI = 2;
    static final int TYPE_CELLULAR = 3;

    private ConnectionUtils() {
    }

    static int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_UNKNOWN;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return TYPE_WIFI;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? TYPE_CELLULAR : TYPE_UNKNOWN;
    }
}
