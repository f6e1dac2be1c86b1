/*
 * Maps a star rating and the app language to the feedback survey to show. It also holds the
 * fragment tags and the argument key that the rating dialogs share.
 */
package com.sysato.androidclient.rating.fragment

import com.sysato.androidclient.tracking.talsano.TalsanoSurvey
import com.sysato.shared.util.locale.AppLocaleManager

object RatingFragmentHelper {
    const val TAG_RATING_FRAGMENT = "rating_variant_"
    const val TAG_RATING_APP_STORE = "rating_app_store"
    const val TAG_RATING_Feedback = "rating_feedback"
    /**
     * Bundle key under which the feedback dialog receives the chosen star count.
     */
    const val KEY_SELECTED_STARS = "key_selected_stars"
    
    /**
     * Returns null when givenRating is null or outside 1 to 4, so a five-star rating gets no
     * survey. For example, 3 with language "en" gives EN_RATING_FEEDBACK_3, and 3 with any other
     * language gives RATING_FEEDBACK_3.
     */
    fun getTalsanoSurvey(givenRating: Int?, appLocaleManager: AppLocaleManager): TalsanoSurvey? {
        return givenRating?.let {
            if (appLocaleManager.language == "en") {
                when(it) {
                    1 -> TalsanoSurvey.EN_RATING_FEEDBACK_1
                    2 -> TalsanoSurvey.EN_RATING_FEEDBACK_2
                    3 -> TalsanoSurvey.EN_RATING_FEEDBACK_3
                    4 -> TalsanoSurvey.EN_RATING_FEEDBACK_4
                    else -> null
                }
            } else {
                when(it) {
                    1 -> TalsanoSurvey.RATING_FEEDBACK_1
                    2 -> TalsanoSurvey.RATING_FEEDBACK_2
                    3 -> TalsanoSurvey.RATING_FEEDBACK_3
                    4 -> TalsanoSurvey.RATING_FEEDBACK_4
                    else -> null
                }
            }
        }
    }
}
