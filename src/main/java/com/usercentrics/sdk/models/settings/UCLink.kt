/*
 * Serializable link made of a label, a link type and a URL that may be null.
 */
package com.usercentrics.sdk.models.settings

import com.usercentrics.sdk.models.api.UCLinkType

import kotlinx.serialization.Serializable

@Serializable
data class UCLink(
    val label: String,
    val url: String?,
    val linkType: UCLinkType
)
