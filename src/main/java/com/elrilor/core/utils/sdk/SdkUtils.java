package com.elrilor.core.utils.sdk;

import android.os.Build;
import android.util.Log;

/**
 * Platform checks and logging shared by the SDK.
 */
public final class SdkUtils {

    private SdkUtils() {
    }

    public static boolean isHoneycombOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static void log(Object sender, String message) {
        String tag = sender == null ? "OXM" : sender.getClass().getSimpleName();
        Log.d(tag, String.valueOf(message));
    }
}
