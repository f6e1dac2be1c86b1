package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so each may be missing from the payload.
 */
data class ConfigurationAdSlotItem(
    @Json(name = "name")
    val name: ConfigurationAdSlotType? = null,
    @Json(name = "adunit")
    val adunit: String? = null,
    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null,
    @Json(name = "sizes")
    val sizes: List<String>? = null,
    @Json(name = "amazon")
    val amazon: String? = null,
    @Json(name = "prebid")
    val prebid: Int? = null,
    @Json(name = "prebid2")
    val prebid2: String? = null
)
