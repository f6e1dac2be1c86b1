package com.sysato.androidclient.content.media.player.tracking

import com.sysato.analytics.tracking.TrackingManager
import com.sysato.androidclient.content.media.MediaDescriptor

/**
 * Tracks "livecam_position_change_120" once per live cam, when it has played for 120 seconds
 * (ads not counted).
 */
class LivecamPositionTracking(private val trackingManager: TrackingManager) {

    private var mediaDescriptor: MediaDescriptor? = null

    /** Start of the current playing stretch, null while paused or during an ad. */
    private var playingSince: Long? = null
    private var playedMillis = 0L
    private var isTracked = false

    fun updateMediaDescriptor(descriptor: MediaDescriptor) {
        mediaDescriptor = descriptor
        playingSince = null
        playedMillis = 0L
        isTracked = false
    }

    fun handleTrackingOnStart(isAdvertiseRunning: Boolean) {
        if (isAdvertiseRunning) pause() else resume()
    }

    fun onPause(isAdvertiseRunning: Boolean) {
        if (!isAdvertiseRunning) pause()
    }

    fun onResume(isAdvertiseRunning: Boolean) {
        if (!isAdvertiseRunning) resume()
    }

    fun onProgress(nowMillis: Long) {
        val descriptor = mediaDescriptor ?: return
        val since = playingSince ?: return
        if (isTracked || !descriptor.isLivecam) return
        if (playedMillis + (nowMillis - since) >= POSITION_CHANGE_MILLIS) {
            isTracked = true
            trackingManager.trackEvent(MediaEventTrackingData(descriptor, EVENT_POSITION_CHANGE))
        }
    }

    private fun pause() {
        playingSince?.let { playedMillis += System.currentTimeMillis() - it }
        playingSince = null
    }

    private fun resume() {
        if (playingSince == null) playingSince = System.currentTimeMillis()
    }

    private companion object {
        const val POSITION_CHANGE_MILLIS = 120_000L
        const val EVENT_POSITION_CHANGE = "livecam_position_change_120"
    }
}
