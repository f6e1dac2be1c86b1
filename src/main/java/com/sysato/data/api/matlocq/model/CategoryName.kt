/*
 * Holds the long and short forms of a category's name.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class CategoryName (
    @Json(name = "long")
    val long: String? = null,

    @Json(name = "short")
    val short: String? = null

)
