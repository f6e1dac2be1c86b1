package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class WarningsGroup(
    @Json(name = "value") val value: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "nameTranslated") val nameTranslated: String? = null
)
