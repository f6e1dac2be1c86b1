/*
 * Pairs each tracking group with a string key and the number returned by getDbValue(), numbered 1
 * to 5 in declaration order.
 */
package com.sysato.androidclient.tracking.background;

public enum TrackingGroup {
	Level_1("level_1", 1),
	Level_2("level_2", 2),
	Level_3("level_3", 3),
	Requests_Failure("requests_failure", 4),
	Requests_Success("requests_success", 5),
	;

	public final String key;
	private final Integer dbValue;

	TrackingGroup(String key, Integer dbValue) {
		this.key = key;
		this.dbValue = dbValue;
	}

	public Integer getDbValue() {
		return dbValue;
	}
}
