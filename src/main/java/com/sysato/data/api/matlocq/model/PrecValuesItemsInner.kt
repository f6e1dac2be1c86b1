/*
 * One entry of a precipitation value scale, with a number, its label and colours, any of them
 * possibly null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class PrecValuesItemsInner(
    @Json(name = "value")
    val value: Int? = null,

    @Json(name = "text")
    val text: String? = null,

    @Json(name = "color")
    val color: PrecValuesItemsInnerColor? = null
)
