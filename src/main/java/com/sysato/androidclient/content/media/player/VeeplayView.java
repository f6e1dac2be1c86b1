/*
 * Drives the on-screen playback overlay for the video player: it binds to views inside a
 * data-binding layout, mirrors player state from a VeeplayController in the play/pause toggle,
 * seek bar and time labels, and sends seek gestures back to the controller. initVideoView must be
 * called before any other method, because every view field stays null until then. The view itself
 * is the Runnable posted with a five-second delay to fade the overlay. Each show path reposts it
 * unless the player is paused, and run skips fading while the user is seeking or while the time
 * label still reads the start time.
 */
package com.sysato.androidclient.content.media.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.minevel.media.APSMediaPlayer;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaType;
import com.sysato.androidclient.content.media.player.views.AdvertisementOverlayView;
import com.sysato.androidclient.content.media.player.views.RevolverOverlayView;
import com.sysato.androidclient.content.media.video.VeeplayManager;
import com.sysato.androidclient.databinding.ActivityVideoDetailsBinding;
import com.sysato.androidclient.databinding.GroupVideoPlayerBinding;
import com.sysato.androidclient.utils.FormatUtils;
import com.sysato.data.uimodel.Video;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class VeeplayView extends FrameLayout implements Runnable {
    public static final double MIN_VIDEO_DURATION_FOR_CONTROLS = 0.0001;
    /**
     * setBtnPlayPauseToggle sets the play description while the player is not playing and the
     * pause description while it is.
     */
    public static final String CONTENT_DESCRIPTION_PLAY = "playVideo";
    public static final String CONTENT_DESCRIPTION_PAUSE = "pauseVideo";
    /**
     * Time after which the overlay closes itself in milliseconds
     */
    public static final long TIMEOUT_OVERLAY_VISIBILITY = 5000;
    /**
     * Set to true for the length of a seek-bar drag and read by run, so the overlay is not faded
     * mid-drag; being static, it is one flag shared by all instances.
     */
    public static boolean isSeeking = false;

    /**
     * Also used as a marker: run compares the label with this text to tell that playback has not
     * yet moved past the start.
     */
    private static final String VIDEO_START_TIME = "00:00";
    private static final String LIVE = "LIVE";

    /**
     * Koin resolves the manager only on the first getValue, which happens in showRevolverPlay.
     */
    Lazy<VeeplayManager> veeplayManager = KoinJavaComponent.inject(VeeplayManager.class);
    private Activity activity;
    private RelativeLayout overlayControlsContainerView;
    private ToggleButton playPauseToggleButton;
    private SeekBar videoTimeSliderView;
    private TextView currentPlaybackTimeView;
    private TextView videoDurationView;
    private ActivityVideoDetailsBinding binding = null;
    /**
     * Format pattern read from resources in configureControls; it is null until initVideoView has
     * run.
     */
    private String videoDurationAbbrev;
    private VeeplayController veeplayController;
    private RevolverOverlayView revolverOverlayView;

    public VeeplayView(@NonNull Context context) {
        super(context);
    }

    public VeeplayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VeeplayView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initVideoView(final Activity activity,
                              final ActivityVideoDetailsBinding binding,
                              final VeeplayController veeplayController) {
        Timber.v("initVideoView()");
        this.activity = activity;
        this.binding = binding;
        this.veeplayController = veeplayController;
        // initControls must come first, since configureControls and handleSeekBar use the view
        // fields it assigns.
        initControls();
        configureControls();
        handleSeekBar();
    }

    public SeekBar getSeekBar() {
        return videoTimeSliderView;
    }

    public TextView getTextViewCurrentPlaybackTime() {
        return currentPlaybackTimeView;
    }

    public void setVideoOverlayControlsToBackground() {
        // Posted to the main looper so callers on other threads can use it. The container is faded
        // to alpha 0 rather than hidden, so it still receives taps, and isControlsOverlayShown
        // reads the alpha. Inside the lambda, this is the enclosing view, so the removeCallbacks
        // below cancels any pending auto-fade.
        new Handler(Looper.getMainLooper()).post(() -> {
            overlayControlsContainerView.setVisibility(View.VISIBLE);
                overlayControlsContainerView.setAlpha(0f);
                currentPlaybackTimeView.setVisibility(View.INVISIBLE);
                videoDurationView.setVisibility(View.INVISIBLE);
                videoTimeSliderView.setVisibility(View.INVISIBLE);
                playPauseToggleButton.setVisibility(View.INVISIBLE);

            overlayControlsContainerView.removeCallbacks(this);

                revolverOverlayView.hideView();
        });
    }

    /**
     * Unlike the fade above, this makes the container itself invisible, so it stops receiving
     * taps.
     */
    public void hideVideoOverlayControls() {
        overlayControlsContainerView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shown means non-zero alpha, not visibility, so a VISIBLE container faded to 0 counts as
     * hidden.
     */
    public boolean isControlsOverlayShown() {
        return overlayControlsContainerView.getAlpha() != 0f;
    }

    public void onVideoControlClick(
            final View view,
            final AdvertisementOverlayView advertisementOverlayView) {
        Timber.v("onVideoControlClick()");
        if (advertisementOverlayView == null) {
            WeatherExceptionHandler.trackException("advertisementOverlayView should not be null");
            return;
        }

        // Ad playback takes priority: taps only reveal the ad controls, and play/pause is not
        // toggled.
        if (veeplayController.getMediaType(null) == MediaType.ADVERTISEMENT) {
            Timber.d("onVideoControlClick() - ad is playing");
            advertisementOverlayView.showAdControls();

        } else {
            // Only a tap on the container itself while it is shown fades it. A tap on the toggle
            // button, or on a faded container, goes to showOverlayControls instead, which may
            // already queue an auto-fade.
            if (view.getId() == R.id.overlayControls && isControlsOverlayShown()) {
                Timber.d("onVideoControlClick() - hide video overlay controls");
                setVideoOverlayControlsToBackground();
            } else {
                Timber.d("onVideoControlClick() - show video overlay controls");
                showOverlayControls();
            }

            Timber.d("onVideoControlClick() - video/livecam is playing");

            if (view.getId() == R.id.btnPlayPauseToggle) {
                veeplayController.togglePlayPause();
                setBtnPlayPauseToggle();

                // After the toggle, a paused player keeps the controls up by cancelling the fade,
                // and a playing one schedules it.
                if (veeplayController.isPlayerPaused()) {
                    overlayControlsContainerView.removeCallbacks(this);
                } else {
                    overlayControlsContainerView.postDelayed(this, TIMEOUT_OVERLAY_VISIBILITY);
                }
            }
        }
    }


    public void resetOverlay() {
        Timber.v("resetOverlay()");
        currentPlaybackTimeView.setText(VIDEO_START_TIME);
        videoTimeSliderView.setProgress(0);
        // Unchecked means the play state, matching the reset position of 0.
        playPauseToggleButton.setChecked(false);

        if (veeplayController.isAdvertiseRunning()) {
            showAdvertiseControls();

        } else if (veeplayController.isLivecam()) {
            showLiveCamControls();

        } else {
            showVideoControls();
        }
    }

    /**
     * Runs after TIMEOUT_OVERLAY_VISIBILITY. contentEquals is used because getText returns a
     * CharSequence. For example, a label of "00:00" leaves the overlay up, while "00:07" or "LIVE"
     * fades it.
     */
    @Override
    public void run() {
        // Keep the overlay while seeking or before playback has progressed.
        if (!isSeeking && !VIDEO_START_TIME.contentEquals(currentPlaybackTimeView.getText())) {
            setVideoOverlayControlsToBackground();
        }
    }

    public void showOverlayControls() {
        overlayControlsContainerView.setVisibility(View.VISIBLE);
        setBtnPlayPauseToggle();

        // Checked in the order ad, then livecam, then regular video, so an ad running during a
        // livecam gets the ad controls.
        if (veeplayController.isAdvertiseRunning()) {
            showAdvertiseControls();

        } else if (veeplayController.isLivecam()) {
            showLiveCamControls();

        } else {
            showVideoControls();
        }

        // The duration is in milliseconds, and the seek bar works in whole seconds. The cast
        // applies before the division, so 125999.0f becomes 125999 and then 125 as the max, which
        // matches the ×1000 conversion in the seek listener.
        final float videoDuration = veeplayController.getVideoDurationFromPlayer();
        getSeekBar().setMax((int) videoDuration / 1000);

        if (veeplayController.isLivecam()) {
            // Livecam formats the raw milliseconds, while regular video passes seconds to
            // formatSeconds.
            videoDurationView.setText(String.format(videoDurationAbbrev, FormatUtils.formatMilliseconds(videoDuration)));
            Timber.d("showOverlayControls() - video duration from player: %s || video duration: %s", videoDuration,
                    videoDurationView.getText());
        } else {
            videoDurationView.setText(String.format(videoDurationAbbrev, FormatUtils.formatSeconds(veeplayController.getVideoDurationFromPlayer() / 1000)));
            Timber.d("showOverlayControls() - video duration: %s", videoDurationView.getText());
        }
    }

    private void configureControls() {
        Timber.v("configureControls()");
        currentPlaybackTimeView.setText(VIDEO_START_TIME);
        // Needs activity, which initVideoView assigns before this runs.
        videoDurationAbbrev = activity.getString(R.string.video_duration_abbrev);
        videoTimeSliderView.setProgress(0);
    }

    private void handleSeekBar() {
        videoTimeSliderView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Remembered on touch-down so that release knows whether to resume playback.
            private APSMediaPlayer.MPMoviePlaybackState previousPlaybackState;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out programmatic setProgress calls, such as those in
                // resetOverlay, so only drags seek. Progress is in seconds, so 42 becomes a seek
                // to 42000 ms.
                if (fromUser) {
                    veeplayController.seekPlayerTo(progress * 1000);

                    currentPlaybackTimeView.setText(FormatUtils.formatSeconds(seekBar.getProgress()));
                    Timber.d("onProgressChanged() - progress: %s", seekBar.getProgress());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Read before pausePlayback, so it records the state from before the drag.
                previousPlaybackState = VeeplayPlayerWrapper.getInstance().playbackState();

                isSeeking = true;

                veeplayController.pausePlayback(false);
                Timber.d("VeeplayVideoView, onStartTrackingTouch: %s", seekBar.getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Timber.d("VeeplayVideoView, onStopTrackingTouch");
                isSeeking = false;

                // Only playback that was running before the drag is resumed. A paused video stays
                // paused, although onProgressChanged has already moved it. The final seek repeats
                // the last position before resuming.
                if (previousPlaybackState == APSMediaPlayer.MPMoviePlaybackState.MPMoviePlaybackPlaying) {
                    Timber.d("VeeplayVideoView, onStopTrackingTouch previousPlaybackState seekBar.getProgress(): " + seekBar.getProgress());

                    final int progress = seekBar.getProgress() * 1000;

                    veeplayController.seekPlayerTo(progress);
                    veeplayController.resumePlayback();
                }

                // The auto-fade is scheduled only if the player is actually playing after release.
                if (VeeplayPlayerWrapper.getInstance().isPlaying()) {
                    Timber.d("VeeplayVideoView, onStopTrackingTouch - postDelayed");
                    overlayControlsContainerView
                            .postDelayed(VeeplayView.this, TIMEOUT_OVERLAY_VISIBILITY);
                }
            }
        });
    }

    private void initControls() {
        // binding must be non-null here; every view field is taken from its nested player group.
        GroupVideoPlayerBinding groupVideoPlayer = binding.groupVideoPlayer;
        overlayControlsContainerView = groupVideoPlayer.overlayControls;
        playPauseToggleButton = groupVideoPlayer.btnPlayPauseToggle;
        videoTimeSliderView = groupVideoPlayer.sbTimeSlider;
        currentPlaybackTimeView = groupVideoPlayer.tvCurrentPlaybackTime;
        videoDurationView = groupVideoPlayer.tvVideoDuration;
        revolverOverlayView = groupVideoPlayer.groupVideoPlayerRevolverPlayEnabled.getRoot();

        // Taps on the toggle button and the container are handed to the controller rather than
        // handled directly here.
        playPauseToggleButton.setOnClickListener(view -> veeplayController.onVideoControlClick(view));
        overlayControlsContainerView.setOnClickListener(view -> veeplayController.onVideoControlClick(view));
    }

    /**
     * Checked means playing, so the button then offers pause.
     */
    public void setBtnPlayPauseToggle() {
        if (veeplayController.isPlayerPlaying()) {
            playPauseToggleButton.setChecked(true);
            playPauseToggleButton.setContentDescription(CONTENT_DESCRIPTION_PAUSE);
        } else {
            playPauseToggleButton.setChecked(false);
            playPauseToggleButton.setContentDescription(CONTENT_DESCRIPTION_PLAY);
        }
    }

    /**
     * Ad mode only hides the toggle and posts no auto-fade, so these controls stay until another
     * path changes them.
     */
    private void showAdvertiseControls() {
        Timber.v("showAdvertiseControls()");
        overlayControlsContainerView.setAlpha(1f);
        playPauseToggleButton.setVisibility(View.INVISIBLE);
    }

    private void showLiveCamControls() {
        Timber.v("showLiveCamControls()");
        overlayControlsContainerView.setAlpha(1f);
        // The position label shows LIVE instead of a time. Because that differs from the start
        // text, run will fade the overlay.
        currentPlaybackTimeView.setText(LIVE);
        playPauseToggleButton.setVisibility(View.VISIBLE);

        if (!veeplayController.isPlayerPaused()) {
            overlayControlsContainerView.postDelayed(this, TIMEOUT_OVERLAY_VISIBILITY);
        }
    }

    private void showVideoControls() {
        Timber.v("showVideoControls()");
        // Restores all four controls that setVideoOverlayControlsToBackground made invisible,
        // along with the container alpha.
        overlayControlsContainerView.setAlpha(1f);
        currentPlaybackTimeView.setVisibility(View.VISIBLE);
        videoDurationView.setVisibility(View.VISIBLE);
        videoTimeSliderView.setVisibility(View.VISIBLE);
        playPauseToggleButton.setVisibility(View.VISIBLE);

        if (!veeplayController.isPlayerPaused()) {
            overlayControlsContainerView.postDelayed(this, TIMEOUT_OVERLAY_VISIBILITY);
        }
    }

    public void showRevolverPlay(final AppCompatActivity activity) {
        final Video nextItem = veeplayManager.getValue().getNextItem();

        // With no next item, the failure is reported and the revolver overlay is not shown.
        if (nextItem == null) {
            WeatherExceptionHandler.trackException("getNextItem() - cant show revolverplay");
            return;
        }

        revolverOverlayView.showView(activity, nextItem);
    }

    public void startNext() {
        revolverOverlayView.startNext();
    }

    /**
     * Hides only the revolver overlay, not the playback controls.
     */
    public void hideVeePlayView() {
        revolverOverlayView.hideView();
    }
}
