/*
 * Keeps preroll timestamps and counters in the "video_preroll_limitation" preference store and
 * reports when too many prerolls run close together. markPrerollStart records the start time, then
 * either resets the window or checks the counter. markPrerollFinish is the only place the counters
 * rise, so a start call tests how many prerolls have already finished, not how many have begun.
 * The window is measured from the most recent finish, so each finished preroll inside 15 minutes
 * keeps the counter alive.
 */
package com.sysato.androidclient.content.media.player;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.preferences.AndroidPreferenceWrapper;
import com.sysato.shared.util.DayTimeUtils;
import com.sysato.tracking.GenericEventTrackingData;

/**
 * Counts the prerolls that were played and reports when more than {@link #MAX_PREROLLS} prerolls
 * were started within {@link #RESET_INTERVAL}.
 */
public class PrerollPreferences extends AndroidPreferenceWrapper {
    /**
     * A 15 minute window.
     */
    private static final long RESET_INTERVAL = 15 * DateUtils.MINUTE_IN_MILLIS; // the time intervall within that the prerolls are counted
    /**
     * Compared with a strict greater-than, so reporting begins once the stored count reaches 4,
     * that is, on the fifth start inside the window.
     */
    private static final long MAX_PREROLLS = 3; //max pre rolls within time interval

    /**
     * Preference keys; LAST_FINISH anchors the reset window and CURRENT_COUNT is the per-window
     * counter.
     */
    private static final String LAST_START = "LAST_START";
    private static final String LAST_FINISH = "LAST_FINISH";
    private static final String CURRENT_COUNT = "CURRENT_COUNT";
    private static final String TOTAL_COUNT = "TOTAL_COUNT";

    private final TrackingManager trackingManager;

    public PrerollPreferences(@NonNull Context context, TrackingManager trackingManager) {
        super(context, "video_preroll_limitation");
        this.trackingManager = trackingManager;
    }

    /**
     * The start time is written before the reset check, so the finish check can measure duration
     * even when the window resets.
     */
    void markPrerollStart(MediaDescriptor.VideoType videoType) {
        putLong(LAST_START, System.currentTimeMillis());

        long lastFinish = getLong(LAST_FINISH, -1);
        // Reset only when a finish was ever stored (the -1 default skips it). Example: last finish
        // at 10:00 and a start at 10:16 clears the count and skips reporting.
        if (lastFinish > 0 && lastFinish + RESET_INTERVAL < System.currentTimeMillis()) {
            clear(CURRENT_COUNT);
            return;
        }
        // Snapshot as "total | current | window", sent as the tracking label.
        String info = getLong(TOTAL_COUNT, 0) + " | " + getLong(CURRENT_COUNT, 0) + " | "
                      + DayTimeUtils.formatDurationForLog(RESET_INTERVAL);
        if (getLong(CURRENT_COUNT, 0) > MAX_PREROLLS) {
            WeatherExceptionHandler.trackException("More then 3 prerolls within "
                                                   + DayTimeUtils.formatDurationForLog(RESET_INTERVAL));
            switch (videoType) {
                case LIVE:
                    trackingManager.trackEvent(new GenericEventTrackingData("video", "livecam_preroll_frequency", info));
                    break;
                case VIDEO:
                    trackingManager.trackEvent(new GenericEventTrackingData("video", "video_preroll_frequency", info));
                    break;
                // Other video types are reported only through the exception above.
                default:
                    break;
            }

        }
    }

    void markPrerollFinish() {
        // A missing start time defaults to 0, so a finish without a prior start always exceeds the
        // one-minute limit and is reported.
        if (System.currentTimeMillis() - getLong(LAST_START, 0) > DateUtils.MINUTE_IN_MILLIS) {
            WeatherExceptionHandler.trackException(
                    "Check logic, either this preroll was running for more then a minute, or logic is broken");
        }
        // Clearing the start means a second finish call is also reported by the check above.
        clear(LAST_START);
        putLong(LAST_FINISH, System.currentTimeMillis());
        // Both counters rise together; only CURRENT_COUNT is ever reset.
        inc(TOTAL_COUNT);
        inc(CURRENT_COUNT);
    }
}
