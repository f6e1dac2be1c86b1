/*
 * Decides when watch-time tracking starts, pauses or resumes, from player lifecycle calls and
 * whether an advert is playing. It passes those decisions to a WatchedTimeTrackingHandler. The
 * isTrackingRunning flag stops the handler from being paused twice or restarted while it is
 * running. Nothing starts until mediaDescriptor is set.
 */
package com.sysato.androidclient.content.media.player.tracking

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.media.MediaDescriptor

/**
 * Used to register the watched time of the video or livecam.
 */
class WatchedTimeTracking(private val trackingManager: TrackingManager, private val watchedTimeTrackingHandler: WatchedTimeTrackingHandler) {

    /**
     * Only when this is true does pauseTracking call the handler, so the handler is never paused
     * before it was started.
     */
    private var isTrackingRunning = false

    var mediaDescriptor: MediaDescriptor? = null

    fun handleTrackingOnStart(isAdvertiseRunning: Boolean) {
        // An advert pauses running tracking, and no advert with idle tracking starts it.
        if (isAdvertiseRunning && isTrackingRunning) {
            pauseTracking()
        } else if (!isAdvertiseRunning && !isTrackingRunning) {
            startTracking()
        } else if (!isAdvertiseRunning && isTrackingRunning) {
            resumeTracking()
        }
    }

    fun onPause(isAdvertiseRunning: Boolean) {
        if (!isAdvertiseRunning) {
            pauseTracking()
        }
    }

    fun onResume(isAdvertiseRunning: Boolean) {
        if (!isAdvertiseRunning) {
            resumeTracking()
        }
    }

    fun reset() {
        // Stopping the timer and resetting the count makes the next start report from ten seconds
        // again.
        pauseTracking()
        watchedTimeTrackingHandler.resetWatchTime()
    }

    private fun startTracking() {
        // With no descriptor set, nothing is scheduled and the flag stays false.
        mediaDescriptor?.let {
            isTrackingRunning = true
            watchedTimeTrackingHandler.onStartTracking(it, trackingManager)
        }
    }

    private fun pauseTracking() {
        if (isTrackingRunning) {
            isTrackingRunning = false
            watchedTimeTrackingHandler.onPauseTracking()
        }
    }

    private fun resumeTracking() {
        if (!isTrackingRunning) {
            mediaDescriptor?.let {
                isTrackingRunning = true
                watchedTimeTrackingHandler.onStartTracking(it, trackingManager)
            }
        }
    }
}
