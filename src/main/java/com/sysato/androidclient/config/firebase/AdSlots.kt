/*
 * Holds one ad slot entry read from JSON by Gson; the JSON key "name" fills type, and nullable
 * fields may be absent.
 */
package com.sysato.androidclient.config.firebase

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.ads.google.AdConstants

data class AdSlots(
    @SerializedName("name") val type: AdConstants,
    @SerializedName("adunit") val adUnit: String,
    @SerializedName("sizes") val sizes: List<String>?,
    @SerializedName("timeBetweenInterstitial") val timeBetweenInterstitial: Int?,
    @SerializedName("isEnabled") val isEnabled: Boolean?,
)
