/*
 * Four toast kinds covering a location search's stages and outcomes.
 */
package com.sysato.androidclient.location;

public enum LocationToast {
    NONE_FOUND, STARTING_SEARCH, FOUND_LOCATION, ENABLE_SERVICES
}
