/*
 * Drives a looping radar animation: a Handler posts an AnimationRunnable that shows the frame at
 * currentIndex, advances the index, and asks MapController to load that frame's image into the
 * container. The next frame is posted only from the image-load callback, frameDelay milliseconds
 * later, so each step waits for its image. A play/pause checkbox and a seek bar share
 * currentIndex, userPaused and the current runnable with the loop. start must be called after
 * construction to bind the views and begin playing, and onPause/onResume gate every run on the
 * activity state.
 */
package com.sysato.androidclient.content.radar;

import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.map.MapController;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackingInterface;

import java.util.List;

import javax.inject.Inject;

public class RadarAnimationController {

    @Inject
    TrackingInterface trackingInterface;

    /**
     * Built in the constructor with no Looper argument, so runnables run on the thread that
     * created this controller.
     */
    private final Handler handler;

    private final MapController mapController;

    /**
     * Checked on every start and every run; while it is true, nothing is shown or loaded.
     */
    private boolean activityPaused = false;

    /**
     * Milliseconds between a finished image load and the next frame, and before the first frame;
     * 750 unless setFrameDelay changes it.
     */
    private long frameDelay;

    private final List<RadarFrame> radarFrames;

    /**
     * The runnable currently driving the loop; each startAnimation replaces it and only flags the
     * old one as paused, so a stale run that fires later does nothing.
     */
    private AnimationRunnable animation;

    private ViewGroup container;
    private CheckBox playPauseCheckBox;
    private TextView timeView;
    private SeekBar timeSeekBar;
    private TextView predictionLabel;

    /**
     * Index of the frame to show next, kept in 0..size-1 so it matches the seek bar's range.
     */
    private int currentIndex;
    /**
     * Set when the user pauses via the checkbox, so letting go of the seek bar does not resume
     * playback.
     */
    private boolean userPaused;

    public RadarAnimationController(final MapController mapController, final List<RadarFrame> radarFrames, final int currentIndex) {
        // Fills trackingInterface before anything else can use it.
        Injector.inject(this);

        this.currentIndex = currentIndex;
        this.mapController = mapController;
        this.radarFrames = radarFrames;
        this.handler = new Handler();
        this.frameDelay = 750;
    }

    public void onPause() {
        activityPaused = true;
    }

    /**
     * Only clears the flag; a loop that stopped while paused stays stopped until startAnimation is
     * called again.
     */
    public void onResume() {
        activityPaused = false;
    }

    public void setFrameDelay(final long delay) {
        this.frameDelay = delay;
    }

    public void start(final ViewGroup container, final ViewGroup mapViews, final TextView predictionLabel) {
        this.container = container;
        this.predictionLabel = predictionLabel;

        // Views are bound before the arguments are checked, so the seek bar and checkbox listeners
        // exist even if this then throws.
        bindViews(mapViews);

        if (container == null) {
            throw new IllegalArgumentException("You have to provide a valid container where to draw the image.");
        }
        if (radarFrames == null || radarFrames.isEmpty()) {
            throw new IllegalArgumentException("You have to provide a valid image urls list.");
        }

        startAnimation();
    }

    public void pauseAnimation() {
        if (animation != null) {
            animation.pause();
        }
    }

    protected void bindPlayPauseButton() {
        final boolean paused = isPaused();
        // Nothing has started yet, so this checks the box; after that, checked means playing.
        playPauseCheckBox.setChecked(paused);
        playPauseCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean paused = isPaused();
                if (paused) {
                    trackingInterface.trackEvent("function", "function_radar", "start");
                    startAnimation();
                    userPaused = false;
                } else {
                    pauseAnimation();
                    userPaused = true;
                    trackingInterface.trackEvent("function", "function_radar", "stop");
                }
                // Uses the state from before the click, which is the new playing state: paused
                // before means playing now, so the box is checked.
                playPauseCheckBox.setChecked(paused);
            }
        });
    }

    protected void bindTimeSeekBar() {

        // With 5 frames the bar runs 0..4, one step per frame.
        timeSeekBar.setMax(radarFrames.size() - 1);
        timeSeekBar.setProgress(currentIndex);

        // time/date seek bar change listener
        timeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                // Resumes after a drag unless the user paused with the checkbox; the new runnable
                // first shows the frame picked by the drag.
                if (!userPaused) {
                    startAnimation();
                    playPauseCheckBox.setChecked(true);
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                // Stops the loop during a drag so the automatic steps don't fight the user's
                // position.
                if (animation != null) {
                    pauseAnimation();
                    playPauseCheckBox.setChecked(false);
                }
            }

            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // Ignores setProgress calls from showFrame, which would otherwise count as seeks
                // and show the frame twice.
                if (fromUser) {
                    currentIndex = progress;
                    trackingInterface.trackEvent("function", "function_radar", "seek");
                    refreshFrame();
                }
            }
        });

    }

    protected void bindViews(final ViewGroup views) {
        playPauseCheckBox = views.findViewById(R.id.checkbox_play_pause);
        timeView = views.findViewById(R.id.textview_time);
        timeSeekBar = views.findViewById(R.id.progress_time);

        bindPlayPauseButton();
        bindTimeSeekBar();
    }

    protected boolean isPaused() {
        // No runnable yet counts as paused.
        return animation == null ? true : animation.paused;
    }

    protected void startAnimation() {
        if (activityPaused) {
            DebugLog.i(this, "activity has been paused => no need to start animation");
        } else {
            DebugLog.i(this, "activity is in foreground => start animation");
            // Stops the old runnable first so two loops never advance the same index.
            pauseAnimation();
            animation = new AnimationRunnable();
            handler.postDelayed(animation, frameDelay);
        }
    }

    protected void showFrame(RadarFrame frame) {
        // Does nothing until bindViews and start have supplied all three views.
        if (timeView != null && predictionLabel != null && timeSeekBar != null) {
            final Resources res = timeView.getContext().getResources();
            timeView.setText(frame.getTime());

            // Prediction frames get orange text and label; the rest get the default colors and the
            // other label text.
            if (frame.isPrediction()) {
                timeView.setTextColor(res.getColor(R.color.orange));
                predictionLabel.setBackgroundColor(res.getColor(R.color.orange));
                predictionLabel.setText(R.string.radar_prediction);
            } else {
                timeView.setTextColor(res.getColor(R.color.black_light));
                predictionLabel.setBackgroundColor(res.getColor(R.color.blue_default));
                predictionLabel.setText(R.string.radar_old);
            }

            if (timeSeekBar != null) {
                // set seekBar indicator at date's position
                timeSeekBar.setProgress(currentIndex);
            }
        }
    }

    /*
     * Since we always want to refresh the frame without incrementing the current position, the
     * animation's running state can be in any state: running or paused. If we are currently
     * running, we just go on running after calling #showCurrentFrame(). Otherwise the
     * animation stays paused after this method call.
     */
    private void refreshFrame() {
        if (animation != null) {
            animation.showCurrentFrame();
        }
    }

    private class AnimationRunnable implements Runnable {

        public AnimationRunnable() {
        }

        private boolean paused = false;

        private final MapController.ImageLoadListener mapCallback = new MapController.ImageLoadListener() {
            @Override
            public void onImageLoaded() {
                if (!paused) {
                    handler.postDelayed(AnimationRunnable.this, frameDelay);
                }
            }
        };

        @Override
        public void run() {
            DebugLog.i(RadarAnimationController.this, "AninmationRunnable.run()");
            // A run while the activity is paused loads no image, so it sets up no further post.
            if (activityPaused) {
                DebugLog.i(RadarAnimationController.this, "activity is paused");
            } else {
                DebugLog.i(RadarAnimationController.this, "activity is in foreground");
                if (!paused) {
                    showCurrentFrame();
                    // Advances after showing; with 4 frames, index 3 becomes (3+1)%4 = 0, so it
                    // wraps to the start.
                    currentIndex = Math.abs((currentIndex + 1) % radarFrames.size());
                }
            }
        }

        public void showCurrentFrame() {
            final RadarFrame frame = radarFrames.get(currentIndex);
            showFrame(radarFrames.get(currentIndex));
            // Loads the image with mapCallback, which posts the next run unless this runnable was
            // paused meanwhile.
            mapController.loadImage(container, frame.getImageUrl(), mapCallback);
        }

        public void pause() {
            paused = true;
        }

    }

}
