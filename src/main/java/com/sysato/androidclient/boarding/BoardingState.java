package com.sysato.androidclient.boarding;

/**
 * Enumeration of the current displayed state.
 * Base for state machine logic.
 */
public enum BoardingState {

    /**
     * init
     */
    STATE_INITIAL,

    /**
     * searching for location is active now
     */
    STATE_SEARCHING_LOCATION,

    /**
     * no location permissions
     */
    STATE_NO_PERMISSION,

    /**
     * location was not found
     */
    STATE_LOCATION_NOT_FOUND,

    /**
     * location is valid
     */
    STATE_SUCCESS

}
