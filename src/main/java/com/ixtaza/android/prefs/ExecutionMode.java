/*
 * Two execution modes keyed by strings, with helpers to pick a random key, parse a key and cycle
 * through the modes.
 */
package com.ixtaza.android.prefs;

import com.sysato.androidclient.hockey.ErrorReporter;

import java.util.Random;

public enum ExecutionMode {
	Gcm("Gcm"),
	None("None");

	public final String key;
	public static String random() { return ExecutionMode.values()[new Random().nextInt(ExecutionMode.values().length)].key; }
	static public ExecutionMode fromString(String executionModeStr) {
		for (ExecutionMode e : ExecutionMode.values()) {
			if (e.key.equals(executionModeStr)) {
				return e;
			}
		}
		// An unknown or null key is reported and falls back to None rather than throwing.
		ErrorReporter.logError("could not match executionMode to ExecutionMode (executionMode == " + executionModeStr + ")");
		return None;
	}

	ExecutionMode(String key) {
		this.key = key;
	}

	public ExecutionMode getNext(){
		// Past the last constant it wraps to the first, so None.getNext() is Gcm.
		int ordinal = ordinal() + 1;
		if(ExecutionMode.values().length == ordinal){
			ordinal = 0; // go to start
		}
		return ExecutionMode.values()[ordinal];
	}
}
