/*
 * Gson model of the radar camera, holding a center coordinate list and a zoom level.
 */
package com.sysato.androidclient.content.webradar.data

import com.google.gson.annotations.SerializedName

internal data class CameraData(
    @SerializedName("center")
    val center: List<Double>,
    @SerializedName("zoom")
    val zoom: Int
)
