/*
 * The colour for each display theme is a list of integers, and Moshi leaves a list null when its
 * key is missing.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class PrecValuesItemsInnerColor(
    @Json(name = "lightMode")
    val lightMode: List<Int>? = null,

    @Json(name = "darkMode")
    val darkMode: List<Int>? = null
)
