/*
 * Turns media player events into per-type counts of watched and aborted videos, push videos and
 * live cams, stored through the tracking preferences unless the user opted out. Events are routed
 * by category and keyed by their label. Their names are stripped of the type prefix before a small
 * state machine acts on them. An in-memory map keeps, per label, the last event time, the
 * accumulated viewing time and whether an abort or a watch was already counted, so repeated events
 * do not inflate the counts. Entries are never removed, so state lasts as long as this handler.
 */
package com.sysato.androidclient.tracking

import com.sysato.androidclient.content.media.player.tracking.MediaEventTrackingData
import com.sysato.tracking.tracking.TrackingPreferences
import java.util.Calendar
import timber.log.Timber

class MediaEventTrackingHandler(
    private val analyticsPrefs: TrackingPreferences,
) {

    /**
     * Per-label viewing state; an unrecognised event suffix never writes its fresh entry back.
     */
    private val mediaEventTimeTrackingMap = HashMap<String, CachedTrackingInfo>()

    fun trackEvent(event: MediaEventTrackingData) {
        if (analyticsPrefs.didUserOptOutForAnalytics) {
            Timber.i("User opted out for App Analytics. Not storing the tracking event.")
            return
        }

        Timber.i("tracking event -> label:" + event.label + " category:" + event.category + "  eventName:" + event.eventName)

        // Categories must match exactly; anything else is logged and dropped.
        when (event.category) {
            "video" -> trackMediaEvent(event, MediaEventType.VIDEO)
            "livecam" -> trackMediaEvent(event, MediaEventType.LIVE_CAM)
            "p_video" -> trackMediaEvent(event, MediaEventType.PUSH_VIDEO)
            else -> Timber.e("trackEvent() Illegal event category: " + event.category + ". Inspection required!")
        }
    }

    private fun trackMediaEvent(event: MediaEventTrackingData, type: MediaEventType) {
        Timber.v("trackMediaEvent() --> " + event.category + " | " + event.eventName + " | " + event.label)

        val eventId = event.label
        if (eventId == null) {
            Timber.e("Illegal State -> eventId is null. Unable to track mediaEvent. Inspection required!")
            return
        }

        // A missing entry starts at the current time with a total of MEDIA_EVENT_NOT_STARTED (-1),
        // which only the start branch resets to zero.
        val cachedTrackingInfo = mediaEventTimeTrackingMap[eventId] ?: CachedTrackingInfo(Calendar.getInstance().timeInMillis, MEDIA_EVENT_NOT_STARTED)

        val mediaEventNameWithoutTypePrefix = getMediaEventNameWithoutTypePrefix(event.eventName, type)

        when (mediaEventNameWithoutTypePrefix) {
            "start" -> {
                // Restarting zeroes the time but keeps both flags, so replaying an item already
                // counted as watched is not counted again.
                cachedTrackingInfo.totalTimeViewedMillis = 0
                cachedTrackingInfo.timestampLastEvent = Calendar.getInstance().timeInMillis
                mediaEventTimeTrackingMap[eventId] = cachedTrackingInfo
            }

            MEDIA_EVENT_PAUSE, MEDIA_EVENT_COMPLETE -> {
                val timestampCurrentPause = Calendar.getInstance().timeInMillis
                // Adds the span since the last timestamp; e.g. start at 1000 and pause at 8000
                // gives 7000 ms, below the 10000 ms threshold, so a pause counts as an abort.
                cachedTrackingInfo.totalTimeViewedMillis += timestampCurrentPause - cachedTrackingInfo.timestampLastEvent
                cachedTrackingInfo.timestampLastEvent = timestampCurrentPause
                Timber.i("event: $mediaEventNameWithoutTypePrefix totalTimeViewedMillis: ${cachedTrackingInfo.totalTimeViewedMillis}")
                // A pause before the threshold counts as an abort; a completion or a long enough view counts as watched
                if (cachedTrackingInfo.totalTimeViewedMillis < THRESHOLD_MEDIA_WATCHED_MILLIS && MEDIA_EVENT_COMPLETE != mediaEventNameWithoutTypePrefix) {
                    // An abort is counted once per label until a resume takes it back.
                    if (!cachedTrackingInfo.hasAbortBeenRegistered) {
                        incrementNumberOfMediaViewAborts(type)
                        cachedTrackingInfo.hasAbortBeenRegistered = true
                    }
                } else if (!cachedTrackingInfo.hasWatchedBeenRegistered) {
                    // The abort flag is left as is here, so an earlier abort stays counted unless
                    // a resume withdrew it.
                    cachedTrackingInfo.hasWatchedBeenRegistered = true
                    incrementNumberOfMediaMatched(type)
                    updateLastTimeMediaWatched(type)
                } else {
                    Timber.e("media event already marked as watched. Not incrementing number of media views again.")
                }
                mediaEventTimeTrackingMap[eventId] = cachedTrackingInfo
            }

            // Resume restarts the timing span and withdraws a counted abort, since the view
            // continues.
            MEDIA_EVENT_RESUME -> {
                cachedTrackingInfo.timestampLastEvent = Calendar.getInstance().timeInMillis
                if (cachedTrackingInfo.hasAbortBeenRegistered) {
                    cachedTrackingInfo.hasAbortBeenRegistered = false
                    decrementNumberOfMediaViewAborts(type)
                }
                mediaEventTimeTrackingMap[eventId] = cachedTrackingInfo
            }

            // A preroll pause counts as an abort no matter how long was viewed.
            MEDIA_EVENT_PREROLL_PAUSE -> {
                if (!cachedTrackingInfo.hasAbortBeenRegistered) {
                    incrementNumberOfMediaViewAborts(type)
                    cachedTrackingInfo.hasAbortBeenRegistered = true
                }
                mediaEventTimeTrackingMap[eventId] = cachedTrackingInfo
            }

            // Mirrors the normal resume but leaves the timestamp untouched.
            MEDIA_EVENT_PREROLL_RESUME -> {
                if (cachedTrackingInfo.hasAbortBeenRegistered) {
                    cachedTrackingInfo.hasAbortBeenRegistered = false
                    decrementNumberOfMediaViewAborts(type)
                }
                mediaEventTimeTrackingMap[eventId] = cachedTrackingInfo
            }

            // Storing the entry fixes its creation time, so a pause with no start measures from
            // this view event.
            MEDIA_EVENT_VIEW -> {
                mediaEventTimeTrackingMap[eventId] = cachedTrackingInfo
            }

            else -> {
                Timber.i("Media event type: $mediaEventNameWithoutTypePrefix. No changes applied to cached tracked time")
            }
        }
    }

    private fun updateLastTimeMediaWatched(type: MediaEventType) {
        analyticsPrefs.updateLastTimeMediaWatched(type.name, Calendar.getInstance().timeInMillis)
    }

    private fun incrementNumberOfMediaMatched(type: MediaEventType) {
        analyticsPrefs.incrementNumberOfMediaWatched(type.name)
    }

    private fun incrementNumberOfMediaViewAborts(type: MediaEventType) {
        analyticsPrefs.incrementNumberOfMediaViewAborts(type.name)
    }

    private fun decrementNumberOfMediaViewAborts(type: MediaEventType) {
        analyticsPrefs.decrementNumberOfMediaViewAborts(type.name)
    }

    /**
     * Removes every occurrence of the prefix, not only a leading one; e.g. "p_video_pause" becomes
     * "pause".
     */
    private fun getMediaEventNameWithoutTypePrefix(eventName: String, type: MediaEventType) = when (type) {
        MediaEventType.VIDEO -> eventName.replace("video_", "")
        MediaEventType.PUSH_VIDEO -> eventName.replace("p_video_", "")
        MediaEventType.LIVE_CAM -> eventName.replace("livecam_", "")
    }

    /**
     * Mutable fields let each branch update the entry in place before it is stored back.
     */
    private data class CachedTrackingInfo(
        var timestampLastEvent: Long,
        var totalTimeViewedMillis: Long,
        var hasAbortBeenRegistered: Boolean = false,
        var hasWatchedBeenRegistered: Boolean = false,
    )
}
