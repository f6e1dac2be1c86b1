// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk

import java.io.Serializable

/** The consent a user gave one service, as the consent screen hands it back. */
data class UCServiceConsentStatus(
    val id: String,
    val status: Boolean
) : Serializable
