package com.sysato.androidclient.ads;

/**
 * Result of deciding whether ads may be shown; exactly two outcomes.
 */
public enum AdRequestResult {

	/**
	 * Je nach Fall wurde dies als Gelegenheit erkannt, dass Ads nicht angezeigt werden dürfen
	 */
	DO_NOT_SHOW_ADS,

	/**
	 * Keiner der vorherigen Fälle war der Fall, man hat also die Erlaubnis Ads anzuzeigen
	 */
	CAN_SHOW_ADS
}
