// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.services.api

/** The base addresses of the SDK's settings CDN and location service, as handed in. */
internal class NetworkResolver(
    private val cdnBaseUrl: String,
    private val locationBaseUrl: String
) {
    fun cdnBaseUrl(): String = cdnBaseUrl

    fun locationBaseUrl(): String = locationBaseUrl
}
