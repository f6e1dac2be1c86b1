/*
 * The region reported in ConsentStatus.consentLocation, with four constants.
 */
package com.sysato.privacy.uistate

enum class ConsentLocation {
    EUROPE,
    US,
    CALIFORNIA,
    OTHER
}
