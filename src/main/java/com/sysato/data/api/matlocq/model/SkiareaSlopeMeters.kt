package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import java.math.BigDecimal

data class SkiareaSlopeMeters(
    @Json(name = "overall") val overall: BigDecimal? = null
)
