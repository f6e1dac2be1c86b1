package com.sysato.log;

/**
 * The older classes' name for {@link com.sysato.logging.Logger}; its static methods are
 * reached through this class.
 */
public final class Logger extends com.sysato.logging.Logger {

	private Logger() {
	}
}
