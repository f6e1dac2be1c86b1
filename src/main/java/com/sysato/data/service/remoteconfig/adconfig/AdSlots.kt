/*
 * Describes one ad slot from remote config JSON: its name parses into an AdConstants value, and
 * the nullable fields may be absent.
 */
package com.sysato.data.service.remoteconfig.adconfig

import com.google.gson.annotations.SerializedName
import com.sysato.androidclient.ads.google.AdConstants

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
