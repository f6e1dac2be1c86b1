/*
 * Runs a three-second autoplay countdown over the next video's teaser and then plays that video
 * unless the user cancels. show stores the activity and the companion disabled overlay, starts a
 * CountDownTimer and fills in the title and thumbnail. Each tick moves a circular progress bar,
 * measured in milliseconds, and a 3-2-1 counter. When the countdown finishes or the overlay is
 * tapped, the overlay hides and the video plays. The cancel button instead records the cancel,
 * stops the timer and hands over to the disabled overlay. The view owns the timer and cancels it
 * whenever it hides.
 */
package com.sysato.androidclient.content.media.player.views;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.sysato.logging.AppLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.content.media.video.VideoTeaserController;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.views.CircularProgressBarCountdown;
import com.sysato.androidclient.webservices.model.VideoItem;

import javax.inject.Inject;

public class RevolverEnabledOverlayView extends FrameLayout implements View.OnClickListener {
    @Inject
    VideoTeaserController videoController;
    @Inject
    Picasso picasso;
    @Inject
    TrackingInterface trackingInterface;

    /**
     * Assigned only in show; the cancel button hands over to this overlay.
     */
    private RevolverDisabledOverlayView disabledOverlay;
    private CircularProgressBarCountdown countdownBar;
    private Button cancelButton;
    private TextView videoTitleView;
    private ImageView teaserImage;

    /**
     * Stored by show and used to start playback, so hideAndPlayVideo depends on show having run.
     */
    private Activity activity;
    /**
     * The next whole second to display; it starts at 3 and decreases each time the remaining time
     * drops below it.
     */
    private int countdownValue;
    /**
     * Non-null only while a countdown is running; cancelCountDown clears it.
     */
    private CountDownTimer countDownTimer;


    public RevolverEnabledOverlayView(Context context) {
        super(context);
    }

    public RevolverEnabledOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RevolverEnabledOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        WeatherApplication.getInstance().getAppComponent().inject(this);

        countdownBar = (CircularProgressBarCountdown) findViewById(R.id.revolver_overlay_enabled_countdown);
        // The maximum equals the 3000 ms timer length, so progress can be set directly in elapsed
        // milliseconds.
        countdownBar.setMax(3000);

        videoTitleView = (TextView) findViewById(R.id.revolver_overlay_enabled_videoTitle);
        teaserImage = (ImageView) findViewById(R.id.revolver_overlay_enabled_teaserImage);

        cancelButton = (Button) findViewById(R.id.revolver_overlay_enabled_cancelButton);
        cancelButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                trackCancel();
                // Stopping the timer first keeps onFinish from starting playback after a cancel;
                // hideView stops it again, which the null check turns into a no-op.
                cancelCountDown();
                hideView();
                
                // A cancel before show has run finds this null, logs an error and leaves no
                // overlay visible.
                if (disabledOverlay != null) {
                    disabledOverlay.showView();
                } else {
                    AppLog.e("revolverDisabledOverlayView should not be NULL now");
                }
            }
        });

        this.setOnClickListener(this);
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            // Nulling after cancel makes repeated calls harmless; hideView and the cancel button
            // both call this.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void trackCancel() {
        VideoItem descriptor = videoController.getNextVideoItem();

        // Unlike show and onFinish, this path tolerates a missing next item and reports it instead
        // of tracking.
        if (descriptor != null) {
            trackingInterface.trackEvent("video", "video_revolver_cancel", descriptor.getLabelForTracking());
        } else {
            CrashReporter.logError("descriptor should not be NULL");
        }
    }

    public void show(RevolverDisabledOverlayView disabledOverlay, Activity activity) {
        this.activity = activity;

        setVisibility(VISIBLE);
        startCountDown();
        this.disabledOverlay = disabledOverlay;

        // Assumes a next item exists, since title and thumbnail are read without a null check.
        VideoItem descriptor = videoController.getNextVideoItem();

        videoTitleView.setText(descriptor.getTitle());

        picasso.load(descriptor.getThumbnailBig()).into(teaserImage);
    }

    public void hideView() {
        // Because hideView stops the timer, every way out of the overlay, a tap included, also
        // ends the countdown.
        cancelCountDown();
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        hideAndPlayVideo();
    }

    private void hideAndPlayVideo() {
        hideView();
        // Plays using the activity stored by show rather than this view's own context.
        videoController.playVideo(activity);
    }

    private void startCountDown() {
        countdownValue = 3;
        // A 3000 ms countdown with a tick every 50 ms; each tick refreshes the progress and the
        // counter.
        countDownTimer = new CountDownTimer(3000L, 50L) {

            @Override
            public void onTick(final long millisUntilFinished) {
                // The updates are posted to the progress bar's queue, so they run on the UI thread
                // after the tick returns; millisUntilFinished is final so the Runnable can capture
                // it.
                countdownBar.post(new Runnable() {

                    @Override
                    public void run() {
                        updateProgress(millisUntilFinished);
                        updateCounterText(millisUntilFinished);
                    }
                });
            }

            @Override
            public void onFinish() {
                // Tracking and playback are posted to the view's queue rather than run inside the
                // timer callback.
                post(new Runnable() {

                    @Override
                    public void run() {
                        // Reads the next item again at finish time without a null check, so the
                        // controller must still have one.
                        VideoItem descriptor = videoController.getNextVideoItem();

                        trackingInterface.trackEvent("video", "video_revolver", descriptor.getLabelForTracking());
                        hideAndPlayVideo();
                    }
                });
            }

            private void updateProgress(long millisUntilFinished) {
                // Progress is elapsed time: for example, 1950 ms left gives 3000 - 1950 = 1050 of
                // the 3000 maximum.
                int progress = (int) (3000L - millisUntilFinished);
                AppLog.d("revolver progressbar value: " + progress);
                countdownBar.setProgress(progress);
            }

            private void updateCounterText(long millisUntilFinished) {
                // Shows each number once, when the remaining time first falls below it in whole
                // seconds: a tick at 2950 ms shows 3, the first tick under 2000 shows 2, and the
                // first under 1000 shows 1. After that countdownValue is 0, and no later tick
                // passes the check.
                if (millisUntilFinished < countdownValue * 1000) {
                    String counterText = String.valueOf(countdownValue);

                    AppLog.d("revolver counter: " + counterText);
                    countdownBar.setText(counterText);
                    countdownValue--;
                }
            }
        }.start();
    }
}
