/*
 * Wraps a list of CharlieLocation entries under the JSON key location.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class CharlieLocationCollectionRequestBody (
    @Json(name = "location")
    val location: List<CharlieLocation>? = null

)
