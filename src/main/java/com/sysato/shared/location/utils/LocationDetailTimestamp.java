package com.sysato.shared.location.utils;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.util.DayTimeUtils;

/**
 * Holds a timestamp in seconds plus this instance's creation time. It is passed between screens
 * under KEY in an Intent or Bundle.
 */
public class LocationDetailTimestamp {

	private static final String KEY = "KEY_LocationDetailTimestamp";
	private final int timestamp;
	/**
	 * This is the creation time in epoch millis, not a duration.
	 */
	private final long age;
	private final boolean isReasonable;

	private LocationDetailTimestamp(int timestamp) {
		this.timestamp = timestamp;
		this.age = System.currentTimeMillis();
		// Reasonableness is computed once at construction and never rechecked.
		this.isReasonable = DayTimeUtils.isTimestampInReasonableRange(timestamp);
	}

	public long getTimeStampInMillis() {
		// SECOND_IN_MILLIS is a long, so this is long arithmetic. In int arithmetic, 1700000000 * 1000
		// would overflow.
		return timestamp * DateUtils.SECOND_IN_MILLIS;
	}


	/**** FACTORIES ****/

	@NonNull
	public static LocationDetailTimestamp create(int timestamp) {
		return new LocationDetailTimestamp(timestamp);
	}

	/**
	 * @param intent Receiving Intent, that put this instance in a previous step
	 * @return LocationDetailTimestamp with timestamp from the intent if they key exist or a dummy timestamp.
	 */
	@NonNull
	public static LocationDetailTimestamp fromIntent(@Nullable Intent intent) {
		// -1 marks a missing value; isSet() returns false for it.
		return intent == null ? create(-1) : create(intent.getIntExtra(KEY, -1));
	}

	/**
	 * @param bundle Receiving bundle, that put this instance in a previous step
	 * @return LocationDetailTimestamp with timestamp from the bundle if the key exists or returns a dummy timestamp.
	 */
	@NonNull
	public static LocationDetailTimestamp fromBundle(@Nullable Bundle bundle) {
		return bundle == null ? create(-1) : create(bundle.getInt(KEY, -1));
	}


	/**** COMPARE ****/

	/**
	 * @param targetTimestamp Target timestamp, that should be equal to this instance
	 * @return true if both timestamps are equal
	 */
	public boolean matches(@Nullable Integer targetTimestamp) {
		// The null check must come first, because comparing unboxes targetTimestamp.
		return targetTimestamp != null && timestamp == targetTimestamp;
	}

	/**
	 * @param targetTimestamp Target LocationTimestamp object, that should be equal to this instance
	 * @return true if both timestamps are equal
	 */
	public boolean matches(@Nullable LocationDetailTimestamp targetTimestamp) {
		return targetTimestamp != null && this.timestamp == targetTimestamp.timestamp;
	}


	/**** DATA EXTRACTION ****/

	/**
	 * @param intent Intent to receive this instance in a further step
	 */
	public void putInIntent(@NonNull Intent intent) {
		intent.putExtra(KEY, timestamp);
	}

	/**
	 * @param bundle Bundle to receive this instance in a further step
	 */
	public void putInBundle(@NonNull Bundle bundle) {
		bundle.putInt(KEY, timestamp);
	}


	/**** UTILS ****/

	/**
	 * @return true if this timestamp was set to a reasonable value
	 */
	public boolean isSet() {
		// 0, -1 and any value outside the reasonable range all count as not set.
		return timestamp > 0 && isReasonable;
	}

	/**
	 * @return true if creation time of this instance was more then 1 minute ago
	 */
	public boolean isOlderThanOneMinute() {
		long currentTime = System.currentTimeMillis();
		// Uses wall-clock time, so changing the device clock shifts the result.
		return currentTime - age > DateUtils.MINUTE_IN_MILLIS;
	}

	@Override
	public String toString() {
		if(isSet()) {
			return this.getClass().getSimpleName() + " | " + DayTimeUtils.formatLogDate(timestamp * DateUtils.SECOND_IN_MILLIS);
		}

		return this.getClass().getSimpleName() + " | NOT_SET";
	}
}
