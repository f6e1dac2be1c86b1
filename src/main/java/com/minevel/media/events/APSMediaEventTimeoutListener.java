package com.minevel.media.events;

/**
 * Told when an event is still preloading once its timeout has passed.
 */
public interface APSMediaEventTimeoutListener {
    void onEventTimeout(APSMediaEvent event);
}
