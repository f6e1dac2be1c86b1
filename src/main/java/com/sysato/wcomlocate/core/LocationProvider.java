package com.sysato.wcomlocate.core;

import android.content.Context;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

enum LocationProvider {

	GPS("gps"),
	NETWORK("network"),
	PASSIVE("passive"),
	LOCATION_SERVICE_NOT_FOUND("service_not_found"),
	DISABLED("disabled");

	private static final Map<String, LocationProvider> lookup = new HashMap<>();

	static {
		for (final LocationProvider locationProvider : values()) {
			lookup.put(locationProvider.getValue(), locationProvider);
		}
	}

	public static LocationProvider get(final String value) {
		return lookup.get(value);
	}

	private final String value;

	LocationProvider(final String value) {
		this.value = value;
	}

	/**
	 * Picks the first enabled provider in the order GPS, network, passive. A missing
	 * LocationManager gives LOCATION_SERVICE_NOT_FOUND, and none enabled gives DISABLED.
	 */
	static LocationProvider getLocationProvider(final Context context) {
		LocationProvider provider;
		final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager == null) {
			provider = LocationProvider.LOCATION_SERVICE_NOT_FOUND;
		} else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			provider = LocationProvider.GPS;
		} else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			provider = LocationProvider.NETWORK;
		} else if (locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
			provider = LocationProvider.PASSIVE;
		} else {
			provider = LocationProvider.DISABLED;
		}

		return provider;
	}

	String getValue() {
		return this.value;
	}
}
