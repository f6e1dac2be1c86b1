package com.sysato.log;

/**
 * Simplifies logging
 *
 */
public final class Timber {

	/**
	 * Throws even if the constructor is reached through reflection, so the class stays
	 * static-only.
	 */
	private Timber() {
		throw new AssertionError("No instances.");
	}

	/**
	 * The isLog overloads drop the call when the flag is false. The caller still evaluates the
	 * message and arguments before the check.
	 */
	public static void d(boolean isLog, String message, Object...args) {
		if (isLog) {
			timber.log.Timber.d(message, args);
		}
	}

	public static void i(boolean isLog, String message, Object...args) {
		if (isLog) {
			timber.log.Timber.i(message, args);
		}
	}

	public static void v(boolean isLog, String message, Object...args) {
		if (isLog) {
			timber.log.Timber.v(message, args);
		}
	}

	/**
	 * @param message message to log
	 * @param args args
	 */
	public static void v(String message, Object...args) {

		// The overloads without a flag always forward to timber, whose planted trees decide what
		// is output.
		timber.log.Timber.v(message, args);
	}

	/**
	 * @param t error to log
	 * @param message message to log
	 * @param args args
	 */
	public static void v(Throwable t, String message, Object...args) {

		timber.log.Timber.v(t, message, args);
	}

	public static void v(Throwable t) {

		timber.log.Timber.v(t);
	}

	/* Debug */

	/**
	 * @param message message to log
	 * @param args args
	 */
	public static void d(String message, Object...args) {

		timber.log.Timber.d(message, args);
	}

	/**
	 * @param t error to log
	 * @param message message to log
	 */
	public static void d(Throwable t, String message, Object...args) {

		timber.log.Timber.d(t, message, args);
	}

	/**
	 * @param t error to log
	 */
	public static void d(Throwable t) {

		timber.log.Timber.d(t);
	}

	/*Info*/

	/**
	 * @param message message to log
	 */
	public static void i(String message, Object...args) {

		timber.log.Timber.i(message, args);
	}

	/**
	 * @param t error to log
	 * @param message message to log
	 */
	public static void i(Throwable t, String message, Object...args) {

		timber.log.Timber.i(t, message, args);
	}

	public static void i(Throwable t) {

		timber.log.Timber.i(t);
	}

	/*WARN*/

	/**
	 * @param message message to log
	 */
	public static void w(String message, Object...args) {

		timber.log.Timber.w(message, args);
	}

	/**
	 * @param t error to log
	 * @param message message to log
	 */
	public static void w(Throwable t, String message, Object...args) {

		timber.log.Timber.w(t, message, args);
	}

	/**
	 * @param t error to log
	 */
	public static void w(Throwable t) {

		timber.log.Timber.w(t);
	}

	/*ERROR*/

	/**
	 * @param message message to log
	 */
	public static void e(String message, Object...args) {

		timber.log.Timber.e(message, args);
	}

	/**
	 * @param t error to log
	 * @param message message to log
	 */
	public static void e(Throwable t, String message, Object...args) {

		timber.log.Timber.e(t, message, args);
	}

	/**
	 * @param t error to log
	 */
	public static void e(Throwable t) {

		timber.log.Timber.e(t);
	}


	/* Custom */

	/**
	 * @param message message to log
	 */
	public static void log(int priority, String message, Object...args) {

		// Priority takes android.util.Log levels such as Log.WARN, as timber expects.
		timber.log.Timber.log(priority, message, args);
	}

	/**
	 * @param t error to log
	 * @param message message to log
	 */
	public static void log(int priority, Throwable t, String message, Object...args) {

		timber.log.Timber.log(priority, t, message, args);
	}

	/**
	 * @param t error to log
	 */
	public static void log(int priority, Throwable t) {

		timber.log.Timber.log(priority, t);
	}
}
