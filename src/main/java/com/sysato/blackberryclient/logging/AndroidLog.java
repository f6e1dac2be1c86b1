/*
 * Sends log messages to the Android system log, tagged with the name from getShortName, and maps
 * the numeric level to a priority: 0 debug, 1 info, 2 warning, 3 and 4 error.
 */
package com.sysato.blackberryclient.logging;

/**
 * Logs to the Android default logging mechanism. Messages will be visible in the LogCat control.
 */
public class AndroidLog extends Log {
	public AndroidLog(int level) {
		super(level);
	}

    @Override
	protected void doLog(int errorLevel, String message, Throwable throwable) {
		// A non-null throwable selects the three-argument overloads, which add its stack trace to
		// the entry; the second switch does the same without it.
		if (throwable != null) {
			switch (errorLevel) {
				// Default has no break and falls into case 1, so any unmapped level, such as 5,
				// logs as info.
				default:
				case 1:
					android.util.Log.i(super.getShortName(), message, throwable);
					break;
				case 0:
					android.util.Log.d(super.getShortName(), message, throwable);
					break;
		        case 2:
		        	android.util.Log.w(super.getShortName(), message, throwable);
		        	break;
		        case 3:
		        	android.util.Log.e(super.getShortName(), message, throwable);
		        	break;
		        case 4:
		        	android.util.Log.e(super.getShortName(), message, throwable);
		        	break;
			}
		} else {			
			switch (errorLevel) {
				default:
				case 1:
					android.util.Log.i(super.getShortName(), message);
					break;
				case 0:
					android.util.Log.d(super.getShortName(), message);
					break;
		        case 2:
		        	android.util.Log.w(super.getShortName(), message);
		        	break;
		        case 3:
		        	android.util.Log.e(super.getShortName(), message);
		        	break;
		        case 4:
		        	android.util.Log.e(super.getShortName(), message);
		        	break;
			}
		}
	}
}
