/*
 * Holds the geo settings read from remote config. @SerializedName maps each JSON key to a
 * property, and some names differ: for example, updateInterval reads update_interval_min.
 */
package com.sysato.data.service.remoteconfig.geoconfig

import com.google.gson.annotations.SerializedName

data class RemoteGeoConfig(
    @SerializedName("isActive") val isActive: Boolean,
    @SerializedName("update_interval_min") val updateInterval: Int,
    @SerializedName("queryInterval") val queryInterval: Long,
    @SerializedName("dispatchInterval") val dispatchInterval: Long,
    @SerializedName("decimalPrecision") val decimalPrecision: Int,
    @SerializedName("excludeFields") val excludeFields: List<Int>
)
