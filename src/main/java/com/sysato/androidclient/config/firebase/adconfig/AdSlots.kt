/*
 * One ad slot parsed from JSON by Gson; the JSON key "name" fills type.
 */
package com.sysato.androidclient.config.firebase.adconfig

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.ads.google.AdConstants

/**
 * Only sizes, timeBetweenInterstitial and isEnabled are typed nullable for absent keys.
 */
data class AdSlots(
    @SerializedName("name")
    val type: AdConstants,
    @SerializedName("adunit")
    val adUnit: String,
    @SerializedName("sizes")
    val sizes: List<String>?,
    @SerializedName("timeBetweenInterstitial")
    val timeBetweenInterstitial: Int?,
    @SerializedName("isEnabled")
    val isEnabled: Boolean?
)
