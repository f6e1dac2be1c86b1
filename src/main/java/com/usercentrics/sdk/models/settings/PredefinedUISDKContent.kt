/*
 * Pairs a required name with a required use text, both non-null.
 */
package com.usercentrics.sdk.models.settings

public data class PredefinedUISDKContent(
    val name: String,
    val use: String
)
