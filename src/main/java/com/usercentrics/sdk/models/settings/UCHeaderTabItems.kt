/*
 * Holds the header tab options: where the logo sits, an optional logo, whether a close button
 * shows, and optional language settings.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.gdpr.UCLogoPosition

class UCHeaderTabItems(
    val logoPosition: UCLogoPosition,
    val logo: UCHeaderLogo?,
    val showCloseButton: Boolean,
    val language: UCLanguageSettings?
)
