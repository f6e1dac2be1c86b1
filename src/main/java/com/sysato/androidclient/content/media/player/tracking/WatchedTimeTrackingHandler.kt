/*
 * Reports watched time in ten-second steps by posting a runnable to a main-thread Handler that
 * reschedules itself. Each run sends a video or livecam event labelled with the total seconds so
 * far, then raises that total. Pausing removes the runnable but keeps the total, and only
 * resetWatchTime sets it back.
 */
package com.sysato.androidclient.content.media.player.tracking

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.media.MediaDescriptor

class WatchedTimeTrackingHandler(val context: Context) {

    companion object {
        private const val DELAY_IN_MILLIS = 10000L //every 10 seconds we track a time
        private const val TRACK_TIME = 10 //the watched time in seconds
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Assigned by onStartTracking, so calling onPauseTracking before any start throws on this
     * lateinit property.
     */
    private lateinit var runnable: Runnable

    private var watchedTime = TRACK_TIME

    fun onStartTracking(mediaDescriptor: MediaDescriptor, trackingManager: TrackingManager) {
        val isLivecam = mediaDescriptor.isLivecam

        runnable = Runnable {
            // Reposting before tracking keeps the loop running every ten seconds until it is
            // removed.
            handler.postDelayed(runnable, DELAY_IN_MILLIS)

            val cat =  if (mediaDescriptor.isVideo) "video" else "livecam"
            val action = if (mediaDescriptor.isVideo) "video_time_watched" else "livecam_time_watched"

            val event = WatchTimeTrackingData(cat, action, watchedTime.toString())

            trackingManager.trackEvent(event)

            // The labels go 10, 20, 30 over successive runs, and they continue across pauses until
            // reset.
            watchedTime += TRACK_TIME
        }
        handler.postDelayed(runnable, DELAY_IN_MILLIS)
    }

    fun onPauseTracking() {
        handler.removeCallbacks(runnable)
    }

    fun resetWatchTime() {
        watchedTime = TRACK_TIME
    }

}
