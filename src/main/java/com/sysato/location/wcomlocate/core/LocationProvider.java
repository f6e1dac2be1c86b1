/*
 * Names the Android LocationManager providers plus two sentinel states, and picks the provider
 * that is currently usable. A map built once at class load lets get() turn a provider string back
 * into its constant. getLocationProvider queries the system service and returns the first enabled
 * provider in a fixed preference order.
 */
package com.sysato.location.wcomlocate.core;

import android.content.Context;
import android.location.LocationManager;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

enum LocationProvider {
    /**
     * {@link LocationManager}.GPS_PROVIDER
     */
    GPS(LocationManager.GPS_PROVIDER),

    /**
     * {@link LocationManager}.NETWORK_PROVIDER
     */
    NETWORK(LocationManager.NETWORK_PROVIDER),

    /**
     * {@link LocationManager}.PASSIVE_PROVIDER
     */
    PASSIVE(LocationManager.PASSIVE_PROVIDER),

    /**
     * No location service available
     */
    LOCATION_SERVICE_NOT_FOUND("service_not_found"),

    /**
     * Location services are disabled
     */
    DISABLED("disabled");

    /**
     * Filled by the static block. The five value strings are all different, so each maps to
     * exactly one constant.
     */
    private static final Map<String, LocationProvider> lookup = new HashMap<>();
    private final String value;

    LocationProvider(final String value) {
        this.value = value;
    }

    static {
        for (LocationProvider suit : EnumSet.allOf(LocationProvider.class))
            lookup.put(suit.getValue(), suit);
    }

    /**
     * Returns null for any string outside the five values, e.g. "fused".
     */
    public static LocationProvider get(String value) {
        return lookup.get(value);
    }

    static LocationProvider getLocationProvider(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return LOCATION_SERVICE_NOT_FOUND;
        }
        // Providers are checked in the order GPS, network, passive. For example, with GPS off and
        // network on, NETWORK is returned even if passive is also enabled.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return LocationProvider.GPS;
        } else if (lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return LocationProvider.NETWORK;
        } else if (lm.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
            return LocationProvider.PASSIVE;
        } else {
            return LocationProvider.DISABLED;
        }
    }

    String getValue() {
        return this.value;
    }
}
