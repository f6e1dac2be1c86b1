/*
 * Severity of a warning as an optional numeric value and name.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class WarningsWarningsInnerSeverity (

    @Json(name = "value")
    val value: kotlin.Int? = null,

    @Json(name = "name")
    val name: kotlin.String? = null

)
