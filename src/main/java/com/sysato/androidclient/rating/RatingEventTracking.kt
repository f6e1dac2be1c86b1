/*
 * Reports user actions in the rating flow as analytics events. Each public method hands the
 * tracking manager one event under the shared rating category with its own action name, and only
 * the star action carries a label. Callers invoke the method that matches the button or choice the
 * user made, and no state is kept between calls.
 */
package com.sysato.androidclient.rating

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.tracking.GenericEventTrackingData

class RatingEventTracking(private val trackingManager: TrackingManager) {
  companion object {
    private const val TRACKING_CATEGORY = "rating"

    private const val TRACKING_ACTION_RATING_RATE_TAP = "rating_rate_tap"
    private const val TRACKING_ACTION_RATING_FEEDBACK = "rating_feedback"
    private const val TRACKING_ACTION_RATING_RATE_CLOSE = "rating_rate_close"
    private const val TRACKING_ACTION_RATING_STAR = "rating_star"
    private const val TRACKING_ACTION_RATING_LATER = "rating_later"
    private const val TRACKING_ACTION_RATING_RATE_LATER = "rating_rate_later"
  }

  fun trackRatingRateTap() {
    trackingManager.trackEvent(GenericEventTrackingData(TRACKING_CATEGORY, TRACKING_ACTION_RATING_RATE_TAP, null))
  }

  fun trackRatingRateClose() {
    trackingManager.trackEvent(GenericEventTrackingData(TRACKING_CATEGORY, TRACKING_ACTION_RATING_RATE_CLOSE, null))
  }

  /**
   * Sends the star count as the event label in decimal text, so selecting 4 stars yields the label
   * "4". Any Int is passed through unchecked.
   */
  fun trackRatingStar(selectedStars: Int) {
    trackingManager.trackEvent(
      GenericEventTrackingData(
        TRACKING_CATEGORY,
        TRACKING_ACTION_RATING_STAR,
        selectedStars.toString()
      )
    )
  }

  fun trackRatingFeedback() {
    trackingManager.trackEvent(GenericEventTrackingData(TRACKING_CATEGORY, TRACKING_ACTION_RATING_FEEDBACK, null))
  }

  fun trackRatingLater() {
    trackingManager.trackEvent(GenericEventTrackingData(TRACKING_CATEGORY, TRACKING_ACTION_RATING_LATER, null))
  }

  fun trackRatingRateLater() {
    trackingManager.trackEvent(GenericEventTrackingData(TRACKING_CATEGORY, TRACKING_ACTION_RATING_RATE_LATER, null))
  }
}
