/*
 * Shows an overlay that counts down three seconds and then starts the next item from the injected
 * VeeplayManager. The user can instead play the next item at once, replay the current one, or
 * cancel auto-play. showView stores the activity later used to launch VeeplayActivity, resets the
 * state to DEFAULT and starts a CountDownTimer. Each tick fills the circular progress bar and
 * updates a whole-second label, and the finish callback tracks an event and calls startNext. The
 * state field decides which child views show and whether losing window focus hides the overlay.
 * Child views are looked up in onFinishInflate, so showView only works after inflation.
 */
package com.sysato.androidclient.content.media.player.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.MediaVideoEventTrackingData;
import com.sysato.androidclient.content.media.player.VeeplayActivity;
import com.sysato.androidclient.content.media.video.VeeplayManager;
import com.sysato.androidclient.views.CircularProgressBarCountdown;
import com.sysato.data.uimodel.Video;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.imageloader.ImageLoader;

import kotlin.Lazy;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.java.KoinJavaComponent;
import org.koin.mp.KoinPlatformTools;

import timber.log.Timber;

/**
 * This view is only responsible for showing the overlay with the revolver. It doesn't handle anything regarding the VideoView itself.
 */
public class RevolverOverlayView extends FrameLayout implements View.OnClickListener, KoinComponent {

    /**
     * Tick interval of the CountDownTimer; over 3000 ms this gives roughly 60 progress and label
     * updates.
     */
    private static final long PROGRESS_BAR_UPDATE_INTERVAL_IN_MS = 50;

    /**
     * Total countdown length and also the progress bar maximum, so progress runs from 0 to 3000.
     */
    private static final int TIME_TO_WAIT_IN_MS = 3000;

    /**
     * Starting value of the seconds label; it has to equal TIME_TO_WAIT_IN_MS / 1000 or the label
     * and the bar drift apart.
     */
    private static final int TIME_TO_WAIT_IN_SEC = 3;

    private CircularProgressBarCountdown countdown;

    private TextView videoTitle;

    private TextView title;

    private ImageView videoTeaser;

    private ImageView playButton;

    private Button playAgainButton;

    private Button cancel;

    /**
     * Null whenever no countdown runs; cancelCountDownTimer resets it before a new timer is
     * created.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set only by showView; startNext and playAgain pass it to VeeplayActivity.start, so it is
     * null until showView has run.
     */
    private AppCompatActivity activity;

    Lazy<ImageLoader> imageLoader = KoinJavaComponent.inject(ImageLoader.class);

    Lazy<VeeplayManager> veeplayManager = KoinJavaComponent
            .inject(VeeplayManager.class);

    Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);

    /**
     * DEFAULT while auto-play counts down, AUTO_PLAY_CANCELLED after the cancel button; only
     * showView sets it back to DEFAULT.
     */
    private OverlayStates state = OverlayStates.DEFAULT;

    /**
     * Next whole-second value to write into the countdown label; updateRevolverCounter decrements
     * it.
     */
    private int revolverCounter;

    private enum OverlayStates {
        AUTO_PLAY_CANCELLED,
        DEFAULT
    }

    public RevolverOverlayView(final Context context) {
        super(context);
    }

    public RevolverOverlayView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RevolverOverlayView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        countdown = findViewById(R.id.revolver_overlay_enabled_countdown);

        // The maximum is in milliseconds because the timer passes elapsed milliseconds straight to
        // setProgress.
        countdown.setMax(TIME_TO_WAIT_IN_MS);

        videoTitle = findViewById(R.id.revolver_overlay_enabled_videoTitle);

        title = findViewById(R.id.revolver_overlay_enabled_title);

        videoTeaser = findViewById(R.id.revolver_overlay_enabled_teaserImage);

        playButton = findViewById(R.id.revolver_overlay_enabled_playButton);

        playAgainButton = findViewById(R.id.revolver_overlay_enabled_againButton);

        cancel = findViewById(R.id.revolver_overlay_enabled_cancelButton);

        playButton.setOnClickListener(view -> startNext());

        playAgainButton.setOnClickListener(view -> playAgain());

        // Tracks the cancel only when a next item exists, then stops the timer and swaps to the
        // play and play-again buttons; the overlay itself stays visible.
        cancel.setOnClickListener(view -> {
            Video videoItem = veeplayManager.getValue().getNextItem();
            if (videoItem != null) {
                trackCancelClick(videoItem);
            }

            state = OverlayStates.AUTO_PLAY_CANCELLED;
            cancelCountDownTimer();
            setChildViewStates();
        });

        //on click view should start next video
        setOnClickListener(this);
    }

    @Override
    public void onWindowFocusChanged(final boolean hasWindowFocus) {

        super.onWindowFocusChanged(hasWindowFocus);

        //As this view can also be hidden by other dialogs we can not reliably rely onVisibility change to signal, that overlay is globally not visible anymore.
        Timber.i("onWindowFocusChanged()");

        // Hides only while counting down; after a cancel the overlay stays so the user can still
        // choose to play next or replay.
        if (!hasWindowFocus && state == OverlayStates.DEFAULT) {
            hideView();
        }

    }

    /**
     * Can be called when no timer runs; nulling the field marks that no countdown is active.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void trackCancelClick(@NonNull final Video videoItem) {
        trackingManager.getValue().trackEvent(new MediaVideoEventTrackingData(videoItem, "video_revolver_cancel"));
    }

    /**
     * State is reset before setChildViewStates so the countdown layout shows, and
     * startProgressBarCountDown stops any earlier timer before starting a new one.
     */
    public void showView(final AppCompatActivity activity, @NonNull final Video videoItem) {

        Timber.i("showView().");

        this.activity = activity;

        state = OverlayStates.DEFAULT;

        setVisibility(VISIBLE);

        setChildViewStates();

        startProgressBarCountDown();

        videoTitle.setText(videoItem.getTitle());
        imageLoader.getValue().loadImage(videoItem.getThumbnail().getBig(), null, videoTeaser);
    }

    /**
     * Cancelling here keeps onFinish from starting the next video after the overlay is gone.
     */
    public void hideView() {

        Timber.i("hideView().");

        cancelCountDownTimer();

        setVisibility(GONE);
    }

    @Override
    public void onClick(final View view) {
        //on click item should start next video
        startNext();
    }

    /**
     * Hides first so the countdown is stopped before launching; with no next item it reports the
     * case and leaves the overlay hidden without launching anything.
     */
    public void startNext() {
        Timber.i("startNext()");

        //Dismiss the view and abort the running countdown
        hideView();
        //Get video item that should be played next
        Video videoItem = veeplayManager.getValue().getNextItem();

        //In case the video item is null, the revolver overlay shouldn't even be visible
        if (videoItem == null) {
            WeatherExceptionHandler.trackException("playNext() - aborting, there is no next item to play");
            return;
        }

        VeeplayActivity.start(activity, MediaDescriptor.build(videoItem), null);
    }

    /**
     * Replays the item the manager reports as current, using the same launch path as startNext.
     */
    private void playAgain() {
        Timber.i("playAgain()");

        //Dismiss the view and abort the running countdown
        hideView();

        Video videoItem = veeplayManager.getValue().getCurrentItem();

        if (videoItem == null) {
            WeatherExceptionHandler.trackException("currentItem == NULL");
            return;
        }

        VeeplayActivity.start(activity, MediaDescriptor.build(videoItem), null);

    }

    /**
     * DEFAULT shows countdown and cancel with the remaining-time title; the cancelled state shows
     * play and play-again with the play-next title.
     */
    private void setChildViewStates() {

        boolean isStateDefault = state == OverlayStates.DEFAULT;

        countdown.setVisibility(isStateDefault ? VISIBLE : GONE);
        cancel.setVisibility(isStateDefault ? VISIBLE : GONE);

        playButton.setVisibility(isStateDefault ? GONE : VISIBLE);
        //this button should be visible like play button, but only when auto play was aborted
        playAgainButton.setVisibility(isStateDefault ? GONE : VISIBLE);

        //Set the correct title
        int titleResourceId = isStateDefault ? R.string.revolver_play_remaining_time : R.string.revolver_play_next;

        title.setText(getResources().getString(titleResourceId));
    }

    private void startProgressBarCountDown() {

        //Should be default when starting auto play
        revolverCounter = TIME_TO_WAIT_IN_SEC;

        cancelCountDownTimer();

        // Counts 3000 ms in 50 ms steps; the object stays in countDownTimer so hideView or a
        // cancel can stop it.
        countDownTimer = new CountDownTimer(TIME_TO_WAIT_IN_MS, PROGRESS_BAR_UPDATE_INTERVAL_IN_MS) {

            public void onTick(final long millisUntilFinished) {
                // Both updates are posted to the view's message queue so they change the views
                // from the UI thread.
                countdown.post(() -> {
                    updateProgressBar(millisUntilFinished);
                    updateRevolverCounter(millisUntilFinished);
                });
            }

            public void onFinish() {
                // Starts the next video only when one exists; otherwise the overlay stays visible
                // with the countdown run out.
                post(() -> {
                    //Get video item that should be played next
                    Video videoItem = veeplayManager.getValue().getNextItem();

                    //In case the video item is null, the revolver overlay shouldn't even be visible
                    if (videoItem != null) {
                        trackingManager.getValue().trackEvent(new MediaVideoEventTrackingData(videoItem, "video_revolver"));

                        startNext();
                    }
                });
            }

            private void updateProgressBar(final long millisUntilFinished) {
                // Progress is elapsed time, for example 2000 ms left gives 1000 of 3000, one third
                // filled.
                countdown.setProgress((int) (TIME_TO_WAIT_IN_MS - millisUntilFinished));
            }

            // Changes the label only when the remaining time drops below the counter in seconds;
            // for example a first tick near 2950 ms shows "3" and sets the counter to 2, and then
            // "2" appears once less than 2000 ms remain. Each tick decrements at most once.
            private void updateRevolverCounter(long millisUntilFinished) {
                // Do not decrement, when we haven't reached the next second
                if (millisUntilFinished < revolverCounter * 1000) {
                    String revolver = String.valueOf(revolverCounter);

                    Timber.d("revolver counter: %s", revolver);
                    countdown.setText(revolver);

                    revolverCounter--;
                }
            }

        }.start();
    }

    /**
     * Koin lookups from this component resolve against the global default context.
     */
    @NonNull
    @Override
    public Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
