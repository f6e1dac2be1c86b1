package com.sysato.androidclient.location;

/**
 * Modify with great care. Entries have to be unique, or UserProperties might intermingle.
 */
public enum LocationEventOrAction {
    /**
     * Names become preference key suffixes, so renaming a constant resets its stored counter.
     */
    BOARDING_SET_INACTIVE_AUTO_LOCATION,
    LOCATION_FOUND_FROM_PREFS,
    LOCATION_FOUND_FROM_FUSED,
    LOCATION_NOT_FOUND_SERVICE_NOT_ACTIVE,
    LOCATION_NOT_FOUND_NO_PERMISSIONS,
    LOCATION_NOT_FOUND_FROM_FUSED,
    RWDS_LOCATION_SEARCH_RESULT_FOUND
}
