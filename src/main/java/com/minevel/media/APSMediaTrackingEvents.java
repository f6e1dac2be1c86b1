package com.minevel.media;

/**
 * The events the player reports to its tracking listeners.
 */
public class APSMediaTrackingEvents {

    public enum MediaEventType {
        ACTIVITY_PAUSED,
        ACTIVITY_RESUMED,
        ADBREAK_EMPTY,
        ADBREAK_LOAD,
        ADBREAK_TRIGGERED,
        AD_REQUESTED,
        AD_REQUEST_COMPLETE,
        AD_REQUEST_ERROR,
        BUFFER_END,
        BUFFER_START,
        CLICK,
        CLICK_TRACKING_REQUESTED,
        CLOCK_TICK,
        CLOSE,
        CLOSE_LINEAR,
        COMPLETE,
        CREATIVE_VIEW,
        DESTROYED,
        ERROR,
        EXIT_FULLSCREEN,
        FINISH,
        FORWARD,
        FULLSCREEN,
        IMPRESSION,
        LAUNCH,
        MUTE,
        PAUSE,
        PLAYBACK_REQUESTED,
        PLAYBACK_STATE_CHANGED,
        PLAYLIST_FINISHED,
        POSITION,
        RESUME,
        REWIND,
        SKIP,
        SSAI_AD_ENDED,
        SSAI_AD_STARTED,
        START,
        START_PROCESSING_NEW_UNIT,
        UNMUTE,
        USER_PAUSE,
        USER_UNPAUSE
    }
}
