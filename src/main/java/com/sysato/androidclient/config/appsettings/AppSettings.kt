/*
 * Holds app settings read by Gson from remote JSON, each field under its annotated key.
 */
package com.sysato.androidclient.config.appsettings

import com.google.gson.annotations.SerializedName

data class AppSettings(
    @SerializedName("anr_timeout_ms")
    val anrTimeout: Int,
    @SerializedName("geo_reminder_cap_days")
    val capDays: Int,
    @SerializedName("warnregions_updated")
    val warnRegionsUpdated: Int
)
