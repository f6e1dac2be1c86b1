package com.sysato.androidclient.tracking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.tracking.background.BackgroundTrackingAnswers;
import com.sysato.androidclient.tracking.background.BackgroundTrackingQueue;
import com.sysato.androidclient.tracking.background.BackgroundTrackingState;
import com.sysato.androidclient.tracking.background.TrackingGroup;
import com.sysato.androidclient.tracking.background.TrackingType;

/**
 * Base of the background trackers (app, location, push, radar, widgets): events that happen
 * without a screen. Each event goes to the queue and to the answers log under the tracker's type,
 * unless the user opted out of analytics.
 */
public abstract class BackgroundTracker {

    private final TrackingType type;
    private final BackgroundTrackingQueue queue;
    private final BackgroundTrackingAnswers answers;
    private final BackgroundTrackingState state;

    protected BackgroundTracker(TrackingType type, BackgroundTrackingQueue queue,
            BackgroundTrackingAnswers answers, BackgroundTrackingState state) {
        this.type = type;
        this.queue = queue;
        this.answers = answers;
        this.state = state;
    }

    protected void track(@NonNull String category, @Nullable String action, @Nullable String label) {
        track(null, category, action, label);
    }

    protected void track(@Nullable TrackingGroup group, @NonNull String category, @Nullable String action,
            @Nullable String label) {
        if (!state.isTrackingAllowed()) {
            return;
        }
        queue.enqueue(category, action, label);
        answers.log(type, group, category, action, label);
    }

    /**
     * A timing is sent as an event whose label ends with the duration in milliseconds.
     */
    protected void trackTiming(@NonNull String category, @Nullable String action, @Nullable String label,
            long durationMillis) {
        track(category, action, label == null ? String.valueOf(durationMillis) : label + "|" + durationMillis);
    }
}
