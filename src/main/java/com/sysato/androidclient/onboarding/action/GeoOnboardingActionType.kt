package com.sysato.androidclient.onboarding.action

/**
 * Geo actions for onboarding; unlike GeoSheetActionType this has LOGO_CLICKED and no dismiss
 * action.
 */
enum class GeoOnboardingActionType {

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
     * User clicked on the Logo.
     */
    LOGO_CLICKED,
}
