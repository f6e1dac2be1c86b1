/*
 * Stores review display state in a private SharedPreferences file through the getValue and
 * setValue helpers of BaseSharedPreferences. Each property reads or writes its key directly, so
 * nothing is cached in memory. incrementDisplayedReviews also sends the new count to Talsano as a
 * user trait.
 */
package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.sysato.data.interfaces.ReviewPreferences
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.userproperties.TalsanoUserProperty
import javax.inject.Inject

class ReviewPreferencesImpl @Inject constructor(
    context: Context,
    private val talsanoCore: TalsanoCore
) : ReviewPreferences, BaseSharedPreferences() {

    override val preferences: SharedPreferences = context.getSharedPreferences(REVIEW_PREFERENCES, Context.MODE_PRIVATE)

    /**
     * The version defaults to 1 and the shown time to 0 until they are first written.
     */
    override var latestReviewVersion: Int
        get() = getValue(KEY_REVIEW_VERSION, 1)
        set(value) = setValue(KEY_REVIEW_VERSION, value)

    override var timeOfLatestShownReview: Long
        get() = getValue(KEY_TIME_MS_OF_DISPLAYED_REVIEW, 0L)
        set(value) = setValue(KEY_TIME_MS_OF_DISPLAYED_REVIEW, value)

    /**
     * The getter returns the stored index plus one, so with nothing stored (-1) it yields 0, and
     * after 2 is stored it yields 3. The setter stores its value unchanged.
     */
    override var latestShownReview: Int
        get() = getValue(KEY_LAST_DISPLAYED_REVIEW, -1) + 1
        set(value) = setValue(KEY_LAST_DISPLAYED_REVIEW, value)


    /**
     * Stores the new count and reports it to Talsano as a user trait, e.g. count 4 becomes trait
     * "4".
     */
    override fun incrementDisplayedReviews() = with(countOfDisplayedReviews + 1) {
        setValue(KEY_COUNT_OF_DISPLAYED_REVIEWS, this)
        this.let { TalsanoUserProperty.Truststitial(it.toString()) }.let { talsanoCore.updateUserTrait(it) }
    }
    
    override val countOfDisplayedReviews: Int get() = getValue(KEY_COUNT_OF_DISPLAYED_REVIEWS, 0)

    /**
     * Clears every key in this file, including the display count. The Talsano trait is not reset
     * here.
     */
    override fun resetPreferences() =
        preferences.edit()
            .clear()
            .apply()

    companion object {
        private const val REVIEW_PREFERENCES = "ReviewLoadingScreenPreference"
        private const val KEY_REVIEW_VERSION = "review_version"
        private const val KEY_LAST_DISPLAYED_REVIEW = "displayed_review_last" // index of last review shown
        private const val KEY_TIME_MS_OF_DISPLAYED_REVIEW = "displayed_review_time_ms" // timestamp of last shown review
        private const val KEY_COUNT_OF_DISPLAYED_REVIEWS = "count_of_displayed_reviews"
    }
}
