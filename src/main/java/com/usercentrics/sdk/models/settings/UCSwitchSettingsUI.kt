/*
 * Holds the state of a consent switch, built either from a service or from a TCF holder, with the
 * id fixed to "consent".
 */
package com.usercentrics.sdk.models.settings

data class UCSwitchSettingsUI(
    val id: String,
    val label: String? = null,
    val disabled: Boolean,
    val currentValue: Boolean,
) {
    /**
     * Essential services get a disabled switch, and the label stays null.
     */
    constructor(service: UCService) :
            this(
                id = "consent",
                disabled = service.isEssential,
                currentValue = service.consent.status
            )

    /**
     * TCF switches are never disabled, and their value follows the holder's consent.
     */
    constructor(tcfHolder: TCFHolder) :
            this(
                id = "consent",
                disabled = false,
                currentValue = tcfHolder.consentValue
            )
}
