package com.minevel.media.events;

/**
 * Told when an event changes state.
 */
public interface APSMediaEventStateListener {
    void onEventStateChanged(APSMediaEvent event, APSMediaEvent.APSMediaEventState state);
}
