package com.sysato.shared.privacy

/**
 * Indicates the source from which the privacy shared preferences are accessed.
 */
enum class PrivacySource {
    /**Initialization*/
    INIT,

    /**Onboarding*/
    ONBOARDING,

    /**Privacy Settings*/
    SETTINGS,

    /**Migration*/
    MIGRATION,

    /**During update scenarios*/
    UPDATE,

    /**Restore Privacy shared Preferences from Backup*/
    RESTORE,

    /**Audit of privacy values*/
    AUDIT,

    /**The function is used from a non-transparent source*/
    UNKNOWN
}
