package com.sysato.wcomlocate.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

/**
 * Enum to describe different {@link LocationAccuracy} levels.
 */
public enum LocationAccuracy {

	NO_POWER(105, "passive"),
	LOW(104, "low"),
	MEDIUM(102, "medium"),
	HIGH(100, "high"),
	NOT_SET(-1, "not_set");

	private final int locationRequestAccuracy;
	private final String rwdsString;

	public static LocationAccuracy getDefault() {
		return NO_POWER;
	}

	@NonNull
	public static LocationAccuracy fromString(@Nullable final String accuracy) {
		for (final LocationAccuracy locationAccuracy : values()) {
			if (locationAccuracy.rwdsString.equals(accuracy)) {
				return locationAccuracy;
			}
		}

		WeatherExceptionHandler.trackException("could not match accuracy to LocationAccuracy (string unmapped == \"" + accuracy + "\")");
		return NOT_SET;
	}

	LocationAccuracy(final int locationRequestAccuracy, final String rwdsString) {
		this.locationRequestAccuracy = locationRequestAccuracy;
		this.rwdsString = rwdsString;
	}

	/**
	 * NOT_SET's -1 is not a usable request value, so it falls back to NO_POWER's 105.
	 */
	public int getLocationRequestAccuracy() {
		if (this == NOT_SET) {
			return NO_POWER.locationRequestAccuracy;
		}
		return locationRequestAccuracy;
	}

	@Override
	public String toString() {
		return rwdsString;
	}
}
