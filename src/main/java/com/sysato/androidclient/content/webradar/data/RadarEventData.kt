package com.sysato.androidclient.content.webradar.data

import com.google.gson.annotations.SerializedName

/**
 * Data structure for radar events.
 */
data class RadarEventData constructor(
    @SerializedName("type")
    val type: String,
    @SuppressWarnings("BooleanPropertyNaming")
    @SerializedName("toVisibility")
    val visible: Boolean = false,
    @SerializedName("toStyle")
    val toStyle: String? = null,
    @SerializedName("toMultiplier")
    val multiplier: Float = 1F,
    @SerializedName("toProduct")
    val product: String? = null,
    @SerializedName("toLayers")
    val layers: Set<String>? = null,
    @SerializedName("toTimeFrame")
    val timeFrame: String? = "nearcast"
)
