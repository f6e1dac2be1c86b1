package com.sysato.blackberryclient.logging;

/**
 * Base of the logs LogFactory hands out: a message is passed to doLog when its level
 * (0 debug, 1 info, 2 warn, 3 error) is at least the log's level.
 */
public abstract class Log {
	protected static final String[] LEVELS = {"DEBUG", "INFO", "WARN", "ERROR", "FATAL"};

	private final int level;
	protected String moduleName = "";
	private String shortName = "";

	protected Log(int level) {
		this.level = level;
	}

	public int getLevel() {
		return level;
	}

	/** A dotted name is split into the module (before the last dot) and the short name. */
	public void setName(String name) {
		int dot = name.lastIndexOf('.');
		moduleName = dot < 0 ? "" : name.substring(0, dot);
		shortName = name.substring(dot + 1);
	}

	public String getShortName() {
		return shortName;
	}

	public void debug(String message) {
		log(0, message, null);
	}

	public void info(String message) {
		log(1, message, null);
	}

	public void warn(String message) {
		log(2, message, null);
	}

	public void error(String message) {
		log(3, message, null);
	}

	public void error(String message, Throwable throwable) {
		log(3, message, throwable);
	}

	private void log(int messageLevel, String message, Throwable throwable) {
		if (messageLevel >= level) {
			doLog(messageLevel, message, throwable);
		}
	}

	protected abstract void doLog(int level, String message, Throwable throwable);
}
