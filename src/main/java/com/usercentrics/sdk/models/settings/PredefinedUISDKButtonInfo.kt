/*
 * Pairs a required button label with a URL that may be null.
 */
package com.usercentrics.sdk.models.settings

public data class PredefinedUISDKButtonInfo(
    val label: String,
    val url: String?
)
