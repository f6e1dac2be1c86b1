/*
 * Decides whether the loading screen may show a user review and supplies it. Valid reviews from
 * the parser are indexed by latestShownReview in ReviewPreferences, and getReview stores that
 * index together with the current time. shouldShowReview requires the feature toggle, a non-first
 * session, a remaining review, seven days since the last one, German locale, Play services and a
 * non-landscape screen. onAppUpdate clears this progress when the parser reports a newer version.
 */
package com.sysato.androidclient.review.loadingscreen

import android.content.Context
import android.content.SharedPreferences
import com.sysato.data.interfaces.ReviewPreferences
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.shared.util.DeviceManager
import com.sysato.androidclient.utils.service.PlayServiceUtils
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReviewDisplayHelper @Inject constructor(
    private val context: Context,
    private val appSessionPreferences: AppSessionPreferences,
    private val defaultPreference: SharedPreferences,
    private val parser: ReviewLoadingScreenParser,
    private val featureToggleService: FeatureToggleService,
    private val reviewPreferences: ReviewPreferences
) : AppUpdateConsumer {

    /**
     * Read once when the singleton is built, as is isGermanSelected, so later changes to Play
     * services or locale are not seen.
     */
    private val isGoogleVariant: Boolean = PlayServiceUtils.isAvailable(context)

    private val isGermanSelected: Boolean = Locale.getDefault().language == Locale.GERMAN.language

    /**
     * Filled on first access; a Review failing isValid throws out of whichever method touched the
     * list first.
     */
    private val reviewsToShow: List<Review> by lazy { getReviews() }

    /**
     * && stops at the first false, so hasReviewToShow and its possible reset run only after the
     * toggle and session checks pass.
     */
    fun shouldShowReview(): Boolean {
        return featureToggleService.getState(FeatureToggle.REVIEW_LOADING_SCREEN)
            && !appSessionPreferences.isFirstSession()
            && hasReviewToShow()
            && isOneWeekPassed(Calendar.getInstance(), reviewPreferences.timeOfLatestShownReview)
            && isGermanSelected
            && isGoogleVariant
            && !DeviceManager(context).isLandscape()
    }

    private fun hasReviewToShow(): Boolean {
        if (defaultPreference.getBoolean("wettercom_abTest_isActive_show_reviews", false)) {
            // Under the A/B test, an index equal to the list size means every review was shown.
            if (reviewPreferences.latestShownReview == reviewsToShow.size) {
                // Reset if we are running an A/B test and all reviews have been already shown
                reviewPreferences.resetPreferences()
            }
        }
        return reviewsToShow.isNotEmpty() && reviewPreferences.latestShownReview < reviewsToShow.size
    }

    fun isOneWeekPassed(now: Calendar, displayedTime: Long): Boolean {
        // The A/B flag skips the interval; otherwise a review shown six days ago gives diffInDays
        // 6, below 7, so the method returns false.
        if (!defaultPreference.getBoolean("wettercom_abTest_isActive_show_reviews", false)) {
            val then = Calendar.getInstance()
            then.timeInMillis = displayedTime
            val diffInDays = com.sysato.androidclient.utils.DayTimeUtils.getDiffInDays(now, then)
            if (diffInDays < NUMBER_OF_DAYS_IN_WEEK) {
                return false
            }
        }
        return true
    }

    fun getReviewCount() = parser.getReviewCount()

    fun incrementDisplayedReviews() = reviewPreferences.incrementDisplayedReviews()

    fun getReview(): Review? {
        val latestShownReview = reviewPreferences.latestShownReview
        val review: Review? = if (reviewsToShow.isNotEmpty() && latestShownReview < reviewsToShow.size) {
            val latestReview = reviewsToShow[latestShownReview]
            reviewPreferences.latestShownReview = latestShownReview
            reviewPreferences.timeOfLatestShownReview = Calendar.getInstance().timeInMillis
            latestReview
        } else {
            null
        }
        return review
    }

    private fun getReviews(): List<Review> {
        val reviews: List<Review> = parser.getReviews()
        val reviewList = mutableListOf<Review>()
        for (review in reviews) {
            if (review.isValid()) {
                reviewList.add(review)
            }
        }
        return reviewList
    }

    override suspend fun onAppUpdate(origin: AppUpdateConsumer.UpdateOrigin) {
        // Only a strictly newer parser version clears the shown-review progress and stores that
        // version, so equal or older versions keep the user's place.
        if (parser.getVersion() > reviewPreferences.latestReviewVersion) {
            reviewPreferences.resetPreferences()
            reviewPreferences.latestReviewVersion = parser.getVersion()
        }
    }

    companion object {
        private const val NUMBER_OF_DAYS_IN_WEEK = 7
    }
}
