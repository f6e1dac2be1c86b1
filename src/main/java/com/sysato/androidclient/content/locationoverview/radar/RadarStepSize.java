package com.sysato.androidclient.content.locationoverview.radar;

/**
 * enum of radar step size
 */
public enum RadarStepSize {
	/**
	 * 1 minute
	 */
	ONE_MINUTE,
	/**
	 * 5 minutes
	 */
	FIVE_MINUTES,
	/**
	 * 15 minutes
	 */
	FIFTEEN_MINUTES,
	/**
	 * 30 minutes
	 */
	THIRTY_MINUTES;


	/**
	 * @return
	 * String of this step size
	 */
	public String getString() {
		switch (this) {
			case ONE_MINUTE:
				return "1m";
			case FIFTEEN_MINUTES:
				return "15m";
			case THIRTY_MINUTES:
				return "30m";
			// FIVE_MINUTES and any constant without its own case fall through to "5m".
			default:
				return "5m";
		}
	}
}
