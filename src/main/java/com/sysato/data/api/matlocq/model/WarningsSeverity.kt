/*
 * Holds a severity's optional numeric value and name, mapped from JSON.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

internal data class WarningsSeverity(

    @Json(name = "value")
    val value: Int? = null,

    @Json(name = "name")
    val name: String? = null,
)
