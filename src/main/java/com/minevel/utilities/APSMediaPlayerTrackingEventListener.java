package com.minevel.utilities;

import android.os.Bundle;

import com.minevel.media.APSMediaTrackingEvents;

/**
 * Receives the player's tracking events with their details.
 */
public interface APSMediaPlayerTrackingEventListener {
    void onTrackingEventReceived(APSMediaTrackingEvents.MediaEventType eventType, Bundle eventInfo);
}
