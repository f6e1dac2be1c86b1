/*
 * Holds geo settings parsed by Gson from remote config JSON; each property maps to the JSON key of
 * the same name.
 */
package com.sysato.androidclient.config.firebase.appconfig

import com.google.gson.annotations.SerializedName

data class RemoteGeoConfig(
    @SerializedName("isActive")
    val isActive: Boolean,

    @SerializedName("queryInterval")
    val queryInterval: Long,

    @SerializedName("dispatchInterval")
    val dispatchInterval: Long,

    @SerializedName("decimalPrecision")
    val decimalPrecision: Long,

    @SerializedName("excludeFields")
    val excludeFields: List<Int>
)
