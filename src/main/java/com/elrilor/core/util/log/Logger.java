package com.elrilor.core.util.log;

import android.util.Log;

/**
 * Debug log of the SDK.
 */
public final class Logger {
	private Logger() {
	}

	public static void debug(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}
}
