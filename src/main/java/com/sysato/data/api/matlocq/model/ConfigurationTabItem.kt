/*
 * Holds one tab entry read from JSON by Moshi; every field is nullable and defaults to null, so
 * absent keys stay null.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json
import java.math.BigDecimal

/**
 * Keys are snake_case, such as show_ad_slot, unlike the camelCase showAdSlot key in
 * ConfigurationMenuItem.
 */
data class ConfigurationTabItem(

    @Json(name = "id") val id: String? = null,

    @Json(name = "position") val position: BigDecimal? = null,

    @Json(name = "type") val type: String? = null,

    @Json(name = "title") val title: String? = null,

    @Json(name = "advertisement") val advertisement: Boolean? = null,

    @Json(name = "show_ad_slot") val showAdSlot: Boolean? = null,

    @Json(name = "ad_id_override") val adIdOverride: String? = null,

    @Json(name = "url") val url: String? = null,

    @Json(name = "country") val country: String? = null,

    )
