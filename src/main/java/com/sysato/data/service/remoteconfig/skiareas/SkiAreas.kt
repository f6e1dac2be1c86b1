/*
 * Holds ski-area settings read from JSON by Gson, which matches each snake_case key named in
 * @SerializedName to its Kotlin property; no logic runs here.
 */
package com.sysato.data.service.remoteconfig.skiareas

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Distance limits, minimum slope length and the phone and tablet area caps are all BigDecimal, so
 * JSON values like 2.5 or 10 parse without rounding.
 */
data class SkiAreas(

    @SerializedName("active")
    val active: Boolean,

    @SerializedName("base_url")
    val baseURL: String,

    @SerializedName("button_active")
    val buttonActive: Boolean,

    @SerializedName("button_max_dist_km")
    val buttonMaxDistKM: BigDecimal,

    @SerializedName("nearby_max_dist_km")
    val nearByMaxDistKM: BigDecimal,

    @SerializedName("nearby_slopes_min_length_m")
    val nearBySlopesMinLength: BigDecimal,

    @SerializedName("nearby_max_areas_phone")
    val nearByMaxAreasPhone: BigDecimal,

    @SerializedName("nearby_max_areas_tablet")
    val nearByMaxAreasTablet: BigDecimal,

    @SerializedName("nearby_opened_only")
    val nearByOpenedOnly: Boolean,
)
