/*
 * Menu layout split into weather and more sections, each an optional item list.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class ConfigurationMenu(
    @Json(name = "weatherSection")
    val weatherSection: List<ConfigurationMenuItem>? = null,
    @Json(name = "moreSection")
    val moreSection: List<ConfigurationMenuItem>? = null
)
