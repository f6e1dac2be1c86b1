/*
 * Records the outcome of the latest rating and the wall-clock time it was submitted, in its own
 * preferences file.
 */
package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences

class RatingStorage(context: Context) : BaseSharedPreferences() {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(RATING_STORAGE_PREFERENCE, Context.MODE_PRIVATE)

    val lastRatingTimeMillis: Long
        get() = getValue(LAST_RATING_TIME_KEY, 0L)

    val wasPositiveRating: Boolean
        get() = getValue(WAS_POSITIVE_RATING_KEY, false)

    /**
     * Stores the result and the current time in milliseconds as two separate writes.
     */
    fun ratingSubmitted(wasPositive: Boolean) {
        setValue(WAS_POSITIVE_RATING_KEY, wasPositive)
        setValue(LAST_RATING_TIME_KEY, System.currentTimeMillis())
    }

    /**
     * Resets only the time to 0, the same value as never rated. The wasPositiveRating flag keeps
     * its last value.
     */
    fun deleteHistory() =
        setValue(LAST_RATING_TIME_KEY, 0L)

    companion object {
        private const val RATING_STORAGE_PREFERENCE = "wettercom.rating.storage.preference"

        private const val LAST_RATING_TIME_KEY = "key_last_rating_time"
        private const val WAS_POSITIVE_RATING_KEY = "key_was_positive_rating"
    }
}
