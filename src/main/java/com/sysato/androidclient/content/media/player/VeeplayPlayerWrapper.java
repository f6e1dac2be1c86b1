/*
 * Wraps the singleton APSMediaPlayer, exposed through a single shared wrapper instance. Each
 * method fetches the player afresh and, with two exceptions, catches any Exception, reports it
 * through WeatherExceptionHandler and returns a fallback such as null, false, 0 or the stopped
 * state. setUserAgent lets exceptions propagate, and getAdvertisementUnitUrl drops them
 * unreported. The tracking helpers send named events for whichever unit is currently playing.
 */
package com.sysato.androidclient.content.media.player;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.media.events.APSMediaEvent;
import com.minevel.media.events.APSMediaUnit;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;

import timber.log.Timber;

@java.lang.SuppressWarnings({"squid:S1192", "squid:S00112"})
public class VeeplayPlayerWrapper {

    // Serves both as the key for the current unit's tracking URL and as the event key sent with
    // it.
    static final String EVENT = "back_pressed";

    // Eagerly created; every caller shares this one instance.
    @NonNull
    private static final VeeplayPlayerWrapper playerWrapper = new VeeplayPlayerWrapper();

    public static VeeplayPlayerWrapper getInstance() {
        return playerWrapper;
    }

    // Looked up on each call rather than cached, so calls always reach the current player
    // singleton.
    private static APSMediaPlayer getWrappedInstance() {
        return APSMediaPlayer.getInstance();
    }

    void setMutePlayer(boolean mutePlayer) {
        try {
            Timber.i("muting player: " + mutePlayer);
            getWrappedInstance().setMute(mutePlayer);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // Removes every unit currently in the player's playlist.
    void removeAllMediaUnits() {
        try {
            APSMediaPlayer.getInstance().removeMediaUnits(APSMediaPlayer.getInstance().getPlaylist());
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // A user_pause event is tracked when the pause is intentional or an ad is playing; the player
    // is paused in every case unless tracking throws first.
    void pause(boolean intentional, boolean isPlayingAd) {
        try {
            if (intentional || isPlayingAd) {
                playerWrapper.trackUserPause();
            }
            getWrappedInstance().pause();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // During an ad this tracks user_pause and pauses; otherwise it tracks back_pressed as a
    // COMPLETE event for the content and then pauses.
    void backPressed(boolean playingAd) {
        try {
            if (playingAd) {
                pause(false, playingAd);
            } else {
                playerWrapper.trackBackPressedAndComplete();
                getWrappedInstance().pause();
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // Looks up the URL under the event key in the current unit's tracking URLs; nothing is sent
    // when no unit is current.
    private void trackForEvent(String eventKey, APSMediaTrackingEvents.MediaEventType eventType) {
        try {
            APSMediaUnit unit = getCurrentUnit();
            if (unit != null) {
                getWrappedInstance().trackforEvent(unit.trackingURLs.get(eventKey), eventKey, eventType, unit);
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * @link APSMediaPlayer#trackforEvent(String, String, APSMediaTrackingEvents.MediaEventType, APSMediaUnit)
     */
    void trackBackPressedAndComplete() {
        trackForEvent(EVENT, APSMediaTrackingEvents.MediaEventType.COMPLETE);
    }

    /**
     * @link APSMediaPlayer#trackforEvent(String, String, APSMediaTrackingEvents.MediaEventType, APSMediaUnit)
     */
    void trackUserPause() {
        trackForEvent("user_pause", APSMediaTrackingEvents.MediaEventType.USER_PAUSE);
    }

    // The view is removed as a Runnable from the player's handler, skipped when the player has no
    // handler.
    void removeCallbacks(VeeplayView videoView) {
        try {
            if (getWrappedInstance().getHandler() != null) {
                getWrappedInstance().getHandler().removeCallbacks(videoView);
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public void finish() {
        try {
            getWrappedInstance().finish();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * @return {@link APSMediaPlayer#_currentUnit}
     */
    @Nullable
    APSMediaUnit getCurrentUnit() {
        // Returns null when reading the current unit throws.
        try {
            return getWrappedInstance()._currentUnit;
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return null;
    }

    // Initialises the player for the activity, enables cast, lifts the rooted-device restriction,
    // prefers ExoPlayer2 with a non-secure surface, then sets the size and computes the surface
    // from it.
    public void init(AppCompatActivity activityContext, int width, int height) {
        try {
            APSMediaPlayer instance = getWrappedInstance();
            instance.init(activityContext, false);
            instance.setGoogleCastEnabled();
            instance.setRestrictRootedAccess(false);
            instance.setPreferExoPlayer2(true);
            instance.setSecureSurfaceView(false);
            instance.setSize(width, height);
            instance.computeSurfaceSize();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // The two preferences are kept opposite: true selects the MediaPlayer renderer and turns
    // ExoPlayer2 off.
    public void setPreferredMediaPlayerRenderer(boolean value) {
        try {
            getWrappedInstance().setPreferMediaPlayerRenderer(value);
            getWrappedInstance().setPreferExoPlayer2(!value);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // The controller serves as the player's adapter here and as a tracking listener in
    // addTrackingEventListener.
    void registerAdapter(VeeplayController dataSource) {
        try {
            getWrappedInstance().registerAdapter(dataSource);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    void hideHud() {
        try {
            getWrappedInstance().hideHud();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    void removeAllTrackingEventListeners() {
        try {
            getWrappedInstance().removeAllTrackingEventListeners();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    void addTrackingEventListener(VeeplayController dataSource) {
        try {
            getWrappedInstance().addTrackingEventListener(dataSource);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    void setUserAgent(String newAgent) {
        // Not wrapped, so any exception reaches the caller.
        getWrappedInstance().setUserAgent(newAgent);
    }

    public void stop() {
        try {
            getWrappedInstance().stop();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // Hands the list to the player unchanged.
    void playMediaUnits(ArrayList<APSMediaEvent> mediaUnits) {
        try {
            getWrappedInstance().playMediaUnits(mediaUnits);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    void computeSurfaceSize() {
        try {
            getWrappedInstance().computeSurfaceSize();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    void resumePlay() {
        try {
            getWrappedInstance().resumePlay();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // Reads the "ad_url" metadata entry of the current unit; returns null when there is no unit,
    // no entry, or any exception.
    @Nullable
    public String getAdvertisementUnitUrl() {
        try {
            if (getWrappedInstance()._currentUnit == null) {
                return null;
            }
            Object adUrl =
                    APSMediaPlayer.getInstance()._currentUnit.metadata.get("ad_url");
            if (adUrl != null) {
                return adUrl.toString();
            }
        } catch (Exception e) {
            /* Silent since we just access the ad url */
        }
        return null;
    }

    // Falls back to the stopped state so callers never receive null.
    @NonNull
    APSMediaPlayer.MPMoviePlaybackState playbackState() {
        try {
            return getWrappedInstance().playbackState();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return APSMediaPlayer.MPMoviePlaybackState.MPMoviePlaybackStopped;
    }

    // False on failure, so errors look like not playing.
    boolean isPlaying() {
        try {
            return getWrappedInstance().isPlaying();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return false;
    }

    void setKeepScreenOn(boolean keepScreenOn) {
        try {
            getWrappedInstance().viewController().setKeepScreenOn(keepScreenOn);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // Returns 0 when the player throws, indistinguishable from an empty duration.
    public int getDuration() {
        try {
            return getWrappedInstance().duration();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return 0;
    }

    // Returns 0 on failure, the same as the start position.
    int getCurrentPlaybackTime() {
        try {
            return getWrappedInstance().currentPlaybackTime();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return 0;
    }

    // The value is forwarded unchanged as the seek target.
    void seekTo(int seekTypeSeekToLivePosition) {
        try {
            getWrappedInstance().seekTo(seekTypeSeekToLivePosition);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // Reports false on failure, so a failing player is never treated as paused.
    boolean isPaused() {
        try {
            return getWrappedInstance().isPaused();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return false;
    }

    // The argument is passed unchanged as the Google IMA preference.
    void setPreferGoogleIma(boolean skipGoogleIma) {
        try {
            getWrappedInstance().setPreferGoogleIma(skipGoogleIma);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    // Null when the player throws; callers must check before using the view.
    @Nullable
    ViewGroup getViewController() {
        try {
            return getWrappedInstance().viewController();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        return null;
    }
}
