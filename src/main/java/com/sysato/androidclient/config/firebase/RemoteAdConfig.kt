/*
 * Holds the remote ad settings read from JSON by Gson: network id, timeouts, reload interval, VAST
 * strings, Amazon UUID entries and two AdSlots lists.
 */
package com.sysato.androidclient.config.firebase

import com.google.gson.annotations.SerializedName

/**
 * The JSON key ad_slots fills googleAdSlots, so the key differs from the property name.
 */
data class RemoteAdConfig(
    @SerializedName("network_id") val networkId: Long,
    @SerializedName("timeout_ms") val timeoutMs: Long,
    @SerializedName("prestitial_timeout_ms") val prestitialTimeoutMs: Long,
    @SerializedName("global_bid_timeout_ms") val globalBidTimeoutMs: Long,
    @SerializedName("reload_interval_s") val reloadIntervalSecond: Int,
    @SerializedName("vast_video") val vastVideo: String,
    @SerializedName("vast_livecam") val vastLivecam: String,
    @SerializedName("amazon_uuids") val amazonAdUUIDS: List<AmazonAdUUID>,
    @SerializedName("ad_slots") val googleAdSlots: List<AdSlots>,
    @SerializedName("huawei_ad_slots") val huaweiAdSlots: List<AdSlots>,
)
