package com.ralderio.sdk;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs the SDK's work on the UI thread or its background queue, and converts view units.
 */
final class CvViewHelper {

    private static final SerialExecutor background = new SerialExecutor();
    private static Handler handler;

    private CvViewHelper() {
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private static boolean onUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    static void runOnUiThread(Runnable runnable) {
        runOnUiThread(runnable, true);
    }

    /**
     * With runNowOnUiThread, a call made on the UI thread runs the runnable at once; otherwise it is
     * posted to the UI thread.
     */
    static void runOnUiThread(Runnable runnable, boolean runNowOnUiThread) {
        if (runNowOnUiThread && onUiThread()) {
            runnable.run();
        } else {
            handler().post(runnable);
        }
    }

    /**
     * Posts to the UI thread, so the runnable never runs inside this call.
     */
    static void postOnUiThread(Runnable runnable) {
        handler().post(runnable);
    }

    static void post(Runnable runnable) {
        postOnUiThread(runnable);
    }

    /**
     * Hands the runnable to the SDK's serial background queue, or runs it here if not async.
     */
    static void dispatch(Runnable runnable, boolean async) {
        if (async) {
            background.execute(runnable);
        } else {
            runnable.run();
        }
    }

    static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * The colour a string such as "#ff0000" names, or the fallback if it is missing or unreadable.
     */
    static int parseColor(String color, int fallback) {
        if (color == null || color.length() == 0) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
