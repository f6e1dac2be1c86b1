/*
 * Maps player tracking events to the app's own playback actions, and gives each action a tracking
 * suffix and whether it counts as playing. The conversion is done by fromVeeplay, and the two
 * instance methods are read from the resulting constant.
 */
package com.sysato.androidclient.content.media;

import androidx.annotation.Nullable;

import com.minevel.media.APSMediaTrackingEvents;

public enum MediaPlaybackAction {
    ON_COMPLETE,
    ON_USER_PAUSE,
    ON_RESUME,
    ON_PROGRESS,
    ON_START,
    ON_PLAYER_ERROR,
    ON_AD_REQUEST_START,
    ON_AD_REQUEST_COMPLETE,
    ON_AD_REQUEST_ERROR,
    ON_NO_AD;

    /**
     * Returns null for any event type not listed, so callers must handle a missing action. A null
     * argument throws NullPointerException, because Java cannot switch on a null enum.
     * ADBREAK_LOAD maps to ON_AD_REQUEST_START, and ADBREAK_EMPTY maps to ON_NO_AD.
     */
    @Nullable
    public static MediaPlaybackAction fromVeeplay(APSMediaTrackingEvents.MediaEventType mediaEventType) {
        switch (mediaEventType) {
            case START: {
                return ON_START;
            }
            case CLOCK_TICK: {
                return ON_PROGRESS;
            }
            case RESUME: {
                return ON_RESUME;
            }
            case USER_PAUSE: {
                return ON_USER_PAUSE;
            }
            case COMPLETE: {
                return ON_COMPLETE;
            }
            case AD_REQUEST_ERROR: {
                return ON_AD_REQUEST_ERROR;
            }
            case ERROR: {
                return ON_PLAYER_ERROR;
            }
            case ADBREAK_EMPTY: {
                return ON_NO_AD;
            }
            case ADBREAK_LOAD: {
                return ON_AD_REQUEST_START;
            }
            case AD_REQUEST_COMPLETE: {
                return ON_AD_REQUEST_COMPLETE;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * True only for ON_START, ON_RESUME and ON_PROGRESS. Pause, completion, errors and every
     * ad-request action count as not playing.
     */
    public boolean isPlayingAction() {
        switch (this) {
            case ON_START:
            case ON_RESUME: 
            case ON_PROGRESS: {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives each constant a fixed string used to finish a tracking action name. For example,
     * ON_USER_PAUSE gives "pause" and ON_START gives "begin".
     */
    public String getTrackingActionEnding() {
        switch (this) {
            case ON_START: {
                return "begin";
            }
            case ON_PROGRESS: {
                return "progress";
            }
            case ON_COMPLETE: {
                return "complete";
            }
            case ON_PLAYER_ERROR: {
                return "player_error";
            }
            case ON_NO_AD: {
                return "no_ad0";
            }
            case ON_RESUME: {
                return "resume";
            }
            case ON_USER_PAUSE: {
                return "pause";
            }
            case ON_AD_REQUEST_ERROR: {
                return "ad0_request_error";
            }
            case ON_AD_REQUEST_START: {
                return "ad0_request_begin";
            }
            case ON_AD_REQUEST_COMPLETE: {
                return "ad0_request_complete";
            }
        }
        // Every current constant returns above, so this line is reached only if a constant is
        // added without a case here.
        throw new IncompatibleClassChangeError();
    }
}
