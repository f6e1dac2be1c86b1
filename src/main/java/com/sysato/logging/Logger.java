package com.sysato.logging;

import android.util.Log;

/**
 * Static logging of the older classes, forwarded to timber like {@link com.sysato.log.Timber}.
 * The overloads with a leading flag drop the call when the flag is false; the others always
 * forward, and the planted trees decide what is output. The long names (verbose, debug, info,
 * warn, error) and log/logFormat (debug level) log at the level of their short counterparts.
 */
public class Logger {

	protected Logger() {
		throw new AssertionError("No instances.");
	}

	private static void print(boolean isLog, int priority, String message, Object... args) {
		if (isLog) {
			timber.log.Timber.log(priority, message, args);
		}
	}

	public static void v(String message, Object... args) {
		print(true, Log.VERBOSE, message, args);
	}

	public static void v(boolean isLog, String message, Object... args) {
		print(isLog, Log.VERBOSE, message, args);
	}

	public static void verbose(String message, Object... args) {
		print(true, Log.VERBOSE, message, args);
	}

	public static void verbose(boolean isLog, String message, Object... args) {
		print(isLog, Log.VERBOSE, message, args);
	}

	public static void d(String message, Object... args) {
		print(true, Log.DEBUG, message, args);
	}

	public static void d(boolean isLog, String message, Object... args) {
		print(isLog, Log.DEBUG, message, args);
	}

	public static void debug(String message, Object... args) {
		print(true, Log.DEBUG, message, args);
	}

	public static void debug(boolean isLog, String message, Object... args) {
		print(isLog, Log.DEBUG, message, args);
	}

	public static void log(String message, Object... args) {
		print(true, Log.DEBUG, message, args);
	}

	public static void log(boolean isLog, String message, Object... args) {
		print(isLog, Log.DEBUG, message, args);
	}

	public static void logFormat(String message, Object... args) {
		print(true, Log.DEBUG, message, args);
	}

	public static void logFormat(boolean isLog, String message, Object... args) {
		print(isLog, Log.DEBUG, message, args);
	}

	public static void i(String message, Object... args) {
		print(true, Log.INFO, message, args);
	}

	public static void i(boolean isLog, String message, Object... args) {
		print(isLog, Log.INFO, message, args);
	}

	public static void info(String message, Object... args) {
		print(true, Log.INFO, message, args);
	}

	public static void info(boolean isLog, String message, Object... args) {
		print(isLog, Log.INFO, message, args);
	}

	public static void w(String message, Object... args) {
		print(true, Log.WARN, message, args);
	}

	public static void w(boolean isLog, String message, Object... args) {
		print(isLog, Log.WARN, message, args);
	}

	public static void warn(String message, Object... args) {
		print(true, Log.WARN, message, args);
	}

	public static void warn(boolean isLog, String message, Object... args) {
		print(isLog, Log.WARN, message, args);
	}

	public static void e(String message, Object... args) {
		print(true, Log.ERROR, message, args);
	}

	public static void e(boolean isLog, String message, Object... args) {
		print(isLog, Log.ERROR, message, args);
	}

	public static void error(String message, Object... args) {
		print(true, Log.ERROR, message, args);
	}

	public static void error(boolean isLog, String message, Object... args) {
		print(isLog, Log.ERROR, message, args);
	}

	public static void logException(Throwable t) {
		timber.log.Timber.e(t);
	}
}
