/*
 * Sends Adjust engagement events picked by the stored session count and the days elapsed since the
 * stored install date. trackSession keeps the event groups whose session threshold has been
 * reached, then the events whose day offset has passed, and isValidDay resets both stored values
 * after day 30.
 */
package com.sysato.androidclient.session

import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.shared.util.DayTimeUtils
import com.sysato.tracking.adjust.AdjustTracking
import com.sysato.tracking.adjust.events.AdjustSessionsTrackingEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdjustSessionTrackingManager @Inject constructor(
    private val adjustTracking: AdjustTracking,
    private val appSessionPreferences: AppSessionPreferences,
    private val generalPreferences: GeneralPreferences
) {

    // we want to track user's engagement
    // therefore we're tracking only events that happen from session count >= 5
    fun trackSession() {
        val adjustSessionCount = appSessionPreferences.adjustSessionCount
        if (adjustSessionCount < 5) {
            return
        }

        // Keeps each group whose threshold is at or below the current count. For example, a count
        // of 7 with thresholds 5 and 10 keeps only the group for 5.
        val adjustEvents = mutableMapOf<Int, Map<Int, String>>()
        AdjustTracking.getEventData().forEach { (sessionCount, events) ->
            if (adjustSessionCount >= sessionCount) {
                adjustEvents[sessionCount] = events
            }
        }

        val allEvents = mutableListOf<String>()
        adjustEvents.forEach { (_, events) ->
            val filteredEvents = mutableMapOf<Int, String>()
            // Keys are day offsets since install. With 3 days elapsed, offsets 0 to 3 pass and
            // offset 4 is dropped.
            events.forEach { (dateDifference, eventName) ->
                if (isValidDay(dateDifference)) {
                    filteredEvents[dateDifference] = eventName
                }
            }
            allEvents.addAll(filteredEvents.values)
        }
        // Each call sends every event that qualifies at that moment.
        allEvents.forEach { event ->
            adjustTracking.trackEvent(AdjustSessionsTrackingEvent(event))
        }
    }

    // we track such events for max a month from install date
    // after a month we're resetting a tracking
    private fun isValidDay(dateDifference: Int): Boolean {
        // This is recomputed for each event checked, so the reset below can run several times in
        // one trackSession call. The return value still uses the day count read before the reset.
        val elapsedDays = dayTimeUtils.getDateDifferenceForAdjust(generalPreferences.adjustTrackingTrackingInstallDate)
        if (elapsedDays > 30) {
            generalPreferences.resetAdjustTrackingInstallDate()
            appSessionPreferences.resetAdjustSessionCount()
        }

        return dateDifference <= elapsedDays && elapsedDays < (30 + 1)
    }

    /**
     * This is set during construction, so it is ready before any call to isValidDay even though it
     * is declared last.
     */
    private val dayTimeUtils = DayTimeUtils()
}
