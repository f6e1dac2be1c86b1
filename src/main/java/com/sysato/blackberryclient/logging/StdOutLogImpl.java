/*
 * Prints each log message as one line to standard output: the time of day, the level label, module
 * and short name, the message, then the exception's class and message if there is one.
 */
package com.sysato.blackberryclient.logging;

import com.sysato.blackberryclient.util.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class StdOutLogImpl extends Log {
	private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	
	public StdOutLogImpl(int level) {
		super(level);
	}

	protected final void doLog(int level, String message, Throwable e) {
		final StringBuilder msg = new StringBuilder();
		
		// SimpleDateFormat is not thread-safe and this formatter is one shared static instance, so
		// formatting is serialized on it.
		synchronized (timeFormat) {
			msg.append(timeFormat.format(new Date())).append(" ");
		}
		msg.append(LEVELS[level]);
		msg.append(" [").append(moduleName).append(":").append(getShortName()).append("]");
		msg.append(" ").append(message);
		
		if (e != null) {
			msg.append(", [").append(StringUtil.getSimpleName(e.getClass()));
			if (e.getMessage() != null)
				msg.append(": ").append(e.getMessage());
			msg.append("]");
		}
		
		System.out.println(msg.toString());
	}
	
}
