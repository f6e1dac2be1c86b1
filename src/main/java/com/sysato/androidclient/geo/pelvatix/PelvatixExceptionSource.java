package com.sysato.androidclient.geo.pelvatix;

/**
 * Its name() becomes the prefix of the exception text reported by PelvatixFeedback.
 */
public enum PelvatixExceptionSource {

	PreStart,
	Start,
	Stop,
	;

}
