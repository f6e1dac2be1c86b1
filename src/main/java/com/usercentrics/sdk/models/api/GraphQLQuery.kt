// Stand-in for the consent SDK (not served; its CDN cannot be had): only what the tree's callers use.
package com.usercentrics.sdk.models.api

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** A GraphQL request body: operation name, query text and its variables. */
@Serializable
data class GraphQLQuery(
    val operationName: String,
    val query: String,
    val variables: JsonObject?
)
