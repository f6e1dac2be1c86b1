/*
 * Turns live-cam and video player events into watched and abort counters stored in
 * TrackingPreferences. trackEvent drops everything when the user opted out or the category is
 * unknown. trackMediaEvent then strips the type prefix from the event name and updates an
 * in-memory record keyed by the event label. Each record adds up viewing time between a start or
 * resume and the next pause or complete. Its two flags make sure an item is counted as watched at
 * most once and holds at most one abort, which a later resume can take back.
 */
package com.sysato.analytics.tracking.media

import com.sysato.analytics.tracking.data.BaseMediaEventTrackingData
import com.sysato.tracking.tracking.MediaEventType
import com.sysato.tracking.tracking.MediaEventType.LIVE_CAM
import com.sysato.tracking.tracking.MediaEventType.VIDEO
import com.sysato.tracking.tracking.TrackingPreferences
import java.util.Calendar
import timber.log.Timber

class MediaEventTracking(private val analyticsPrefs: TrackingPreferences) {

    /**
     * timestampLastEvent marks where the interval currently being timed began.
     * totalTimeViewedMillis is the sum of the intervals already closed by a pause or complete.
     */
    private data class CachedTrackingInfo(
        var timestampLastEvent: Long,
        var totalTimeViewedMillis: Long,
        var hasAbortBeenRegistered: Boolean = false,
        var hasWatchedBeenRegistered: Boolean = false
    )

    /**
     * Records are changed in place, so writing one back only matters the first time a label is
     * seen. Nothing in this class ever removes an entry.
     */
    private val mediaEventTimeTrackingMap: HashMap<String, CachedTrackingInfo> = HashMap()

    fun trackEvent(event: BaseMediaEventTrackingData) {
        /**
         * The opt-out check runs before anything else, so for opted-out users neither the cache
         * nor any counter changes.
         */
        if (analyticsPrefs.getDidUserOptOutForAnalytics()) {
            Timber.i("User opted out for App Analytics. Not storing the tracking event.")
            return
        }
        Timber.i("tracking event -> label:${event.label} category:${event.category}  eventName:${event.eventName}")
        /**
         * The category must match exactly. For example, "Video" falls through to the warning
         * branch.
         */
        when (event.category) {
            "livecam" -> trackMediaEvent(event, LIVE_CAM)
            "video" -> trackMediaEvent(event, VIDEO)
            else -> Timber.w("trackEvent() Illegal event category: ${event.category}. Inspection required!")
        }
    }

    private fun trackMediaEvent(event: BaseMediaEventTrackingData, mediaEventType: MediaEventType) {
        Timber.v("trackMediaEvent() --> ${event.category} | ${event.eventName} | ${event.label}")
        // The label is used as the item identifier. An event with a null label changes nothing.
        val eventId = event.label
        if (eventId == null) {
            Timber.w("Illegal State -> eventId is null. Unable to track mediaEvent. Inspection required!")
            return
        }

        // A new record starts timing now with a total of -1, the not-started value, until a start
        // resets it to 0. It is only stored if the event matches one of the branches below.
        val cachedTrackedTime =
            mediaEventTimeTrackingMap[eventId]
                ?: CachedTrackingInfo(Calendar.getInstance().timeInMillis, MEDIA_EVENT_NOT_STARTED)


        // For example, "video_pause" with type VIDEO becomes "pause", which selects the pause
        // branch.
        when (val mediaEvent = getMediaEventNameWithoutTypePrefix(event.eventName, mediaEventType)) {
            MEDIA_EVENT_START -> mediaEventTimeTrackingMap[eventId] = getMediaStartCachedTrackingInfo(cachedTrackedTime)
            MEDIA_EVENT_COMPLETE,
            MEDIA_EVENT_PAUSE -> mediaEventTimeTrackingMap[eventId] =
                getMediaPauseCompleteCachedTrackingInfo(cachedTrackedTime, mediaEvent, mediaEventType)
            MEDIA_EVENT_RESUME -> mediaEventTimeTrackingMap[eventId] =
                getMediaResumeCachedTrackingInfo(cachedTrackedTime, mediaEventType)
            MEDIA_EVENT_PREROLL_PAUSE -> mediaEventTimeTrackingMap[eventId] =
                getMediaPreRollCachedTrackingInfo(cachedTrackedTime, mediaEventType)
            MEDIA_EVENT_PREROLL_RESUME -> mediaEventTimeTrackingMap[eventId] =
                getMediaPreRollResumeCachedTrackingInfo(cachedTrackedTime, mediaEventType)
            // only stores the cached info unchanged
            MEDIA_EVENT_VIEW -> mediaEventTimeTrackingMap[eventId] = cachedTrackedTime
            else -> Timber.i("Media event type: $mediaEvent. No changes applied to cached tracked time")
        }
    }

    /**
     * Takes back an abort that a preroll pause or a short pause registered. Unlike a normal
     * resume, it does not restart the timer.
     */
    private fun getMediaPreRollResumeCachedTrackingInfo(
        cachedTrackedTime: CachedTrackingInfo,
        mediaEventType: MediaEventType
    ): CachedTrackingInfo {
        if (cachedTrackedTime.hasAbortBeenRegistered) {
            cachedTrackedTime.hasAbortBeenRegistered = false
            decrementNumberOfMediaViewAborts(mediaEventType)
        }
        return cachedTrackedTime
    }

    /**
     * Resets the total and restarts the timing but keeps both flags. A restarted item that was
     * already marked watched is therefore not counted again.
     */
    private fun getMediaStartCachedTrackingInfo(cachedTrackedTime: CachedTrackingInfo): CachedTrackingInfo {
        cachedTrackedTime.totalTimeViewedMillis = 0L
        cachedTrackedTime.timestampLastEvent = Calendar.getInstance().timeInMillis
        return cachedTrackedTime
    }

    private fun getMediaPreRollCachedTrackingInfo(
        cachedTrackedTime: CachedTrackingInfo,
        mediaEventType: MediaEventType
    ): CachedTrackingInfo {
        // The flag limits each record to one abort at a time.
        if (!cachedTrackedTime.hasAbortBeenRegistered) {
            incrementNumberOfMediaViewAborts(mediaEventType)
            cachedTrackedTime.hasAbortBeenRegistered = true
        }
        return cachedTrackedTime
    }

    private fun getMediaResumeCachedTrackingInfo(
        cachedTrackedTime: CachedTrackingInfo,
        mediaEventType: MediaEventType
    ): CachedTrackingInfo {
        // Moving the interval start to now means the time spent paused is never added to the
        // total.
        cachedTrackedTime.timestampLastEvent = Calendar.getInstance().timeInMillis
        if (cachedTrackedTime.hasAbortBeenRegistered) {
            cachedTrackedTime.hasAbortBeenRegistered = false
            decrementNumberOfMediaViewAborts(mediaEventType)
        }
        return cachedTrackedTime
    }

    private fun getMediaPauseCompleteCachedTrackingInfo(
        cachedTrackedTime: CachedTrackingInfo,
        mediaEvent: String,
        mediaEventType: MediaEventType
    ): CachedTrackingInfo {
        val timestampCurrentPause = Calendar.getInstance().timeInMillis
        // Example: last event at 1000 and a pause at 7000 give a total of 6000, below 10000, so an
        // abort is counted. A resume at 20000 takes the abort back. A pause at 25000 brings the
        // total to 11000, so the item is marked watched.
        cachedTrackedTime.totalTimeViewedMillis += timestampCurrentPause - cachedTrackedTime.timestampLastEvent
        cachedTrackedTime.timestampLastEvent = timestampCurrentPause
        Timber.i("event: $mediaEvent totalTimeViewedMillis: ${cachedTrackedTime.totalTimeViewedMillis}")
        // A complete marks the item watched however little time was viewed.
        if (cachedTrackedTime.totalTimeViewedMillis >= THRESHOLD_MEDIA_WATCHED_MILLIS ||
            mediaEvent == MEDIA_EVENT_COMPLETE
        ) {
            if (!cachedTrackedTime.hasWatchedBeenRegistered) {
                cachedTrackedTime.hasWatchedBeenRegistered = true
                incrementNumberOfMediaMatched(mediaEventType)
                updateLastTimeMediaWatched(mediaEventType)
            } else {
                Timber.w("media event already marked as watched. Not incrementing number of media views again.")
            }
        } else { // mediaEvent == MEDIA_EVENT_PAUSE && cachedTrackedTime.totalTimeViewedMillis < THRESHOLD_MEDIA_WATCHED_MILLIS
            if (!cachedTrackedTime.hasAbortBeenRegistered) {
                incrementNumberOfMediaViewAborts(mediaEventType)
                cachedTrackedTime.hasAbortBeenRegistered = true
            }
        }
        return cachedTrackedTime
    }

    private fun updateLastTimeMediaWatched(mediaEventType: MediaEventType) {
        // Counters and timestamps are stored under the enum constant's name, for example "VIDEO".
        analyticsPrefs.updateLastTimeMediaWatched(mediaEventType.name, Calendar.getInstance().timeInMillis)
    }

    private fun incrementNumberOfMediaMatched(mediaEventType: MediaEventType) {
        analyticsPrefs.incrementNumberOfMediaWatched(mediaEventType.name)
    }

    private fun incrementNumberOfMediaViewAborts(mediaEventType: MediaEventType) {
        analyticsPrefs.incrementNumberOfMediaViewAborts(mediaEventType.name)
    }

    private fun decrementNumberOfMediaViewAborts(mediaEventType: MediaEventType) {
        analyticsPrefs.decrementNumberOfMediaViewAborts(mediaEventType.name)
    }

    private fun getMediaEventNameWithoutTypePrefix(
        mediaEvent: String,
        mediaEventType: MediaEventType
    ): String {
        return when (mediaEventType) {
            // replace removes every occurrence of the text, not just a leading one. Names without
            // the prefix pass through unchanged.
            LIVE_CAM -> mediaEvent.replace("livecam_", "")
            VIDEO -> mediaEvent.replace("video_", "")
        }
    }
}
