/*
 * Drives the overlay controls of a video player screen on top of a VideoController. initVideoView
 * must be called first, because it looks up the controls in the given activity, resets them and
 * attaches the seek-bar listener. Taps go through onVideoControlClick, which forwards them to an
 * ad while one plays and otherwise shows or hides the overlay, toggles playback, or switches
 * between portrait and immersive landscape. The view is itself the Runnable posted to its handler
 * with a 5 s delay to auto-hide the overlay, and it shares static flags with VideoController and
 * the seek listener to decide when hiding is allowed.
 */
package com.sysato.androidclient.content.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.minevel.media.APSMediaPlayer;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.DurationFormatter;

public class VeeplayVideoView extends FrameLayout implements Runnable {

    private Activity activity;

    private VideoController videoController;

    private RelativeLayout overlayControls;

    private TextView currentTimeView;

    private SeekBar seekBar;

    private ToggleButton playPauseToggle;

    private ToggleButton fullscreenToggle;

    /**
     * Static, so it spans all instances; it is set while the user drags the seek bar and read by
     * run to keep the overlay visible during the drag.
     */
    public static boolean isSeeking;

    private TextView durationView;

    /**
     * Format string from resources that takes the formatted duration as its argument.
     */
    private String durationAbbrev;

    private final String TAG = "Veeplayer";

    public VeeplayVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Created on the thread that builds the view, so posted callbacks run on that thread's looper;
     * it carries the pending auto-hide.
     */
    private Handler handler = new Handler();

    public void initVideoView(Activity activity, VideoController videoController) {
        DebugLog.d(TAG, "VeeplayVideoView initVideoView()");

        this.activity = activity;

        this.videoController = videoController;

        // Order matters: configureControls and setupSeekBar use the views that findControls looks
        // up.
        findControls();
        configureControls();

        setupSeekBar();
    }

    private void findControls() {
        overlayControls = activity.findViewById(R.id.overlayControls);

        playPauseToggle = activity.findViewById(R.id.btnPlayPauseToggle);

        seekBar = activity.findViewById(R.id.sb_time_slider);

        fullscreenToggle = activity.findViewById(R.id.btnFullscreenToggle);

        currentTimeView = activity.findViewById(R.id.tv_current_playback_time);

        durationView = activity.findViewById(R.id.tv_video_duration);
    }

    private void configureControls() {
        DebugLog.d(TAG, "VeeplayVideoView configureControls()");

        currentTimeView.setText("00:00");

        durationAbbrev = activity.getString(R.string.video_duration_abbrev);

        seekBar.setProgress(0);

    }

    public ToggleButton getBtnFullscreenMinimize() {
        return fullscreenToggle;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public TextView getTextViewCurrentPlaybackTime() {
        return currentTimeView;
    }

    private void toggleFullscreen(Activity activity) {

        DebugLog.d(TAG, "VeeplayVideoView toggleFullscreen()");

        // Set before the orientation check, so the landscape branch leaves it true and the
        // portrait branch clears it; activateSensor reads the result.
        VideoController.restartPending = true;

        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

            activity.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            VideoController.restartPending = false;
        }
    }

    private void activateSensor(boolean flipOrientation) {
        if (!flipOrientation) {

            // re-enable sensor based rotation after a short delay

            DebugLog.d(TAG, "VeeplayVideoView activateSensor for automatic fullscreen/minimize toggling");
            // After returning to portrait, waits 2500 ms and then hands orientation back to the
            // sensor, so the device's rotation decides the orientation again.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                }
            }, 2500);
        }
    }

    public void onVideoControlClick(View view, AdPlaybackState adState) {

        if (view == null || adState == null) {
            DebugLog.d(TAG, "return onVideoControlClick");
            return;
        }

        if (adState.isAdPlaying()) {

            DebugLog.d(TAG, "onVideoControlClick: ad is playing");

            adState.onAdClick();

        } else {

            // Only a tap on the overlay itself while it is visible hides it; any other tap,
            // including one on a button, refreshes and shows the overlay before the button action
            // below.
            if (view.getId() == R.id.overlayControls && isOverlayVisible()) {
                DebugLog.d(TAG, "onVideoControlClick hideoverlaycontrols");
                hideOverlay();
            } else {
                DebugLog.d(TAG, "onVideoControlClick showoverlaycontrols");
                refreshOverlay();
            }

            DebugLog.d(TAG, "onVideoControlClick: video/livecam is playing");

            switch (view.getId()) {

                case R.id.btnPlayPauseToggle:
                    videoController.togglePlayback();

                    updatePlayPauseState();

                    // togglePlayback ran first, so isPaused reflects the new state: paused cancels
                    // the pending auto-hide, and playing schedules one in 5000 ms.
                    if (videoController.isPaused()) {

                        handler.removeCallbacks(this);

                    } else {
                        handler.postDelayed(this, 5000L);
                    }
                    break;

                case R.id.btnFullscreenToggle:

                    toggleFullscreen(activity);

                    // restartPending is true only after switching to landscape, so the sensor is
                    // re-enabled only on the way back to portrait.
                    activateSensor(VideoController.restartPending);

                    break;

            }

        }

    }

    private void showVodControls() {

        overlayControls.setAlpha(1.0f);
        currentTimeView.setVisibility(View.VISIBLE);
        durationView.setVisibility(View.VISIBLE);
        seekBar.setVisibility(View.VISIBLE);
        playPauseToggle.setVisibility(View.VISIBLE);
        fullscreenToggle.setVisibility(View.VISIBLE);

        // The hide timer restarts only while playing, so a paused video keeps its controls on
        // screen.
        if (!videoController.isPaused()) {
            handler.removeCallbacks(this);
            handler.postDelayed(this, 5000L);
        }

    }

    private void showLiveControls() {

        overlayControls.setAlpha(1.0f);
        // Unlike showVodControls, this makes neither the seek bar nor the current time visible;
        // the duration slot reads LIVE instead.
        durationView.setText("LIVE");
        playPauseToggle.setVisibility(View.VISIBLE);
        fullscreenToggle.setVisibility(View.VISIBLE);

        if (!videoController.isPaused()) {
            handler.removeCallbacks(this);
            handler.postDelayed(this, 5000L);
        }

    }

    public void refreshOverlay() {

        updatePlayPauseState();

        float duration = (videoController.getDuration());

        // A non-streaming URL counts as a progressive file; such files and any URL containing
        // "hls" take the VOD branch, and all other URLs take the live one.
        boolean mp4 = !videoController.isStreamingUrl(videoController.getVideoUrl());

        if (mp4 || videoController.getVideoUrl().contains("hls")) {

            // A duration within 0.0001 of zero is treated as not yet known, and the overlay is
            // then left unchanged apart from the play/pause state.
            boolean vodnotzero = !(Math.abs(duration) < 0.0001);

            if (vodnotzero) {
                showVodControls();

                // The seek bar counts seconds: the float is truncated to int milliseconds first,
                // then divided, e.g. 125400.0 ms gives a max of 125.
                getSeekBar().setMax((int)duration / 1000);

                if (videoController.isStreamingUrl(videoController.getVideoUrl())) {

                    videoController.autoplay = true;

                    // Streaming VOD formats the raw millisecond duration, while the other branch
                    // divides by 1000 and formats seconds.
                    durationView.setText(String.format(durationAbbrev, DurationFormatter.formatMillis(duration)));
                    DebugLog.d(TAG, "2 videoduartion from player: " + duration + ", tv_video_duration: " + durationView.getText());

                } else {
                    durationView.setText(String.format(durationAbbrev,
                            DurationFormatter.formatSeconds(videoController.getDuration() / 1000)));

                    DebugLog.d(TAG, "1tv_video_duration: " + durationView.getText());

                }
            }

        } else {
            showLiveControls();

        }

    }

    private void updatePlayPauseState() {

        if (videoController.isPlaying()) {

            // Checked means not playing: the toggle is checked while paused or stopped and
            // unchecked during playback.
            playPauseToggle.setChecked(false);
            playPauseToggle.setContentDescription("playVideo");

        } else {

            playPauseToggle.setChecked(true);
            playPauseToggle.setContentDescription("pauseVideo");
        }

    }

    public void hideOverlay() {

        // Hiding happens only while VideoController reports playback, and the duration text stays
        // visible; removing the callback drops any pending auto-hide.
        if (VideoController.isVideoPlaying) {
            overlayControls.setAlpha(0.0f);
            currentTimeView.setVisibility(View.INVISIBLE);
            seekBar.setVisibility(View.INVISIBLE);
            playPauseToggle.setVisibility(View.INVISIBLE);
            fullscreenToggle.setVisibility(View.INVISIBLE);

            handler.removeCallbacks(this);
        }
    }

    public boolean isOverlayVisible() {

        // Visibility is judged by alpha alone, which hideOverlay sets to 0 and both show methods
        // set to 1.
        return overlayControls.getAlpha() != 0f;
    }

    public void resetOverlay() {

        DebugLog.d(TAG, "VeeplayVideoView, resetOverlay");

        currentTimeView.setText("00:00");
        seekBar.setProgress(0);
        // Checked is the not-playing state, matching the reset time and progress.
        playPauseToggle.setChecked(true);

        if (videoController.isStreamingUrl(videoController.getVideoUrl())) {

            showLiveControls();

        } else {
            showVodControls();
        }
    }

    /**
     * Hides the overlay once the delayed callback fires, unless the user is seeking.
     */
    @Override
    public void run() {

        // Keeps the overlay while the user drags the seek bar or while the time still reads 00:00.
        if (!isSeeking && !"00:00".contentEquals(currentTimeView.getText())) {
            hideOverlay();
        }

    }

    private void setupSeekBar() {

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            private APSMediaPlayer.MPMoviePlaybackState previousPlaybackState;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (fromUser) {

                    // Progress is in seconds and seekTo takes milliseconds, e.g. progress 42 seeks
                    // to 42000.
                    videoController.seekTo(progress * 1000);

                    currentTimeView.setText(DurationFormatter.formatSeconds(seekBar.getProgress()));

                    DebugLog.d(TAG, "VeeplayVideoView, onProgressChanged progress: " + seekBar.getProgress());
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // Remembers whether the player was playing, so onStopTrackingTouch resumes only in
                // that case.
                previousPlaybackState = APSMediaPlayer.getInstance().playbackState();

                isSeeking = true;

                videoController.pause();

                DebugLog.d(TAG, "VeeplayVideoView, onStartTrackingTouch: " + seekBar.getProgress());

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                DebugLog.d(TAG, "VeeplayVideoView, onStopTrackingTouch");
                isSeeking = false;

                if (previousPlaybackState == APSMediaPlayer.MPMoviePlaybackState.MPMoviePlaybackPlaying) {

                    DebugLog.d(TAG, "VeeplayVideoView, onStopTrackingTouch previousPlaybackState seekBar.getProgress(): " + seekBar.getProgress());

                    // Seeks again to the final thumb position before resuming, e.g. progress 90
                    // gives 90000 ms.
                    int replayTime = seekBar.getProgress() * 1000;
                    videoController.seekTo(replayTime);

                    videoController.resumePlay();
                }

                // The auto-hide is rescheduled only if the player is actually playing after the
                // drag.
                if (APSMediaPlayer.getInstance().isPlaying()) {

                    DebugLog.d(TAG, "VeeplayVideoView, onStopTrackingTouch - postDelayed");

                    handler.postDelayed(VeeplayVideoView.this, 5000L);
                }

            }
        });

    }

}
