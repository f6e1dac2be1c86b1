package com.sysato.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.sysato.shared.preferences.AdjustTrackingPreferences
import org.threeten.bp.LocalDate
import javax.inject.Inject

/**
 * Stores one session counter per day in a private preferences file. The key is the day's epoch-day
 * number written as a decimal string.
 */
class AdjustTrackingPreferencesImpl @Inject constructor(context: Context) : BaseSharedPreferences(), AdjustTrackingPreferences {

    override val preferences: SharedPreferences = context.getSharedPreferences(ADJUST_TRACKING_PREFERENCE, Context.MODE_PRIVATE)

    override fun increaseSessionCount() {
        // Example: on epoch day 19000 with 4 stored under "19000", the value becomes 5. A missing
        // key reads as 0, so the first session of a day stores 1.
        val currentDate = LocalDate.now().toEpochDay().toString()
        val currentSessionCount = getValue(currentDate, 0) + 1
        setValue(currentDate, currentSessionCount)
    }

    /**
     * The day argument must use the same epoch-day string format for the lookup to match.
     */
    override fun getSessionCount(day: String): Int = getValue(day, 0)

    override fun clearRedundantInformation() {
        // The cutoff is today's epoch day minus MAX_DAYS_BUCKET (30), formatted as a string like
        // the stored keys.
        val date = LocalDate.now().minusDays(MAX_DAYS_BUCKET).toEpochDay().toString()
        for (entry in preferences.all.iterator()) {
            preferences.edit().remove(entry.key?.takeIf { it < date }.toString()).apply()
        }
    }


    companion object {
        private const val ADJUST_TRACKING_PREFERENCE = "ADJUST_TRACKING_PREFERENCE"
        private const val MAX_DAYS_BUCKET = 30L
    }
}
