// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.location

import kotlinx.serialization.Serializable

/** The data of the clientLocation query: the country and region the request came from. */
@Serializable
data class LocationData(val clientLocation: ClientLocation) {
    @Serializable
    data class ClientLocation(
        val countryCode: String,
        val countryName: String,
        val regionCode: String
    )
}
