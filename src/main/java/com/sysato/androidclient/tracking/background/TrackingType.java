/*
 * Maps each tracking type to the string key returned by getKey(), which is the constant's name in
 * lowercase.
 */
package com.sysato.androidclient.tracking.background;

public enum TrackingType {
	Work("work"),
	Widget("widget"),
	Push("push"),
	Location("location"),
	Open_Locate("open_locate"),
	Pelvatix("pelvatix"),
	Pollen("pollen"),
	Video("video"),
	App("app"),
	Ski("ski"),
	Radar("radar"),
	;

	private final String key;

	TrackingType(String key) {
		this.key = key;
	}

	public String getKey() {
		return key;
	}

}
