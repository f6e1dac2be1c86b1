/*
 * Drives a single video screen. It builds a two-unit playlist (a pre-content VAST ad break, then
 * the content video), plays it through the shared APSMediaPlayer singleton, and turns the player's
 * tracking events into overlay updates and analytics calls. The host must call loadVideo (which
 * finds the video view), then handleConfiguration (which sets the content URL), and it must call
 * loadVideo before attach. After that, onResume starts playback, and onStop and onBackPressed
 * decide what the next onResume does. AdPlaybackState holds the ad phase, while static flags carry
 * playback and tracking state across controller instances. A player error shows a toast and
 * finishes the activity.
 */
package com.sysato.androidclient.content.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.media.events.APSMediaEvent;
import com.minevel.media.events.APSMediaUnit;
import com.minevel.media.events.APSVastAdBreak;
import com.minevel.utilities.APSMediaPlayerTrackingEventListener;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.DurationFormatter;
import com.sysato.androidclient.utils.SystemUiController;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Serves as the MediaPlayer error listener. configurePlayer also registers it as the player's
 * tracking listener and adapter.
 */
public class VideoController implements MediaPlayer.OnErrorListener, APSMediaPlayerTrackingEventListener {

    /**
     * Static, so shared by all instances. configureMediaUnits sets it back to true on every
     * playback start, and trackPlaybackStart sends the first-start event only while it is true.
     */
    private static boolean firstTrackingEvent = true;
    private final AppCompatActivity activity;
    private final VideoDescriptor descriptor;
    /**
     * Created in the constructor with this controller, before injection runs.
     */
    private AdPlaybackState adState;
    private VeeplayVideoView videoView;
    private String adUrl;
    private String mediaUrl;
    /**
     * After configureMediaUnits it holds exactly two entries: the ad break at index 0 and the
     * content unit at index 1.
     */
    private ArrayList<APSMediaEvent> mediaUnits;
    private SystemUiController systemUiController;
    private View loadingView;
    /**
     * Null until Injector.inject runs in the constructor, which assigns it through the generated
     * adapter.
     */
    @Inject
    VideoAdsController adsController;
    @Inject
    TrackingInterface trackingInterface;
    public boolean autoplay;
    /**
     * Metadata key that getAdClickUrl reads from the player's current unit.
     */
    private final String adUrlKey = "ad_url";
    /**
     * Set by trackPlaybackStart so that a start is tracked once. Stop tracking and completion
     * clear it again.
     */
    private static boolean trackingSent;
    /**
     * Static and overwritten by every new controller, so tracking categories always follow the
     * most recently constructed instance.
     */
    private static VideoTrackingInfo trackingData;
    /**
     * Written in the clock-tick callback before the UI runnable reads it.
     */
    private static int currentSeconds;
    public static boolean isVideoPlaying;
    /**
     * Public static flag that is neither read nor written in this class.
     */
    public static boolean restartPending;
    /**
     * Set by onBackPressed and consumed (reset) by the next onResume.
     */
    private static boolean backPressed;
    /**
     * Set on completion and cleared on the next START event. While it is set, onStop does nothing
     * beyond unregistering from EventBus.
     */
    private static boolean videoCompleted;

    public VideoController(final AppCompatActivity activity, final VideoDescriptor sourceDescriptor) {
        DebugLog.d("Veeplayer", getClass().getSimpleName() + ", VideoController()");
        this.activity = activity;
        descriptor = sourceDescriptor;
        mediaUnits = new ArrayList<>();
        adState = new AdPlaybackState(activity, this);

        // Injection must happen in the constructor, because onStop and the tracking methods use
        // trackingInterface directly.
        Injector.inject(this);

        //for tracking purpose set video source
        if (VideoDescriptor.Source.VIDEO_FROM_CATEGORY == sourceDescriptor.getSource() || VideoDescriptor.Source.LIVE_FROM_CATEGORY == sourceDescriptor.getSource()) {
            // Both category sources use category tracking; every other source, including
            // live-from-location, uses location tracking.
            trackingData = VideoTrackingInfo.forCategoryVideo();
        } else {
            trackingData = VideoTrackingInfo.forLocationVideo();
        }
    }

    /**
     * attach video controller to activity
     * enable video view touch onVideoControlClick
     *
     * @param activity instance of activity hosting video controller
     */
    public void attach(Activity activity) {
        final Activity hostActivity = activity;
        // Requires videoView, so loadVideo must have run first, otherwise this throws a
        // NullPointerException.
        videoView.initVideoView(hostActivity, this);
        // Clears any stale browser-return flag, so the next onResume does not take the
        // browser-return branch.
        AdPlaybackState.browserReturnPending = false;
    }

    /**
     * stops playback and tracks the stop when the screen is on and no ad click-through is pending,
     * otherwise only pauses
     */
    public void onStop() {
        // Mirrors the registration done in onResume.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // The screen-off case (for example the power button) and a pending ad click-through both
        // fall through to the pause branch, so onResume can continue from there.
        boolean screenOn = ((PowerManager) activity.getSystemService(Context.POWER_SERVICE)).isScreenOn();
        if (videoCompleted) {
            DebugLog.d("Veeplayer", "VideoController onStop() - bugfix weitere Videos nach video completed - return");
        } else if (!AdPlaybackState.browserReturnPending && screenOn) {
            DebugLog.d("Veeplayer", "VideoController onStop() - track stop video or ad");
            // Tracking runs before isVideoPlaying is cleared, because trackPlaybackStop only sends
            // a stop event while that flag is still true. Clearing the flag lets the next onResume
            // restart through startPlayback.
            trackPlaybackStop();
            if (adState.isPlayingAd()) {
                APSMediaPlayer.getInstance().stop();
            }
            APSMediaPlayer.getInstance().stop();
            isVideoPlaying = false;
        } else {
            DebugLog.d("Veeplayer", "VideoController onStop() - pause");
            pause();
            trackingInterface.track(getTrackingCategory(), trackingData.getPauseEvent());
        }
    }

    /**
     * set up all the things to play video
     */
    private void configurePlayer() {
        DebugLog.d("Veeplayer", "VideoController, configurePlayer()");
        // Player initialisation must happen before its view controller is used below.
        APSMediaPlayer.getInstance().init(activity, false);
        APSMediaPlayer.getInstance().restrictRootedAccess = false;
        // The player view is one shared instance, so it is removed from any earlier parent before
        // being added here; an Android view cannot have two parents.
        if (APSMediaPlayer.getInstance().viewController().getParent() != null) {
            ((ViewGroup) APSMediaPlayer.getInstance().viewController()
                    .getParent()).removeView(APSMediaPlayer.getInstance()
                    .viewController());
        }
        videoView.addView(APSMediaPlayer.getInstance().viewController());
        APSMediaPlayer.getInstance().registerAdapter(this);
        APSMediaPlayer.getInstance().viewController().setVisibility(View.VISIBLE);
        APSMediaPlayer.getInstance().viewController().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        APSMediaPlayer.getInstance().hideHud();
        // Routes START, CLOCK_TICK and COMPLETE events to onTrackingEventReceived.
        APSMediaPlayer.getInstance().addTrackingEventListener(this);
    }

    /**
     * load video from descriptor
     */
    public void loadVideo() {
        DebugLog.d("Veeplayer", "loadVideo()");
        // On early return, videoView stays null, and the last branch of onResume then does not
        // start playback.
        if (activity == null || activity.isFinishing() || descriptor == null) {
            return;
        }

        videoView = activity.findViewById(R.id.player);
        loadingView = activity.findViewById(R.id.loading_video);
        if (loadingView != null) {
            // should be visible by default; duplicated here for convenience;
            loadingView.setVisibility(View.VISIBLE);
        }
        // Clearing the flag here lets the next onResume start playback through its last branch.
        isVideoPlaying = false;

        // Only the pre-content ad URL is kept here; mediaUrl is assigned only in
        // handleConfiguration, which therefore must run before playback.
        setAdUrl(adsController.buildAdOptions(descriptor).get(APSVastAdBreak.APSVASTConfigurationOptions.APSVASTPreContent));
    }

    private void startPlayback() {
        DebugLog.d("Veeplayer", "VideoController, startplaying");

        // Configures the player, rebuilds the units, then plays them. Every start therefore begins
        // again with the ad break.
        configurePlayer();
        configureMediaUnits();
        DebugLog.d("Veeplayer", "VideoController, startplaying - units: " + mediaUnits);
        APSMediaPlayer.getInstance().playMediaUnits(mediaUnits);

        // Set right away, without waiting for the player's START event, so a second onResume does
        // not start again.
        isVideoPlaying = true;
        if (!isPaused()){
            videoView.hideOverlay();
        }
    }

    /*always two units: the preroll ad break followed by the video itself*/
    private void configureMediaUnits() {
        DebugLog.d("Veeplayer", "VideoController, configureMediaUnits()");

        // The countdown is off, and wrapper VAST responses are followed to the final ad.
        final APSVastAdBreak apsvab = new APSVastAdBreak();
        apsvab.showCountdown = false;
        apsvab.type = APSVastAdBreak.APSVASTConfigurationOptions.APSVASTPreContent;
        apsvab.addSource(adUrl);
        apsvab.followWrappers = true;

        final APSMediaUnit unit = new APSMediaUnit();
        // Player controls are disabled. This class drives the video view's own seek bar and time
        // text instead.
        unit.controlsDisplay = APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayNone;
        unit.url = mediaUrl;

        if (mediaUnits == null) {
            mediaUnits = new ArrayList<>();
        }

        // Cleared before adding, so repeated starts keep exactly two units rather than appending
        // more.
        mediaUnits.clear();
        mediaUnits.add(0, apsvab);
        mediaUnits.add(1, unit);

        // The next START event will send the first-start tracking event again.
        firstTrackingEvent = true;

        DebugLog.d("Veeplayer", "VideoController, ad url= " + adUrl);
        DebugLog.d("Veeplayer", "VideoController, media url = " + mediaUrl);
    }

    /**
     * respond to configuration / orientation changes
     * modify view layout and action bar
     *
     * @param configuration instance of current configuration
     */
    public void handleConfiguration(final Configuration configuration) {
        DebugLog.d("Veeplayer", getClass().getSimpleName() + ", handleConfiguration()");
        if (configuration == null) {
            throw new IllegalArgumentException("a valid configuration must be provided");
        }

        // The action bar is set before the URL and system UI.
        configureActionBar(configuration);

        // This is the only place mediaUrl is assigned, so the playlist gets a null content URL if
        // this has not run before playback.
        mediaUrl = getVideoUrl();

        // The getter lazily creates the system UI controller and recomputes the player surface
        // size on every call.
        getSystemUiController().applyConfiguration(configuration, true, adState.getAdMode());
    }

    /**
     * boolean backpressed is needed to differentiate between back pressed and home pressed
     */
    public void onBackPressed() {
        DebugLog.d("Veeplayer", "VideoController, onBackPressed()");
        // A static flag, so it is still set when onResume runs on the resumed activity.
        backPressed = true;
    }

    public void onEvent(final SystemUiController.SystemUiEvent event) {
        DebugLog.d("Veeplayer", getClass().getSimpleName() + ", onEvent(SystemUIController) is this log ever executed?");
    }

    private void returnFromBrowser() {
        DebugLog.d("Veeplayer", "VideoController: , onReturnFromBrowser()");
        // Cleared first, so that calling onStop or onResume again does not repeat this handling.
        AdPlaybackState.browserReturnPending = false;
        pause();
        // Moves past the ad that was clicked, then resets the ad state.
        adState.advanceAd();
        adState.resetAdState();
    }

    /**
     * depending on the ads state, the correct thing should happen
     * 1. browser was opened for ad -> handle browser return
     * 2. was it paused? -> refresh overlay or advance the ad
     * 3. back was pressed -> reset and start playing again
     * 4. video view is initialized and video is not playing -> start playing
     */
    public void onResume() {
        DebugLog.d("Veeplayer", "VideoController: , onResume()");
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Branch order matters: a pending browser return takes precedence over the paused and back
        // handling, and EventBus registration happens on every resume.
        if (AdPlaybackState.browserReturnPending) {
            returnFromBrowser();

        } else {
            if (isPaused()) {
                // A paused ad is advanced twice, while paused content only refreshes its overlay.
                if (adState.isPlayingAd()) {
                    adState.advanceAd();
                    adState.advanceAd();
                } else {
                    videoView.refreshOverlay();
                }
            }
            if (backPressed) {
                DebugLog.d("Veeplayer", "VideoController: , onResume() onBackPressed()");
                backPressed = false;
                // After back, the player is restarted in either case, and startPlayback rebuilds
                // the playlist so the ad plays first again.
                if (adState.isPlayingAd() && isPaused()) {
                    DebugLog.d("Veeplayer", "VideoController: , onResume() onBackPressed() is playing ads");
                    adState.advanceAd();
                    adState.resetAdState();
                } else {
                    DebugLog.d("Veeplayer", "VideoController: , onResume() onBackPressed() is not playing ads");
                    videoView.resetOverlay();
                }
                startPlayback();
            } else {
                // Starts only when loadVideo found the view and nothing is marked as playing, for
                // example on the first resume or after onStop has done a full stop.
                if (videoView != null && !isVideoPlaying) {
                    DebugLog.d("Veeplayer", "VideoController: , onResume() startPlaying2");
                    startPlayback();

                }
            }


        }
    }

    public int getDuration() {
        return APSMediaPlayer.getInstance().duration();
    }

    /**
     * Created and set up once, then reused. The surface size is recomputed on every call,
     * including fullscreen changes.
     */
    private SystemUiController getSystemUiController() {
        DebugLog.d("Veeplayer", getClass().getSimpleName() + ", getSystemUIController()");
        if (systemUiController == null) {
            systemUiController = new SystemUiController(activity);
            systemUiController.setup();
        }

        APSMediaPlayer.getInstance().computeSurfaceSize();
        return systemUiController;
    }

    private String getTrackingCategory() {
        // Uses the ad category only when the two-unit playlist exists and an ad is playing. For
        // example, an empty list or content playback gives the base category.
        return (mediaUnits != null) && (mediaUnits.size() == 2) && adState.isPlayingAd() ? trackingData.getAdCategory() : trackingData.getCategory();
    }

    /**
     * Live sources from either location or category get the sa parameter rewritten to its -android
     * variant. The contains check keeps a second call from appending the suffix twice.
     * String.replace changes every occurrence of the literal.
     */
    protected String getVideoUrl() {
        String url = descriptor.getUrl();
        if ((VideoDescriptor.Source.LIVE_FROM_LOCATON == descriptor.getSource() || VideoDescriptor.Source.LIVE_FROM_CATEGORY == descriptor.getSource()) && !url.contains("sa=wetter.com-android")) {
            url = url.replace("sa=wetter.com", "sa=wetter.com-android");
        }

        return url;
    }

    /**
     * adds/removes action bar logo depending on orientation and video source
     *
     * @param configuration instance of current configuration
     */
    private void configureActionBar(final Configuration configuration) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (configuration != null && activity != null && actionBar != null && !activity.isFinishing()) {
            // Location videos hide the logo and home icon and show a text title instead.
            if (descriptor.getSource() == VideoDescriptor.Source.VIDEO_FROM_LOCATION) {
                actionBar.setDisplayUseLogoEnabled(false);
                actionBar.setDisplayShowHomeEnabled(false);
                actionBar.setDisplayShowTitleEnabled(true);
            }
            // Landscape hides the action bar completely. Portrait shows it and sets a title: the
            // generic video title for category videos, and the descriptor's title for every other
            // source.
            if (Configuration.ORIENTATION_LANDSCAPE == configuration.orientation) {
                actionBar.hide();
            } else {
                actionBar.show();
                // category videos use the generic video title
                if (descriptor.getSource() == VideoDescriptor.Source.VIDEO_FROM_CATEGORY) {
                    actionBar.setTitle(R.string.title_video);
                } else {
                    actionBar.setTitle(descriptor.getTitle());
                }
            }
        }
    }

    public void onVideoControlClick(View view) {
        // Passes the ad state along, so the view can handle clicks on ads differently.
        videoView.onVideoControlClick(view, adState);
    }

    /**
     * when video is completed - no replay needed - only videoview has to return to start at 0 and prepare for new video load
     */
    private void onVideoCompletion() {
        DebugLog.d("Veeplayer", "VideoController, onVideoCompletion");

        // Clearing trackingSent lets the next START be tracked again. videoCompleted makes onStop
        // skip stop tracking and stopping.
        isVideoPlaying = false;
        trackingSent = false;
        videoCompleted = true;

        // fake ad completion to handle non-ad related completions
        adState.markAdStarted();
        adState.markAdCompleted();

        // The overlay is reset only when no ad is playing.
        if (!adState.isPlayingAd()) {
            videoView.resetOverlay();
        }
        // Rewinding to 0 and pausing leaves the view ready at the start rather than replaying.
        seekTo(0);

        pause();
    }

    public boolean isStreamingUrl(String url) {
        return APSMediaPlayer.getInstance().isStreamingUrl(url);
    }

    private void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public String getAdClickUrl() {
        // Returns an empty string when the player has no current unit. Otherwise it returns the
        // string form of the value stored under the ad_url metadata key.
        if (APSMediaPlayer.getInstance()._currentUnit == null) {
            return "";
        }
        final String clickUrl = APSMediaPlayer
                .getInstance()._currentUnit.metadata.get(adUrlKey)
                .toString();
        DebugLog.d("Veeplayer", "VideoController, getAdvertisingClickUrl(): " + clickUrl);
        return clickUrl;
    }

    public int getCurrentPlaybackTime() {
        return APSMediaPlayer.getInstance().currentPlaybackTime();
    }

    public boolean isPlaying() {
        return APSMediaPlayer.getInstance().isPlaying();
    }

    public boolean isPaused() {
        return APSMediaPlayer.getInstance().isPaused();
    }

    public void pause() {
        APSMediaPlayer.getInstance().pause();
    }

    public void resumePlay() {
        DebugLog.d("Veeplayer", "VideoController - resumePlay");
            APSMediaPlayer.getInstance().resumePlay();
    }

    public void seekTo(int progress) {
        APSMediaPlayer.getInstance().seekTo(progress);
    }

    /**
     * The player has three states. Playing leads to pause with pause tracking, paused leads to
     * resume with resume tracking, and anything else starts playback again from the ad break.
     */
    public void togglePlayback() {
        if (isPlaying()) {
            pause();
            trackingInterface.track(getTrackingCategory(), trackingData.getPauseEvent());
        } else if (isPaused()) {
            resumePlay();
            trackingInterface.track(getTrackingCategory(), trackingData.getResumeEvent());
        } else {
            DebugLog.d("Veeplayer", "VideoController, restart");
            startPlayback();
            videoView.hideOverlay();
        }
    }

    private void trackPlaybackStart() {
        // While trackingSent stays true, later START events send nothing.
        if (!trackingSent) {
            if (firstTrackingEvent) {
                // The first-start event always uses the base category. It is followed by an
                // ad-start or content-start event under the current tracking category.
                trackingInterface.track(trackingData.getCategory(), trackingData.getFirstStartEvent());
                if (adState.isPlayingAd()) {
                    trackingInterface.track(getTrackingCategory(), trackingData.getAdStartEvent());
                } else {
                    trackingInterface.track(getTrackingCategory(), trackingData.getStartEvent());
                }
                firstTrackingEvent = false;
            } else {
                trackingInterface.track(getTrackingCategory(), trackingData.getStartEvent());
            }
            trackingSent = true;
        }
    }

    public void trackPlaybackStop() {
        // nothing is tracked while a return from the ad browser is pending
        if (!AdPlaybackState.browserReturnPending) {
            // A stop event is sent only for playback this class marked as running: an ad stop
            // during an ad, a content stop otherwise.
            if (isVideoPlaying) {
                if (adState.isPlayingAd()) {
                    trackingInterface.track(getTrackingCategory(), trackingData.getAdStopEvent());
                } else {
                    trackingInterface.track(getTrackingCategory(), trackingData.getStopEvent());
                }
            }

            // Cleared even when nothing was sent, so the next START is tracked.
            trackingSent = false;
        }
    }

    /**
     * update listener for veeplayer events actions
     *
     * @param eventType      type of event
     * @param mediaEventData additional data if necessary
     */
    @Override
    public void onTrackingEventReceived(final APSMediaTrackingEvents.MediaEventType eventType, final Bundle mediaEventData) {

        // Clock ticks are ignored while the user is seeking, so the seek bar is not pulled away
        // from the drag position.
        if (!VeeplayVideoView.isSeeking && isVideoPlaying && eventType == APSMediaTrackingEvents.MediaEventType.CLOCK_TICK) {
            final int currentPlaybackTime = getCurrentPlaybackTime();
            // Converts milliseconds to whole seconds by integer division, for example 83500 ms
            // becomes 83 s.
            currentSeconds = currentPlaybackTime / 1000;
            // View updates are posted to the UI thread, because Android views may only be changed
            // there.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    videoView.getSeekBar().setProgress(currentSeconds);
                    videoView.getTextViewCurrentPlaybackTime().setText(DurationFormatter.formatDuration(currentSeconds));
                }
            });
        }

        if (eventType == APSMediaTrackingEvents.MediaEventType.COMPLETE) {
            DebugLog.d("Tracking", "VideoController: " + "COMPLETE");
            onVideoCompletion();
            // Releases keep-screen-on once playback has finished.
            APSMediaPlayer.getInstance().viewController().setKeepScreenOn(false);
        }

        if (eventType == APSMediaTrackingEvents.MediaEventType.START) {
            // START events with no current unit are ignored.
            if (APSMediaPlayer.getInstance()._currentUnit != null) {
                DebugLog.d("Tracking", "VideoController: " + "START");
                isVideoPlaying = true;
                // Re-enables the normal stop handling in onStop.
                videoCompleted = false;
                if (adState.isPlayingAd()) {
                    adState.resetAdState();
                } else {
                    // Content start records a started and completed ad cycle, in the same way
                    // onVideoCompletion does.
                    adState.markAdStarted();
                    adState.markAdCompleted();
                }

                videoView.hideOverlay();

                trackPlaybackStart();

                // Keeps the screen awake during playback until COMPLETE turns this off.
                APSMediaPlayer.getInstance().viewController().setKeepScreenOn(true);

            }
        }
    }

    /**
     * Landscape enters fullscreen and checks the minimize button, and any other orientation exits
     * fullscreen and unchecks it, so the button follows the orientation.
     */
    public void applyFullscreenState(final Activity activity, final Configuration configuration) {
        // toggle config from configuration
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // toggle full-video layout
            getSystemUiController().enterFullscreen();
            videoView.getBtnFullscreenMinimize().setChecked(true);


        } else {
            // toggle normal video layout
            getSystemUiController().exitFullscreen();
            videoView.getBtnFullscreenMinimize().setChecked(false);

        }
    }

    /**
     * hide the loading view, show error message via Toast and close the activity after a delay
     *
     * @param mediaPlayer for non veeplayer videos; not used here
     * @param errorCode   which error occurred
     * @param extras      extra data for non veeplayer videos; not used here
     */
    @Override
    public boolean onError(final MediaPlayer mediaPlayer, int errorCode, final int extras) {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
        final int toastMessageId;
        // Maps error codes to messages. Malformed, I/O and invalid-for-progressive errors give the
        // playback message; timeout and server-died give the network message; for example,
        // MEDIA_ERROR_TIMED_OUT shows the network message. All other codes give the unknown
        // message.
        switch (errorCode) {
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
            case MediaPlayer.MEDIA_ERROR_IO:
            case MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK:
                toastMessageId = R.string.error_video_playback;
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                toastMessageId = R.string.error_video_network;
                break;
            default:
                toastMessageId = R.string.error_video_unknown;
                break;
        }
        Toast.makeText(activity, toastMessageId, Toast.LENGTH_LONG).show();
        // Handler() binds to the calling thread's Looper. After 2000 ms, the activity is finished
        // with result code 42 unless it is already finishing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    activity.setResult(42);
                    activity.finish();
                }
            }
        }, 2000);

        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
