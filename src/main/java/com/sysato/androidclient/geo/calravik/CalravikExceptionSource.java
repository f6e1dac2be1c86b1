package com.sysato.androidclient.geo.calravik;

/**
 * Its name() becomes the prefix of the exception text reported by CalravikFeedback.
 */
public enum CalravikExceptionSource {

	START,
}
