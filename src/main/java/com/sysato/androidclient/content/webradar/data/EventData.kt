/*
 * Describes one event whose JSON keys, mapped through Gson annotations, give the visibility,
 * style, multiplier, product, layers and time frame to apply.
 */
package com.sysato.androidclient.content.webradar.data

import com.google.gson.annotations.SerializedName

/**
 * type is the only field without a default.
 */
data class EventData(
    @SerializedName("type")
    val type: String,
    @SerializedName("toVisibility")
    val visible: Boolean = false,
    @SerializedName("toStyle")
    val toStyle: String? = null,
    @SerializedName("toMultiplier")
    val multiplier: Float = 1.0f,
    @SerializedName("toProduct")
    val product: String? = null,
    @SerializedName("toLayers")
    val layers: Set<String>? = null,
    @SerializedName("toTimeFrame")
    val timeFrame: String? = DEFAULT_RADAR_TIME_FRAME,
)
