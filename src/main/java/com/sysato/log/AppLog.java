package com.sysato.log;

/**
 * Static logging of the older classes, forwarded to timber like {@link Timber}.
 */
public class AppLog {

	protected AppLog() {
		throw new AssertionError("No instances.");
	}

	public static void log(String message, Object... args) {
		timber.log.Timber.d(message, args);
	}

	public static void v(String message, Object... args) {
		timber.log.Timber.v(message, args);
	}

	public static void d(String message, Object... args) {
		timber.log.Timber.d(message, args);
	}

	public static void i(String message, Object... args) {
		timber.log.Timber.i(message, args);
	}

	public static void w(String message, Object... args) {
		timber.log.Timber.w(message, args);
	}

	public static void e(String message, Object... args) {
		timber.log.Timber.e(message, args);
	}

	public static void e(String message, Throwable t) {
		timber.log.Timber.e(t, message);
	}
}
