// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.v2.settings.data

/** An SDK named in a service's storage disclosure, with what it is used for. */
data class ConsentDisclosureSDK(
    val name: String,
    val use: String
)
