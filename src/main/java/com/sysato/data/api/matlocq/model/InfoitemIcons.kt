/*
 * Moshi-mapped pair of optional icon strings under the keys light and dark.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Kotlin flags each use of this class with a deprecation warning.
 */
@Deprecated(message = "This schema is deprecated.")
data class InfoitemIcons (
        @Json(name = "light")
        val light: String? = null,

        @Json(name = "dark")
        val dark: String? = null
)
