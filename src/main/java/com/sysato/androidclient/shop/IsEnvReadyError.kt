package com.sysato.androidclient.shop

/**
 * The different error cases when not being ready to start billing
 */
enum class IsEnvReadyError {
    ACCOUNT_AREA_NOT_SUPPORTED,
    NOT_LOGGED_IN_RESOLUTION_POSSIBLE, //!< The user is not logged in and a resolution is possible.
    NOT_LOGGED_IN_NO_RESOLUTION_POSSIBLE, //!< The user is not logged in and no resolution is possible.
    /**
     * Any failure not covered by the cases above.
     */
    UNKNOWN
}
