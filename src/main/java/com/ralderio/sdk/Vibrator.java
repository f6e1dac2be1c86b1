/*
 * Gives callers a vibration API that they can call without checking anything first. It is a no-op
 * when the app lacks the VIBRATE permission or the device has no vibrator, and otherwise a wrapper
 * that forwards calls to the platform Vibrator.
 */
package com.ralderio.sdk;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class Vibrator {

    public static API getVibrator(Context context) {
        // checkCallingOrSelfPermission grants if either the calling process or this app holds the
        // permission; a denial yields the no-op.
        if (context.checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_DENIED) {
            return new Dummy();
        }
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // getSystemService can return null, so both a null result and a device without vibration
        // hardware fall back to the no-op.
        if (vibrator == null || !vibrator.hasVibrator() ) {
            return new Dummy();
        }
        return new Wrapper(vibrator);
    }

    interface API {
        void vibrate();

        void vibrate(long millisecond);
    }

    private static class Dummy implements API {

        @Override
        public void vibrate() {

        }

        @Override
        public void vibrate(long millisecond) {

        }
    }

    private static class Wrapper implements API {

        private final android.os.Vibrator vibrator;

        private Wrapper(final android.os.Vibrator vibrator) {
            this.vibrator = vibrator;
        }

        @Override
        public void vibrate() {
            // The no-argument form uses a fixed 300 millisecond duration.
            vibrate(300L);
        }

        @Override
        public void vibrate(final long millisecond) {
            // The duration is passed straight through as milliseconds to the platform
            // vibrate(long).
            vibrator.vibrate(millisecond);
        }
    }
}
