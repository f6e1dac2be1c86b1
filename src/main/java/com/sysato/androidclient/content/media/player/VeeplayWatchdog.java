/*
 * Flags slow media starts. startWatchdog records a deadline ten seconds out and posts a check on
 * the parent view for twelve seconds out. clearWatchdog, expected when buffering ends, pushes the
 * deadline to Long.MAX_VALUE and removes the posted check. If the check still runs after the
 * deadline has passed, it maps the descriptor and type to a WatchdogAction and sends a tracking
 * event. startedAt serves as a running flag: positive while armed, -1 after a clear, and 0 before
 * the first start.
 */
package com.sysato.androidclient.content.media.player;

import android.view.View;

import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.MediaType;
import com.sysato.androidclient.content.media.player.tracking.MediaEventTrackingData;
import com.sysato.shared.util.DayTimeUtils;
import com.sysato.tracking.TrackingInterface;

import timber.log.Timber;

class VeeplayWatchdog {

    private final Runnable errorRunnable = this::onWatchdogTimeout;
    private final View parentView;
    private final TrackingInterface trackingInterface;
    private long triggerAt;
    private long startedAt;
    private MediaDescriptor descriptor;
    private MediaType type;

    VeeplayWatchdog(View parentView, TrackingInterface trackingInterface) {
        this.parentView = parentView;
        this.trackingInterface = trackingInterface;
    }

    /**
     * Example: a start at 1000 ms gives triggerAt 11000, and the check runs near 13000. Since
     * 11000 < 13000 holds, the event is tracked. After clearWatchdog, triggerAt is Long.MAX_VALUE,
     * the comparison fails, and only a log line is written.
     */
    private void onWatchdogTimeout() {
        if (triggerAt < System.currentTimeMillis()) {
            final WatchdogAction watchdogAction = WatchdogAction.from(descriptor, type);
            // No event is sent when no action fits the descriptor and type.
            if (watchdogAction == null) return;

            trackingInterface.trackEvent(new MediaEventTrackingData(descriptor, watchdogAction.stringValue));
        } else {
            Timber.v("flag was cleared in time");
        }
    }

    void startWatchdog(MediaDescriptor descriptor, MediaType type) {
        Timber.v("startWatchdog() | %s | %s", type, descriptor);
        // Clearing first removes the earlier posted check, so only the check for the newest media
        // stays pending.
        if (startedAt > 0) {
            Timber.w("Clearing old watchdog, should only happen if user clicks while buffering on other video");
            clearWatchdog();
        }
        // the check runs a bit after the trigger time, so an uncleared flag is always expired by then
        triggerAt = System.currentTimeMillis() + 10000L;
        startedAt = System.currentTimeMillis();
        this.descriptor = descriptor;
        parentView.postDelayed(this.errorRunnable, 12000L);
        this.type = type;
    }

    void clearWatchdog() {
        // Before any start, or after a clear, startedAt is not positive, so the log shows NEGATIVE
        // instead of a duration.
        Timber.v("clearWatchdog() | buffer took: %s", startedAt > 0 ? DayTimeUtils.formatDurationForLog(System.currentTimeMillis() - startedAt) : "NEGATIVE");
        if (triggerAt < Long.MAX_VALUE) {
            triggerAt = Long.MAX_VALUE;
        }
        parentView.removeCallbacks(errorRunnable);
        startedAt = -1;
    }
}
