/*
 * Fixed set of fifteen identifiers, one per named component, with no fields or behaviour of their
 * own.
 */
package com.sysato.androidclient.debug.timings;

public enum DurationIdentifier {

    IOL_SESSION, FRESCO, PUSH_CONTROLLER, OPEN_LOCATE, APP_CONFIG_CTOR, APP_CONFIG_INIT, ADS_CONTROLLER, PICASSO, DAO_SESSION, REST_ADAPTER, MY_FAVORITE_BO, FUSED_LOCATION, LOCATION_PREFERENCES,
    AD_FREE_CONTROLLER, SHARED_PREFERENCES
}
