/*
 * Sends Adjust session-milestone events. On each trackSession call, every bucket sums the stored
 * per-day session counts over its trailing window and fires its event token once that sum reaches
 * the bucket's threshold. Stored preferences are pruned once, when this singleton is constructed.
 */
package com.sysato.tracking.adjust

import com.sysato.shared.preferences.AdjustTrackingPreferences
import com.sysato.tracking.adjust.events.AdjustSessionsTrackingEvent
import org.threeten.bp.LocalDate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdjustSessionTrackingManager @Inject constructor(
    private val adjustTracking: AdjustTracking,
    private val adjustTrackingPreferences: AdjustTrackingPreferences,
) {

    init {
        adjustTrackingPreferences.clearRedundantInformation()
    }

    fun trackSession() {
        // Buckets are independent, so one call can fire several of them; each keeps firing on
        // every call while its sum stays at or above its threshold.
        for (buckets in buckets) {
            // With 7 sessions in the last 7 days, the (7,7) bucket fires but (10,7) and (14,7) do
            // not.
            if (getSessionCountFor(buckets.second) >= buckets.first) {
                adjustTracking.trackEvent(AdjustSessionsTrackingEvent(buckets.third))
            }
        }
    }

    private fun getSessionCountFor(days: Int): Int {
        var sessionCount = 0
        // The loop starts at 1, so today is excluded; days=3 sums yesterday and the two days
        // before it.
        for (i in 1..days) {
            // Each day is looked up by its epoch-day number written as a decimal string.
            val dayFromPastAsString = LocalDate.now().minusDays(i.toLong()).toEpochDay().toString()
            sessionCount += adjustTrackingPreferences.getSessionCount(dayFromPastAsString)
        }
        return sessionCount
    }

    companion object {
        private val buckets = listOf(
            // threshold, days, adjust event token
            Triple(6, 3, "9w74fj"),
            Triple(7, 7, "gy2ack"),
            Triple(10, 7, "3rk9qg"),
            Triple(14, 7, "fw1gg9"),
            Triple(15, 14, "sp1cv0"),
            Triple(15, 30, "xgq0f9"),
            Triple(30, 30, "7u99fg"),
            Triple(60, 30, "3qzkgu")
        )
    }
}
