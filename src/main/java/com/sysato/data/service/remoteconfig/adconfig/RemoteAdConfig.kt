/*
 * Remote ad configuration parsed by Gson, with SerializedName mapping JSON keys onto properties;
 * the interstitial manager reads interstitialTimeoutMs from it.
 */
package com.sysato.data.service.remoteconfig.adconfig

import com.google.gson.annotations.SerializedName

/**
 * Key suffixes give units: timeout_ms, interstitial_timeout_ms and global_bid_timeout_ms are
 * milliseconds, while reload_interval_s and throttle_time_s are seconds.
 */
data class RemoteAdConfig(
    @SerializedName("network_id")
    val networkId: Long,
    @SerializedName("timeout_ms")
    val timeoutMs: Long,
    @SerializedName("interstitial_timeout_ms")
    val interstitialTimeoutMs: Long,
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
    @SerializedName("timeBetweenInterstitial")
    val timeBetweenInterstitial: Int?,
    @SerializedName("prebid_enabled")
    val prebidEnabled: Boolean? = null,
    @SerializedName("amazon_enabled")
    val amazonEnabled: Boolean? = null,
    @SerializedName("throttle_time_s")
    val throttleTime: Int = 0,
)
