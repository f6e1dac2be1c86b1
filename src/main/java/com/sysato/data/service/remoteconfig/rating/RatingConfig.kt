/*
 * Holds the settings for asking users to rate the app; Gson binds each field to the JSON key in
 * its annotation.
 */
package com.sysato.data.service.remoteconfig.rating

import com.google.gson.annotations.SerializedName

/**
 * Two day counts, a Float share of daily users, and a minimum number of sessions.
 */
data class RatingConfig(
    @SerializedName("ask_again_after_days")
    val askAgainAfterDays: Int,
    @SerializedName("ask_again_after_rating_days")
    val askAgainAfterRatingDays: Int,
    @SerializedName("ask_percent_of_daily_users")
    val askPercentageOfDailyUsers: Float,
    @SerializedName("minimum_sessions_before_asking")
    val minSessionThreshold: Int
)
