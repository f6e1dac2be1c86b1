package com.sysato.androidclient.onboarding.abtest.action

/**
 * Actions from the minimised geo view; its only action requests location permission.
 */
enum class GeoMinimisedActionType {
    /**
     * Minimised view | Request geo permission.
     */
    MY_CURRENT_LOCATION_CLICKED,
}
