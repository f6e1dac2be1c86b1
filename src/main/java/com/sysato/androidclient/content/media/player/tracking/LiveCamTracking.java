package com.sysato.androidclient.content.media.player.tracking;

import android.text.format.DateUtils;

import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.MediaTeaserLocation;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.log.Timber;

/**
 * Sends a position ping for live-cam playback every LIVE_CAM_POSITION_TRACKING_INTERVAL and keeps
 * its counters across pause and resume. updateMediaDescriptor must be called before any lifecycle
 * method, because those methods read mediaDescriptor without a null check.
 */
public class LiveCamTracking {
    /**
     * 120000 ms per ping.
     */
    private static final long LIVE_CAM_POSITION_TRACKING_INTERVAL = 2 * DateUtils.MINUTE_IN_MILLIS; //ms = 120 sec = 2 min
    MediaDescriptor mediaDescriptor;
    TrackingInterface trackingInterface;

    /**
     * Whether the live cam position tracking is currently running.
     */
    private boolean isTrackingRunning = false;

    /**
     * Counts the tracking pings.
     */
    private int trackingCounter = 0;
    /**
     * Timestamp of last tracking ping.
     */
    private long lastTrackingTime = 0;
    /**
     * Time of the last progress tick.
     */
    private long lastProgressTickTime = 0;
    /**
     * The time difference between pausing and resuming the video.
     */
    private long timeDiffAfterResume = 0;

    public LiveCamTracking(TrackingInterface trackingInterface) {
        this.trackingInterface = trackingInterface;
    }

    public void updateMediaDescriptor(MediaDescriptor mediaDescriptor) {
        this.mediaDescriptor = mediaDescriptor;
    }

    /**
     * On a configuration change, tracking is only paused. Otherwise it starts fresh when nothing
     * has been counted yet, and it resumes in every other case. Media that is not a live cam
     * clears all counters.
     */
    public void handleLiveCamTrackingOnStart(boolean hasConfigurationChanged) {

        if (mediaDescriptor.isLivecam()) {

            if (hasConfigurationChanged) {
                if (isTrackingRunning)
                    pauseTracking();
            } else {
                // only post, if stopwatch runs the first time or resume from previous pause
                if (!this.isTrackingRunning && this.trackingCounter == 0) {
                    startTracking();
                } else {
                    resumeTracking();
                }
            }
        } else {
            reset();
        }
    }

    /**
     * Handle live cam tracking. Evaluated on every onProgress tick.
     */
    public void onProgress(long progressMs) {
        // Ticks are ignored while paused, so the interval does not advance.
        if (!this.isTrackingRunning)
            return;

        lastProgressTickTime = progressMs;

        long currentTrackingDiff = progressMs
                - (this.lastTrackingTime + timeDiffAfterResume);

        if (currentTrackingDiff > LIVE_CAM_POSITION_TRACKING_INTERVAL) {
            // Restarting the interval from now and clearing the resume offset measures the next
            // ping from this one.
            this.lastTrackingTime = System.currentTimeMillis();
            this.timeDiffAfterResume = 0;
            trackEvent();
        } else {
            Timber.d(false, "livecam tracking running for %s seconds",
                    String.valueOf(trackingCounter
                            * (LIVE_CAM_POSITION_TRACKING_INTERVAL / 1000)
                            + (progressMs - (this.lastTrackingTime + timeDiffAfterResume))
                            / 1000));
        }
    }

    /**
     * Pause tracking.
     */
    public void onPause(boolean hasConfigurationChanged) {

        // skip pausing on configuration changes
        if (mediaDescriptor.isLivecam() && !hasConfigurationChanged)
            pauseTracking();
    }

    /**
     * Try resume tracking. If onStart is skipped, it will resume here
     *
     * @param hasConfigurationChanged configuration change state to check
     */
    public void onResume(boolean hasConfigurationChanged) {
        // skip resuming on configuration changes
        if (mediaDescriptor.isLivecam() && !hasConfigurationChanged)
            resumeTracking();
    }

    /**
     * (Re)set tracking parameters
     */
    public void reset() {
        // lastProgressTickTime is left as is. resumeTracking reads it next.
        this.isTrackingRunning = false;
        this.trackingCounter = 0;
        this.lastTrackingTime = 0;
        this.timeDiffAfterResume = 0;
    }

    /**
     * Increments the counter before computing the total. For example, the third ping reports 3 *
     * 120000 / 1000 = 360 seconds.
     */
    private void trackEvent() {
        int totalTrackingSeconds =
                (int) (++this.trackingCounter * LIVE_CAM_POSITION_TRACKING_INTERVAL
                        / 1000);

        trackingInterface.trackEvent(new LiveCamPositionTrackingData(
                MediaTeaserLocation.LIVECAM_POSITION, mediaDescriptor,
                totalTrackingSeconds));

        Timber.d(false, "track live cam for %s second", totalTrackingSeconds);

    }

    /**
     * Start tracking on first start of live cam.
     */
    private void startTracking() {
        Timber.d(false, "livecam tracking start");

        /*
         * initiate first tracking
         * -> live cam starts at position zero
         * -> we assume our tracking starts at that time for following check of interval satisfaction
         */
        this.lastTrackingTime = System.currentTimeMillis();

        this.isTrackingRunning = true;
    }

    /**
     * Pause tracking without resetting tracking parameters (e.g. counter)
     */
    private void pauseTracking() {
        // The guard makes repeated pauses harmless.
        if (!this.isTrackingRunning)
            return;

        Timber.d(false, "livecam tracking pause");
        this.isTrackingRunning = false;
    }

    private void resumeTracking() {
        // The guard keeps a second resume from overwriting the offset recorded by the first.
        if (this.isTrackingRunning)
            return;

        Timber.d(false, "livecam tracking resume");

        this.timeDiffAfterResume = System.currentTimeMillis()
                - this.lastProgressTickTime;

        this.isTrackingRunning = true;
    }
}
