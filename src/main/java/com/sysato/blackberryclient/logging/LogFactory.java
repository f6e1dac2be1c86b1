package com.sysato.blackberryclient.logging;

/**
 * The LogFactory provides static methods for retrieving the Log the app should use.
 */
public class LogFactory {
	/**
	 * Returns null if creating or naming the AndroidLog throws, so callers must handle a null log.
	 */
	public static Log getLog(String name, int level) {
		Log log;
		try {
			log = new AndroidLog(level);
			log.setName(name);
		} catch (Exception e) {
			log = null;
		}
        return log;
	}
}
