/*
 * Gson-mapped coordinate pair; longitude and latitude are both optional and default to null.
 */
package com.sysato.androidclient.content.webapp

import com.google.gson.annotations.SerializedName

data class UserLocation(
    @SerializedName("longitude")
    val longitude: Double? = null,
    @SerializedName("latitude")
    val latitude: Double? = null
)
