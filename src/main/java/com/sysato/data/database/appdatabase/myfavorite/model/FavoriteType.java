/*
 * Maps favorite kinds to integer codes and back: 0, 1 and 2 for the three known kinds, and -1 for
 * UNKNOWN. A null code decodes to UNKNOWN silently.
 */
package com.sysato.data.database.appdatabase.myfavorite.model;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum FavoriteType {
	TYPE_LOCATION,
	TYPE_NETATMO_DEVICE,
	TYPE_TOURIST_REGION,
	UNKNOWN;

	public static FavoriteType fromInt(final Integer number) {
		if (number == null) {
			return UNKNOWN;
		}
		switch (number) {
			case 0:
				return TYPE_LOCATION;
			case 1:
				return TYPE_NETATMO_DEVICE;
			case 2:
				return TYPE_TOURIST_REGION;
			default:
				// Encoding UNKNOWN gives -1, which lands here, so its round trip is also reported
				// to the tracker.
				WeatherExceptionHandler.trackException("unmapped value " + number);
				return UNKNOWN;
		}
	}

	public Integer toInt() {
		switch (this) {
			case TYPE_LOCATION:
				return 0;
			case TYPE_NETATMO_DEVICE:
				return 1;
			case TYPE_TOURIST_REGION:
				return 2;
			default:
			case UNKNOWN:
				return -1;
		}
	}
}
