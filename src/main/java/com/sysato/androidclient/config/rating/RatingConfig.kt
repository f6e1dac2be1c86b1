/*
 * Holds the settings for the rating prompt, and the SerializedName annotations map the snake_case
 * JSON keys onto these fields when Gson parses them.
 */
package com.sysato.androidclient.config.rating

import com.google.gson.annotations.SerializedName

data class RatingConfig(
        @SerializedName("ask_again_after_days")
        val askAgainAfterDays: Int,
        @SerializedName("ask_again_after_rating_days")
        val askAgainAfterRatingDays: Int,
        @SerializedName("ask_percent_of_daily_users")
        val askPercentageOfDailyUsers: Float,
)
