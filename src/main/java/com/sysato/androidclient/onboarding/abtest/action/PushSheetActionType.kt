package com.sysato.androidclient.onboarding.abtest.action

/**
 * Push sheet actions; MAYBE_LATER_CLICKED moves on to the location step instead of asking for push
 * permission.
 */
enum class PushSheetActionType {

    /**
     * Request push notification permission.
     */
    ACTIVATE_NOW_CLICKED,

    /**
     * Navigate to location screen.
     */
    MAYBE_LATER_CLICKED,

    /**
     * User has clicked "Allow" in the system push dialog. Emitted by the time permission has been
     * granted.
     */
    GRANTED,

    /**
     * User has clicked "Decline" in the system push dialog. Emitted by the time permission has been
     * rejected.
     */
    REJECTED,

    /**
     * The sheet(bottom sheet or full screen dialog) has been dismissed. No matter how.
     */
    SHEET_DISMISS,
}
