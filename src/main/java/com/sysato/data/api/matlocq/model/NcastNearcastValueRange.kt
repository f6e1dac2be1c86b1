/*
 * A start/end range; the JSON key "values" is read into propertyValues.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class NcastNearcastValueRange(
    @Json(name = "start") val start: Int? = null,

    @Json(name = "end") val end: Int? = null,

    @Json(name = "values") val propertyValues: NcastNearcastValueRangeValues? = null,
)
