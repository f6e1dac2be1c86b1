/*
 * Describes one ad slot as read by Moshi, with two parallel sets of fields for the same slot.
 * Every property is nullable with a null default, so an omitted key leaves it null and code
 * reading a slot has to handle either set being absent. The slot kind arrives as a
 * ConfigurationAdSlotType through either name or type.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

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
    val prebid2: String? = null,
    // The fields of the newer slot configuration, in which the built-in defaults are written.
    @Json(name = "id") val id: String? = null,
    @Json(name = "impressionId") val impressionId: Int? = null,
    @Json(name = "type") val type: ConfigurationAdSlotType? = null,
    @Json(name = "adUnitId") val adUnitId: String? = null,
    @Json(name = "preloadAdUnitId") val preloadAdUnitId: String? = null,
    @Json(name = "isAdEnabled") val isAdEnabled: Boolean? = null,
    @Json(name = "adSize") val adSize: List<String>? = null
)
