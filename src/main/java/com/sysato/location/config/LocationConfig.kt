/*
 * Holds location-update settings that Gson parses from snake_case JSON keys; updateInterval is in
 * milliseconds, and displacement and priority may be null.
 */
package com.sysato.location.config

import com.google.gson.annotations.SerializedName
import com.sysato.location.service.LocationRequestPriority

data class LocationConfig(
            @SerializedName("update_interval_ms")
            val updateInterval: Long,
            @SerializedName("smallest_displacement_m")
            val smallestDisplacement: Float?,
            @SerializedName("request_priority")
            val requestPriority: LocationRequestPriority?)
