/*
 * Contract for stored review display state: version, last index, time and a display count.
 */
package com.sysato.data.interfaces

interface ReviewPreferences {
    var latestReviewVersion: Int
    var timeOfLatestShownReview: Long
    var latestShownReview: Int
    val countOfDisplayedReviews: Int

    fun resetPreferences()
    fun incrementDisplayedReviews()
}
