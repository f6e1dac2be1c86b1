/*
 * Wraps another tracking listener and drops any event that repeats the one just before it.
 * CLOCK_TICK always passes and is still recorded as the last event, so the sequence X, CLOCK_TICK,
 * X forwards both X events. resetFilter clears this memory, so the next event is always forwarded.
 */
package com.sysato.androidclient.content.media.player;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.utilities.APSMediaPlayerTrackingEventListener;

/**
 * Debounce filter for {@link APSMediaTrackingEvents.MediaEventType}.
 */
public class VideoEventFilter implements APSMediaPlayerTrackingEventListener {

    @NonNull
    private final APSMediaPlayerTrackingEventListener target;
    private APSMediaTrackingEvents.MediaEventType lastEvent = null;

    VideoEventFilter(@NonNull final APSMediaPlayerTrackingEventListener target) {
        this.target = target;
    }

    @Override
    public void onTrackingEventReceived(APSMediaTrackingEvents.MediaEventType mediaEventType, Bundle bundle) {
        if (mediaEventType == APSMediaTrackingEvents.MediaEventType.CLOCK_TICK) {
            target.onTrackingEventReceived(mediaEventType, bundle);
            lastEvent = mediaEventType;
            return;
        }

        // Compared only with the immediately preceding event, not with all earlier ones.
        if (lastEvent == mediaEventType) {
            return;
        }

        target.onTrackingEventReceived(mediaEventType, bundle);
        lastEvent = mediaEventType;
    }

    void resetFilter() {
        lastEvent = null;
    }
}
