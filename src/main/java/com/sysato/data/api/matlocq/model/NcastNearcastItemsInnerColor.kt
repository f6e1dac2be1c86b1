/*
 * Holds an entry's light-mode and dark-mode color lists; either may be null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastNearcastItemsInnerColor(
    @Json(name = "lightMode") val lightMode: List<Int>? = null,

    @Json(name = "darkMode") val darkMode: List<Int>? = null,
)
