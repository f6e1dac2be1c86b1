/*
 * Gson-mapped payload carrying an optional user location and status, both null by default.
 */
package com.sysato.androidclient.content.webapp

import com.google.gson.annotations.SerializedName

data class BridgeDeviceLocation(
    @SerializedName("location")
    val location: UserLocation? = null,
    val status: String? = null,
)
