/*
 * Accepts log calls and discards them, since doLog does nothing.
 */
package com.sysato.blackberryclient.logging;

public final class NilLogImpl extends Log {
	
	public NilLogImpl() {
		super(5);
	}

	protected void doLog(int level, String message, Throwable e) {
		
	}
	
}
