/*
 * Group of a warning: a numeric value, a name and a translated name, all optional.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class WarningsWarningsInnerGroup (

    @Json(name = "value")
    val value: kotlin.Int? = null,

    @Json(name = "name")
    val name: kotlin.String? = null,

    @Json(name = "nameTranslated")
    val nameTranslated: kotlin.String? = null

)
