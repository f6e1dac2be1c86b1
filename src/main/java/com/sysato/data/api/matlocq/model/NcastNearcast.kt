/*
 * Nearcast payload read by Moshi, with debug data, a value range, a title, times and items, all
 * nullable.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Both lists may be null or may contain null entries.
 */
data class NcastNearcast(

    @Json(name = "debug")
    val debug: Debug? = null,

    @Json(name = "valueRange")
    val valueRange: NcastNearcastValueRange? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "times")
    val times: List<InfoitemTimesInner?>? = null,

    @Json(name = "items")
    val items: List<NcastNearcastItemsInner?>? = null

)
