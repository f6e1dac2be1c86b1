/*
 * A decoded windchill range; min and max stay null when the JSON leaves them out.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ForecastUwsSummaryWindchill(

    @Json(name = "min")
    val min: Int? = null,

    @Json(name = "max")
    val max: Int? = null
)
