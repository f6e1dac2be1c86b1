/*
 * Top-level ad configuration parsed by Gson from JSON, gathering timeouts, a reload interval, VAST
 * strings and lists of AmazonAdUUID and AdSlots entries.
 */
package com.sysato.androidclient.config.firebase.adconfig

import com.google.gson.annotations.SerializedName

/**
 * Units follow the JSON keys: the timeouts are milliseconds and reloadIntervalSecond is seconds;
 * Google slots come from "ad_slots", Huawei ones from "huawei_ad_slots".
 */
data class RemoteAdConfig(
    @SerializedName("network_id")
    val networkId: Long,
    @SerializedName("timeout_ms")
    val timeoutMs: Long,
    @SerializedName("prestitial_timeout_ms")
    val prestitialTimeoutMs: Long,
    @SerializedName("global_bid_timeout_ms")
    val globalBidTimeoutMs: Long,
    @SerializedName("reload_interval_s")
    val reloadIntervalSecond: Int,
    @SerializedName("ad_block_is_active")
    val adBlockActive: Boolean,
    @SerializedName("vast_video")
    val vastVideo: String,
    @SerializedName("vast_livecam")
    val vastLivecam: String,
    @SerializedName("amazon_uuids")
    val amazonAdUUIDS: List<AmazonAdUUID>,
    @SerializedName("ad_slots")
    val googleAdSlots: List<AdSlots>,
    @SerializedName("huawei_ad_slots")
    val huaweiAdSlots: List<AdSlots>
)
