/*
 * Root configuration payload holding an optional menu, tab list and ad slot list, all nullable.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class Configuration(
    @Json(name = "menu")
    val menu: ConfigurationMenu? = null,
    @Json(name = "tabs")
    val tabs: List<ConfigurationTabItem>? = null,
    @Json(name = "adSlots")
    val adSlots: List<ConfigurationAdSlotItem>? = null
)
