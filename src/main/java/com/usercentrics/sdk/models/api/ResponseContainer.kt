// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable

/** A GraphQL response: its data object. */
@Serializable
data class ResponseContainer<T>(val data: T)
