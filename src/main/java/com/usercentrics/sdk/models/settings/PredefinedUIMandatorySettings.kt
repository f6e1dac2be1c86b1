/*
 * Carries a single required label for the predefined UI's mandatory settings.
 */
package com.usercentrics.sdk.models.settings

public data class PredefinedUIMandatorySettings(
    val label: String
)
