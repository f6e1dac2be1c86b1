/*
 * Decides whether the rating prompt may appear by requiring a warm-session count above the
 * configured threshold, enough days since the last rating, and the ask-for-rating feature toggle.
 * A separate random gate samples users. The random value is drawn once per instance and changes
 * only when generateRandomTargetNumber is called, so repeated isInRandomTargetGroup checks agree
 * until then.
 */
package com.sysato.androidclient.rating

import android.text.format.DateUtils
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.preferences.RatingStorage
import com.sysato.data.service.remoteconfig.rating.RatingConfigService
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import kotlin.random.Random

class RatingManager(
  private val ratingConfigService: RatingConfigService,
  private val ratingStorage: RatingStorage,
  private val appSessionPreferences: AppSessionPreferences,
  private val featureToggleService: FeatureToggleService
) {

  private var random: Float = Random.nextFloat()

  fun isAllowedToShowRating(): Boolean {
    return appSessionPreferences.warmSessionCount > ratingConfigService.config.minSessionThreshold &&
        sufficientTimePastSinceLastRating() &&
        featureToggleService.getState(FeatureToggle.ASK_FOR_RATING)
  }

  fun isInRandomTargetGroup(): Boolean {
    return random <= (ratingConfigService.config.askPercentageOfDailyUsers / 100)
  }

  fun generateRandomTargetNumber() {
    random = Random.nextFloat()
  }

  private fun sufficientTimePastSinceLastRating(): Boolean {
    // Gives whole days elapsed, truncated by the division, so 36 hours counts as 1. Because the
    // comparison below is strict, a threshold of 1 day needs at least 2 full days.
    val lastRatingTimeAgo = (System.currentTimeMillis() - ratingStorage.lastRatingTimeMillis) / DateUtils.DAY_IN_MILLIS
    val wasPositiveRating = ratingStorage.wasPositiveRating
    return lastRatingTimeAgo > if (wasPositiveRating) {
      ratingConfigService.config.askAgainAfterRatingDays
    } else {
      ratingConfigService.config.askAgainAfterDays
    }
  }
}
