package com.sysato.logging;

/**
 * The older classes' name for {@link com.sysato.log.AppLog}; its static methods are reached
 * through this class.
 */
public final class AppLog extends com.sysato.log.AppLog {

	private AppLog() {
	}
}
