package com.sysato.androidclient.onboarding.abtest.action

/**
 * Geo sheet actions: two button clicks, the system dialog outcome (GRANTED or REJECTED), and
 * dismissal by any route.
 */
enum class GeoSheetActionType {

    /**
     * Request geo permission.
     */
    FOR_MY_LOCATION_CLICKED,

    /**
     * Open location search.
     */
    FOR_ANOTHER_LOCATION_CLICKED,

    /**
     * User has clicked "Allow" in the system location dialog. Emitted by the time permission has been
     * granted.
     */
    GRANTED,

    /**
     * User has clicked "Decline" in the system location dialog. Emitted by the time permission has been
     * rejected.
     */
    REJECTED,

    /**
     * The sheet(bottom sheet or full screen dialog) has been dismissed. No matter how.
     */
    SHEET_DISMISS,
}
