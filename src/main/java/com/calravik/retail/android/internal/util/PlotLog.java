package com.calravik.retail.android.internal.util;

import android.content.Context;
import android.util.Log;

/**
 * Error log of the SDK.
 */
public final class PlotLog {
    private PlotLog() {
    }

    public static void logError(Context context, String tag, String message, Throwable error) {
        Log.e("Plot/" + tag, message, error);
    }
}
