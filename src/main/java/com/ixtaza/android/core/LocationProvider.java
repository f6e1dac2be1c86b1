/*
 * Reports which platform location provider is switched on. It checks GPS, then network, then
 * passive, and returns the first one that is enabled. Two extra constants cover a missing location
 * service and no enabled provider. A static table maps string values back to constants, and
 * fromValue gives null for any string not in it.
 */
package com.ixtaza.android.core;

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

    private final static Map<String, LocationProvider> providersByValue;
    private final String value;

    static {
        providersByValue = new HashMap<>();
        for (LocationProvider e : LocationProvider.values()) {
            providersByValue.put(e.getValue(), e);
        }
    }

    LocationProvider(String value) {
        this.value = value;
    }

    String getValue() {
        return this.value;
    }

    public static LocationProvider fromValue(String value) {
        return providersByValue.get(value);
    }

    /**
     * Detects Location Provider
     */
    static LocationProvider detectProvider(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // getSystemService can return null, so that case gets its own constant instead of failing.
        if (locationManager == null) {
            return LOCATION_SERVICE_NOT_FOUND;
        }

        // The order of checks sets the priority: with both GPS and network on, the result is GPS.
        if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            return GPS;
        } else if (locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            return NETWORK;
        } else if (locationManager.isProviderEnabled(android.location.LocationManager.PASSIVE_PROVIDER)) {
            return PASSIVE;
        }

        // No provider is enabled.
        return DISABLED;
    }
}
