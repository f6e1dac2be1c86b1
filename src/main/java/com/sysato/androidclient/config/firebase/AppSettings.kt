/*
 * Holds app settings read from JSON, mapping anr_timeout_ms to anrTimeout.
 */
package com.sysato.androidclient.config.firebase

import com.google.gson.annotations.SerializedName

data class AppSettings(
    @SerializedName("anr_timeout_ms")
    val anrTimeout: Int
)
