package com.sysato.androidclient.util;

/**
 * Static logging of the older app generation: writes to the Android log under one tag.
 */
public final class Log {
	private static final String TAG = "androidclient";

	private Log() {
	}

	public static void debug(String message) {
		android.util.Log.d(TAG, message);
	}

	public static void info(String message) {
		android.util.Log.i(TAG, message);
	}

	public static void warn(String message) {
		android.util.Log.w(TAG, message);
	}

	public static void error(String message) {
		android.util.Log.e(TAG, message);
	}

	public static void error(String message, Throwable throwable) {
		android.util.Log.e(TAG, message, throwable);
	}

	public static void error(Throwable throwable) {
		android.util.Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
	}
}
