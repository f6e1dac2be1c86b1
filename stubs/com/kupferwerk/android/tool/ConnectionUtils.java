// Stand-in for the kupferwerk tool library's ConnectionUtils (not served): only the members the
// data layer and utils/ConnectivityChangedReceiver call, answered from the platform's ConnectivityManager.
package com.kupferwerk.android.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConnectionUtils {

    private ConnectionUtils() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A network that carries data is connected. */
    public static boolean hasDataConnection(Context context) {
        return isConnected(context);
    }
}
