/*
 * Plays media units on a Cast receiver through the shared CastPlayer, while the phone shows only a
 * black layout with a centred caption. playVideo stops the player, waits 3.5 seconds, loads a
 * single buffered queue item and then re-attaches the event listener. The listener maps READY,
 * BUFFERING, ENDED and IDLE states onto the APSMediaPlayer singleton by toggling the HUD, emitting
 * buffer events and advancing to the next unit. The first READY after a load sets _playerPrepared,
 * resets the livestream timer and reports the unit playable once. init builds the view that
 * getView and playingSurfaceSizeChanged use, and release drops the player and singleton
 * references, after which the listener ignores events.
 */
package com.minevel.media.renderers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.minevel.licensing.LicenseInvalidException;
import com.minevel.licensing.RootedPhoneException;
import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.media.cast.VeeplayCastManager;
import com.minevel.media.renderers.exoPlayerRenderers.PlayerView;
import com.minevel.utilities.LivestreamInternalTimer;
import com.minevel.utilities.VPUtilities;
import com.minevel.vastplayer.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ext.cast.CastPlayer;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

public class CastRenderer implements IVeeplayRenderer {
    /**
     * Value returned by type().
     */
    public static String rendererIdentifier = "cast-extension-renderer";
    APSMediaPlayer veeplayInstance;
    /**
     * Cleared by playVideo and set on the first READY after a load; until then duration() reports
     * 0, and once set an IDLE state counts as the end of the unit.
     */
    boolean _playerPrepared = false;
    private CastPlayer _player;

    /**
     * playingSurfaceSizeChanged resizes only when both are non-zero; doCleanUp resets both to 0.
     */
    private int _videoWidth, _videoHeight;
    /**
     * Created by init, so getView returns null before init runs.
     */
    private RelativeLayout playerView;

    /**
     * Keeps loadStatePlayable to one effective run per load; cleared by playVideo and doCleanUp.
     */
    private boolean mIsVideoReadyToBePlayed = false;

    /**
     * Set on BUFFERING so that the next READY emits one BUFFER_END to pair with the BUFFER_START.
     */
    private boolean isBuffering = false;

    /**
     * new Handler() binds to the looper of the thread that first calls playVideo; pending loads
     * are removed by cancelPendingCallbacks.
     */
    private Handler loadHandler;
    /**
     * Created lazily on the first IDLE state to run the delayed end check; also cleared by
     * cancelPendingCallbacks.
     */
    private Handler idleHandler;

    /**
     * Registers the listener right away, so events from the shared CastPlayer reach this renderer
     * even before playVideo.
     */
    public CastRenderer() {
        this.veeplayInstance = APSMediaPlayer.getInstance();
        this._player = VeeplayCastManager.getInstance().getCastPlayer();
        this._player.addListener(playerEventListener);
    }

    public static int getPriorityIndex() {
        // Integer.MAX_VALUE while a cast session exists, 0 otherwise.
        if (VeeplayCastManager.getInstance().sessionAvailable())
            return Integer.MAX_VALUE;
        else
            return 0;
    }

    @Override
    public void playVideo(String url) {
        APSMediaPlayer.getInstance().log("---- PVIDEO CHANGED ----- ");
        // Without a player or cast session the call changes nothing.
        if (this._player != null && this._player.isCastSessionAvailable()) {
            // state before init must be "notReadyToBePlayed" so that when the video
            // has finished preparing asynchronously, the right state transition
            // will be done.
            this._playerPrepared = false;
            this.mIsVideoReadyToBePlayed = false;

            veeplayInstance.showHud();
            // Detached before stop(true) so the state changes that stop causes do not reach the
            // listener, which on IDLE would schedule an end check.
            this._player.removeListener(playerEventListener);
            // make sure we're always starting from a clean slate
            this._player.stop(true);
            // Drops a still-pending load or idle check so it cannot act on this new unit.
            cancelPendingCallbacks();
            if (loadHandler == null)
                loadHandler = new Handler();
            // The load runs 3500 ms later; the null check covers release running during the delay,
            // and loadItems starts at index 0, position 0, with repeat mode 0 (REPEAT_MODE_OFF).
            loadHandler.postDelayed(() -> {
            APSMediaPlayer.getInstance().log("---- LOADING ----- ");
               if ( _player != null ) {
                   _player.loadItems(getMediaItems(url), 0, 0 ,0);
                   // Listener is re-added only after loading, so events during the delay are not
                   // seen.
                   _player.addListener(playerEventListener);
               }
            }, 3500);

        }
    }

    /**
     * Wraps the URL in a one-element queue with empty movie metadata, buffered stream type and a
     * generic video content type.
     */
    private com.google.android.gms.cast.MediaQueueItem[] getMediaItems(String mainURL) {

        MediaMetadata mediaMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        MediaInfo mediaInfo =
                new MediaInfo.Builder(mainURL)
                        .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                        .setContentType("video/x-unknown")
                        .setMetadata(mediaMetadata)
                        .build();

        return new MediaQueueItem[]{new MediaQueueItem.Builder(mediaInfo).build()};
    }

    @Override
    public void playVideo(String url, String alternateFormatUrl) {
        // The alternate format URL is ignored.
        playVideo(url);
    }

    @Override
    public View getView() {
        return playerView;
    }

    @Override
    public void pause() {
        APSMediaPlayer.getInstance().log("---- PAUSE CHANGED ----- ");
        // No null check on _player, so this needs a player that release has not cleared.
        this._player.setPlayWhenReady(false);
    }

    @Override
    public boolean resumePlay() {
        APSMediaPlayer.getInstance().log("---- RESUME CHANGED ----- ");
        // Returns true whether or not the receiver actually resumes.
        this._player.setPlayWhenReady(true);
        return true;
    }

    @Override
    public void unitFinished(APSMediaPlayer.MPMovieFinishReason reason) {
        this._player.setPlayWhenReady(false);
        // Detaches the listener and cancels pending callbacks; _playerPrepared stays as it is
        // until the next playVideo.
        this.doCleanUp();
    }

    /**
     * Since this renderer's playerView is a relative layout, not a surfaceView, we'll have
     * to do some extra work to fight its sizing.
     */
    @Override
    public void playingSurfaceSizeChanged() {
        // Fits the video into the available area while keeping its aspect ratio. For example,
        // 1920x1080 (aspect 1.78) in 1080x1920 (ratio 0.56) takes the width branch and gives
        // 1080x607, centred.
        if (this._videoHeight != 0 && this._videoWidth != 0) {
            int availableWidth = veeplayInstance.getMainViewWidth();
            int availableHeight = veeplayInstance.getMainViewHeight();

            // Only when both sizes are -1 does it fall back to the VPUtilities sizes; a single -1
            // is used as it is.
            if (availableWidth == -1 && availableHeight == -1) {
                availableWidth = VPUtilities.getWidth();
                availableHeight = VPUtilities.getHeight();
            }
            Float aspect = (float) _videoWidth / (float) _videoHeight;
            int newWidth, newHeight;
            if ((aspect) > ((float) availableWidth / (float) availableHeight)) {
                newWidth = availableWidth;
                newHeight = (int) ((float) availableWidth / aspect);
            } else {
                newWidth = (int) ((float) availableHeight * aspect);
                newHeight = availableHeight;
            }

            // The fitted size replaces the stored one, so a later call fits from it; the aspect
            // ratio stays about the same.
            this._videoWidth = newWidth;
            this._videoHeight = newHeight;
            RelativeLayout.LayoutParams surfaceParams = new RelativeLayout.LayoutParams(newWidth, newHeight);
            surfaceParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.playerView.setLayoutParams(surfaceParams);
        }
    }

    @Override
    public int duration() {
        if (this._playerPrepared) {
            long d = this._player.getDuration();
            // C.TIME_UNSET maps to 0, and values beyond the int range wrap on the cast.
            return d == C.TIME_UNSET ? 0 : (int) d;
        } else {
            return 0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init(Activity activity) {
        if (activity == null) {
            // With no activity the view is not built and the player skips to the next unit.
            veeplayInstance.log("Renderer init called with null activity. Is the player initialized?");
            veeplayInstance.next();
            return;
        }

        // A black full-size layout with a centred caption from resources; setTextSize(15) is in
        // sp.
        this.playerView = new RelativeLayout(activity);
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        rl.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.playerView.setLayoutParams(rl);
        TextView castingText = new TextView(activity);
        castingText.setLayoutParams(textParams);
        castingText.setText(R.string.rendering_cast_text);
        castingText.setTextSize(15);
        this.playerView.addView(castingText);
        this.playerView.setBackgroundColor(Color.BLACK);

    }

    @Override
    public void switchSurface(PlayerView view) {
        // not relevant to this renderer, the view doesn't change
    }

    @Override
    public void onActivityPaused() {
        // no-op for this renderer
    }

    @Override
    public void onActivityResumed() {
        // no-op for this renderer
    }

    @Override
    public void release() {
        if(this._player != null) {
            // Pauses the receiver before dropping references; the listener's null check on
            // veeplayInstance then ignores late events.
            this._player.setPlayWhenReady(false);
        }
        this.doCleanUp();
        this._player = null;
        this.veeplayInstance = null;
    }

    @Override
    public boolean handlesInitialPlaybackTime() {
        return false;
    }

    @Override
    public void setVolume(float volume) {
        // no-op for this renderer
    }

    @Override
    public void setMute(boolean flag) {
        // no-op for this renderer

    }

    @Override
    public void seekTo(int timeInMillis) {
        // Completion is reported later through onSeekProcessed, which calls notifySeekFinished.
        this._player.seekTo(timeInMillis);
    }

    @Override
    public int getCurrentPosition() {
        // Milliseconds, truncated to int.
        return (int) this._player.getCurrentPosition();
    }

    @Override
    public String type() {
        return rendererIdentifier;
    }

    private void loadStatePlayable() {
        veeplayInstance.log("state playable entered");
        // Repeated READY states, for example after a seek, return here without notifying again.
        if (this.mIsVideoReadyToBePlayed)
            return;
        this.mIsVideoReadyToBePlayed = true;
        veeplayInstance.log("set video ready to be played");
        veeplayInstance.hideHud();
        startVideoPlayback();
        // The player is notified after the playback attempt, whether or not autoplay started it.
        veeplayInstance.loadStatePlayable();
    }

    private void startVideoPlayback() {
        if (veeplayInstance.shouldAutoplay()) {
            // License or rooted-device exceptions from play() are only printed, leaving the unit
            // loaded but not playing.
            try {
                veeplayInstance.play();
            } catch (LicenseInvalidException | RootedPhoneException licenseInvalidException) {
                licenseInvalidException.printStackTrace();
            }
        } else {
            veeplayInstance.log("should have started playback but autoplay is off.");
        }
    }

    @Override
    public void recylePlayerView() {
        // no-op for this renderer
    }

    private void doCleanUp() {
        if (this._player != null) {
            // With the listener removed, no events arrive until playVideo's delayed load re-adds
            // it.
            this._player.removeListener(this.playerEventListener);
        }
        this._videoWidth = this._videoHeight = 0;
        this.mIsVideoReadyToBePlayed = false;
        cancelPendingCallbacks();

    }

    private void cancelPendingCallbacks() {
        if (loadHandler != null)
            loadHandler.removeCallbacksAndMessages(null);
        if (idleHandler != null)
            idleHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shared by the constructor, playVideo and doCleanUp, which add and remove this same instance.
     */
    private Player.EventListener playerEventListener = new Player.EventListener() {
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            APSMediaPlayer.getInstance().log("---- TIMELINE CHANGED ----- ");
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelectionss) {
            APSMediaPlayer.getInstance().log("---- TRACKS CHANGED ----- ");
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
            APSMediaPlayer.getInstance().log("---- LOADING CHANGED ----- ");
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            APSMediaPlayer.getInstance().log("---- STATE CHANGED ----- " + playbackState);
            // After release every state change is ignored.
            if (veeplayInstance == null)
                return;

            switch (playbackState) {
                case Player.STATE_ENDED:
                    CastRenderer.this.handlePlayerEnded();
                    break;
                case Player.STATE_READY:
                    CastRenderer.this.handlePlayerReady();
                    break;
                case Player.STATE_BUFFERING:
                    CastRenderer.this.handleBufferingState();
                    break;
                case Player.STATE_IDLE:
                    // Schedules a check 2000 ms later that ends the unit if the cast manager
                    // reports state 1.
                    if (idleHandler == null)
                        idleHandler = new Handler();
                    idleHandler.postDelayed(() -> {
                        if (VeeplayCastManager.getInstance().getCastState() == 1) {
                            CastRenderer.this.handlePlayerEnded();
                        }

                    }, 2000);
                    // An IDLE state after this load's first READY ends the unit at once, in
                    // addition to the delayed check.
                    if (_playerPrepared) {
                        CastRenderer.this.handlePlayerEnded();
                    }
                    break;
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            APSMediaPlayer.getInstance().log("---- REPEAT CHANGED ----- ");
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            APSMediaPlayer.getInstance().log("---- SHUFFLE CHANGED ----- ");
        }

        public void onPlayerError(ExoPlaybackException error) {
            // Errors after release are ignored; otherwise the unit ends with the playback-error
            // reason.
            if (veeplayInstance == null)
                return;
            veeplayInstance.log("---- ERROR ----- " + error.getMessage());
            veeplayInstance.unitFinished(APSMediaPlayer.MPMovieFinishReason.MPMovieFinishReasonPlaybackError);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            APSMediaPlayer.getInstance().log("---- POSITION DISC CHANGED ----- ");
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            APSMediaPlayer.getInstance().log("---- PB PARAMS CHANGED ----- ");
        }

        @Override
        public void onSeekProcessed() {
            APSMediaPlayer.getInstance().log("---- SEEK PROCESSED ----- ");
            // Completes the seek started by seekTo.
            APSMediaPlayer.getInstance().notifySeekFinished();
        }
    };

    /**
     * Emits BUFFER_START on every BUFFERING state, even while already buffering.
     */
    final void handleBufferingState() {
        veeplayInstance.showHud();
        CastRenderer.this.isBuffering = true;
        veeplayInstance.emitEvent(new ArrayList<>(), "com.minevel.mp.notifications.statuschanged", APSMediaTrackingEvents.MediaEventType.BUFFER_START, new Bundle(), veeplayInstance._currentUnit);
    }

    final void handlePlayerEnded() {
        veeplayInstance.log("Completion received");
        // Advancing is left to APSMediaPlayer.next().
        veeplayInstance.next();
    }

    /**
     * Runs on every READY state; only the first one after a load does the prepared work below.
     */
    final void handlePlayerReady() {
        veeplayInstance.hideHud();
        if (CastRenderer.this.isBuffering) {
            CastRenderer.this.isBuffering = false;
            veeplayInstance.emitEvent(new ArrayList<>(), "com.minevel.mp.notifications.statuschanged", APSMediaTrackingEvents.MediaEventType.BUFFER_END, new Bundle(), veeplayInstance._currentUnit);
        }
        if (!CastRenderer.this._playerPrepared) {
            veeplayInstance.log("Cast prepared");
            CastRenderer.this._playerPrepared = true;
            // The timer is reset before loadStatePlayable so playback starts from a fresh count.
            LivestreamInternalTimer.INSTANCE.reset();
            loadStatePlayable();
        }
        veeplayInstance.hideHud();
    }
}
