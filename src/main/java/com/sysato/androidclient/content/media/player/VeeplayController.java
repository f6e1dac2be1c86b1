/*
 * Drives the video detail screen's player. It turns a media descriptor from saved state or the
 * launching intent into a playlist of an optional preroll ad break followed by the content unit,
 * plays it through a shared player wrapper, and reacts to the player's tracking events. The
 * activity forwards its lifecycle calls and configuration changes here. Each descriptor passed to
 * init resets the player, trackers, layout and error view before playback starts or a thumbnail is
 * shown. Tracking events are classified by the player's current unit as ad, content, ad loading or
 * none, then routed to ad reporting, watched-time and livecam tracking, progress storage and the
 * manager's playback events.
 */
package com.sysato.androidclient.content.media.player;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.media.events.APSMediaEvent;
import com.minevel.media.events.APSMediaUnit;
import com.minevel.utilities.APSMediaPlayerTrackingEventListener;
import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaDescriptor;
import com.sysato.androidclient.content.media.MediaPlaybackAction;
import com.sysato.androidclient.content.media.MediaType;
import com.sysato.androidclient.content.media.player.events.MediaPlaybackEvent;
import com.sysato.androidclient.content.media.player.tracking.LivecamPositionTracking;
import com.sysato.androidclient.content.media.player.tracking.MediaEventTrackingData;
import com.sysato.androidclient.content.media.player.tracking.MediaViewEventTrackingData;
import com.sysato.androidclient.content.media.player.tracking.WatchedTimeTracking;
import com.sysato.androidclient.content.media.player.tracking.WatchedTimeTrackingHandler;
import com.sysato.androidclient.content.media.player.views.AdvertisementOverlayView;
import com.sysato.androidclient.content.media.video.VeeplayManager;
import com.sysato.androidclient.content.media.video.VideoProgress;
import com.sysato.androidclient.databinding.ActivityVideoDetailsBinding;
import com.sysato.androidclient.databinding.GroupVideoPlayerBinding;
import com.sysato.androidclient.utils.FormatUtils;
import com.sysato.data.uimodel.Video;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.service.remoteconfig.FeatureToggle;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.DeviceManager;
import com.sysato.shared.util.LogUtils;
import com.sysato.shared.util.RxUtilKt;
import com.sysato.shared.util.ToastUtilKt;
import com.sysato.tracking.db.EventTrackingDataBase;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Stack;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Registered as the player's tracking-event listener in configurePlayer, so every event the player
 * emits arrives in onTrackingEventReceived; the descriptor, ad flag and completion flag are shared
 * between that callback and the lifecycle methods.
 */
public class VeeplayController implements APSMediaPlayerTrackingEventListener {
    /**
     * Delay before an ERROR event makes the error view visible. Any non-error event that arrives
     * meanwhile clears the pending task, so an ERROR followed 200 ms later by START never shows
     * the view.
     */
    private static final long DELAY_ERROR_SUBSCRIPTION_MILLIS = 500;

    /**
     * Descriptors that init has loaded, newest on top. A descriptor is pushed only when the top
     * entry has a different ID, so restoring from a bundle and then parsing an intent for the same
     * media leaves a single entry.
     */
    @NonNull
    private final Stack<MediaDescriptor> backStack = new Stack<>();

    /**
     * Null until init runs; isLivecam, onResume and the event handlers dereference it without a
     * check, so they rely on init having happened first.
     */
    @Nullable
    private MediaDescriptor mediaDescriptor;

    /**
     * Set by the START of an ad unit and cleared by the START of a content unit; passed to both
     * trackers on start, pause and resume so ad time is counted apart from content time.
     */
    private boolean isAdvertiseRunning;

    /**
     * Set by the first START event; until then onVideoProgress does not touch the seek bar.
     */
    private boolean isMediaRunning;

    /**
     * Set when content completes, cleared whenever playback is auto-started or resumed; onResume
     * combines it with a stopped player to move on to the next video.
     */
    private boolean isCurrentVideoCompleted = false;

    @NonNull
    private final VeeplayActivity activity;
    /**
     * Collaborators are resolved from the Koin container when the controller is constructed,
     * before the constructor body runs.
     */
    private final VeeplayAdsController veeplayAdsController = KoinJavaComponent.get(VeeplayAdsController.class);
    private final TrackingManager trackingManager = KoinJavaComponent.get(TrackingManager.class);
    private final DeviceManager deviceManager = KoinJavaComponent.get(DeviceManager.class);
    private final VeeplayActivityMonitor activityMonitor = KoinJavaComponent.get(VeeplayActivityMonitor.class);
    private final ImageLoader imageLoader = KoinJavaComponent.get(ImageLoader.class);
    private final PrivacySettings privacySettings = KoinJavaComponent.get(PrivacySettings.class);
    private final VeeplayManager veeplayManager = KoinJavaComponent.get(VeeplayManager.class);
    private final FeatureToggleService featureToggleService = KoinJavaComponent.get(FeatureToggleService.class);
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * The wrapper comes from a static accessor instead of being built per controller, which is why
     * configurePlayer detaches its view from any old parent and clears earlier tracking listeners
     * before registering this one.
     */
    private final VeeplayPlayerWrapper playerWrapper = VeeplayPlayerWrapper.getInstance();
    /**
     * Holds a back-reference to this controller and is reset by init for every newly loaded
     * descriptor.
     */
    private final VideoEventFilter mediaEventFilter;
    private final PrerollPreferences prerollPreferences;

    private final VeeplayLayoutController veeplayLayoutController;

    // Videotracking
    private final LivecamPositionTracking livecamPositionTracking;
    private final WatchedTimeTracking watchedTimeTracking;

    //ViewBinding
    private final ActivityVideoDetailsBinding binding;
    private final ImageView thumbnailView;
    private final VeeplayView videoView;
    private final View errorView;

    /**
     * Percentage of a previous watch to resume from. It is written asynchronously by the observer
     * set up in init, read on START by seekToProgressIfRequired, and forced to 0 for media that is
     * not a video.
     */
    private int progressPercentageToSeekTo;

    /**
     * Playback position in whole seconds, computed on the event path and read by the UI-thread
     * runnable posted in onVideoProgress.
     */
    private int seekBarProgress;

    /**
     * Built lazily by getSystemUIController on first use.
     */
    @Nullable
    private SystemUIController systemUIController;

    @Nullable
    private final AdvertisementOverlayView advertisementOverlayView;

    /**
     * Builds the helpers and view references from the binding and ends with configurePlayer, so
     * the player's view is already inside videoView before onCreate parses any descriptor. The ad
     * overlay receives this controller before the event filter is created.
     */
    VeeplayController(@NonNull final VeeplayActivity activity, final ActivityVideoDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;

        veeplayLayoutController = new VeeplayLayoutController(activity, binding);
        advertisementOverlayView = binding.groupVideoPlayer.videoAdOverlayView.getRoot();
        advertisementOverlayView.attachController(this);
        mediaEventFilter = new VideoEventFilter(this);
        prerollPreferences = new PrerollPreferences(activity, trackingManager);

        livecamPositionTracking = new LivecamPositionTracking(trackingManager);
        watchedTimeTracking = new WatchedTimeTracking(trackingManager,
                KoinJavaComponent.get(WatchedTimeTrackingHandler.class));

        final GroupVideoPlayerBinding groupVideoPlayer = binding.groupVideoPlayer;
        thumbnailView = groupVideoPlayer.thumbnailViewVideo;
        videoView = groupVideoPlayer.player;
        errorView = groupVideoPlayer.errorViewVideo;
        // Tapping the error view retries through startPlayback, which rebuilds the whole playlist
        // including a fresh preroll lookup.
        errorView.setOnClickListener(view -> {
            Timber.d("errorView - click, initiate retry");
            startPlayback();
        });

        // Must come before configurePlayer, which adds the player's view into this view.
        videoView.initVideoView(activity, binding, this);
        advertisementOverlayView.isBrowserOpen = false;
        configurePlayer();
    }

    /**
     * Null-tolerant description for the event log. It prints the unit URL and whether an ad break
     * is attached, because that attachment is exactly what getMediaType uses to tell ads from
     * content.
     */
    private static String toString(final APSMediaUnit mediaUnit) {
        if (mediaUnit == null) {
            return "NULL";
        }

        StringBuilder builder = new StringBuilder();
        builder.append("mediaUnit.url = ").append(mediaUnit.url);

        if (mediaUnit.sourceAdBreak != null) {
            builder.append(" | mediaUnit.sourceAdBreak = SET");
        } else {
            builder.append(" | mediaUnit.sourceAdBreak = NULL");
        }

        return builder.toString();
    }

    public boolean isAdvertiseRunning() {
        return isAdvertiseRunning;
    }

    /**
     * The bundle is parsed before the intent. A restored descriptor is first loaded without
     * autoplay, then the intent's descriptor is loaded again; with the same ID the back stack
     * keeps one entry, but init still resets the player and may autoplay.
     */
    public void onCreate(@Nullable final Bundle savedInstanceState,
                         @NonNull final Intent intent) {
        veeplayAdsController.onCreate();
        parseBundle(savedInstanceState);
        parseIntent(intent);
    }

    public void onPause() {
        veeplayAdsController.onPause();
        // Passing false marks this as a system pause rather than a user pause.
        pausePlayback(false);
    }

    /**
     * Only the descriptor is written; the playback position is not saved here.
     */
    void onSavedInstanceState(@NonNull final Bundle outState) {
        if (mediaDescriptor != null) {
            mediaDescriptor.putInBundle(outState);
        }
    }

    /**
     * When nothing is extracted, no state changes and parseIntent alone decides what is loaded.
     */
    private void parseBundle(@Nullable final Bundle savedInstanceState) {
        MediaDescriptor mediaDescriptor = MediaDescriptor.tryExtract(savedInstanceState);
        if (mediaDescriptor != null) {
            init(mediaDescriptor, DescriptorSource.Bundle_NoAutoPlay);
        }
    }

    private void parseIntent(@NonNull final Intent intent) {
        MediaDescriptor mediaDescriptor = MediaDescriptor.tryExtract(intent);

        // Without a descriptor the screen cannot work: the user sees a toast, the exception is
        // recorded and the activity finishes.
        if (mediaDescriptor == null) {
            ToastUtilKt.showToast(activity.getApplicationContext(), R.string.error_video_unknown, true);
            WeatherExceptionHandler.trackException(new Exception("Missing video descriptor"));
            Timber.w("Missing video descriptor | calling finish()");
            activity.finish();
        } else {
            // Autoplay is the default. A push-originated video with the remote toggle on becomes
            // Intent_NoAutoPlay, so only the thumbnail and controls appear.
            final DescriptorSource descriptorSource = mediaDescriptor.isVideoFromPush() && featureToggleService.getState(FeatureToggle.DISABLE_VIDEO_AUTO_PLAY_PUSH) ? DescriptorSource.Intent_NoAutoPlay : DescriptorSource.Intent_AutoPlay;
            init(mediaDescriptor, descriptorSource);
        }
    }

    /**
     * Central reset for a new descriptor. The player is emptied and stopped before the descriptor
     * is stored. Trackers, title and layout then receive it, the event filter is reset, a view
     * event is tracked and the error view hidden, and only then does updatePlayback start playback
     * or show the thumbnail.
     */
    private void init(@NonNull final MediaDescriptor mediaDescriptor, final DescriptorSource source) {
        // only add mediaDescriptor to back-stack if not already added
        if (backStack.isEmpty() || !Objects.equals(backStack.peek().getId(), mediaDescriptor.getId())) {
            if (!backStack.isEmpty()) {
                Timber.v("backStack.add() | last entry ID: %s && mediaDescriptor ID:%s", backStack.peek().getId(), mediaDescriptor.getId());
            }
            backStack.add(mediaDescriptor);
        } else {
            Timber.v("skipping backStack.add() | last entry already descriptor with same ID");
        }

        playerWrapper.removeAllMediaUnits();
        playerWrapper.stop();

        this.mediaDescriptor = mediaDescriptor;
        livecamPositionTracking.updateMediaDescriptor(mediaDescriptor);
        watchedTimeTracking.setMediaDescriptor(mediaDescriptor);
        activity.setTitle(activity.getResources().getConfiguration().orientation, mediaDescriptor);
        veeplayLayoutController.setDescriptor(mediaDescriptor);

        mediaEventFilter.resetFilter();
        trackingManager.trackEvent(new MediaViewEventTrackingData(mediaDescriptor));
        errorView.setVisibility(View.GONE);

        // For videos the manager gets the current item with its stored progress. The resume
        // percentage is observed with the activity as lifecycle owner, so a value may arrive after
        // playback has already started.
        if (mediaDescriptor.isVideo()) {
            veeplayManager.setCurrentItem(new Video(mediaDescriptor.getId(),
                    mediaDescriptor.getTitle(),
                    mediaDescriptor.getDescription(),
                    mediaDescriptor.getUrl(),
                    null,
                    (long) mediaDescriptor.getDuration(),
                    mediaDescriptor.getUPCParameter(),
                    null,
                    mediaDescriptor.getVideoProgress().ordinal(),
                    mediaDescriptor.getVideoProgressRaw()));

            veeplayManager.getProgressPercentage(mediaDescriptor.getId(), mediaDescriptor.getUrl())
                    .observe(activity, integer ->
                            progressPercentageToSeekTo = integer
                    );
        } else {
            // Non-video media such as livecams never resume partway through.
            progressPercentageToSeekTo = 0;
        }

        updatePlayback(source, mediaDescriptor);
    }

    /**
     * Only Intent_AutoPlay starts playback. Both no-autoplay sources stop the player, show the
     * large thumbnail when one exists and reveal the overlay controls so the user can start.
     */
    private void updatePlayback(final DescriptorSource source, @NonNull final MediaDescriptor mediaDescriptor) {
        Timber.i("updatePlayback() for source = %s && mediaDescriptor=%s", source, mediaDescriptor);

        if (source == DescriptorSource.Intent_AutoPlay) {
            updatePlayerUI(false);
            startOrResumePlayback();
        } else {
            playerWrapper.stop();
            updatePlayerUI(true);
            if (mediaDescriptor.getThumbnailBig() != null) {
                imageLoader.loadImage(mediaDescriptor.getThumbnailBig(), null, thumbnailView);
            }
            videoView.showOverlayControls();
        }
    }

    /**
     * The thumbnail and the player view are shown alternately, never both.
     */
    private void updatePlayerUI(final boolean shouldShowThumbnailView) {
        thumbnailView.setVisibility(shouldShowThumbnailView ? View.VISIBLE : View.GONE);
        videoView.setVisibility(shouldShowThumbnailView ? View.GONE : View.VISIBLE);
    }

    /**
     * Sizes the shared player to the current display and moves its view into videoView. If the
     * wrapper has no view it returns early, leaving no adapter or listener registered. Runs in the
     * constructor and again after every configuration change.
     */
    private void configurePlayer() {

        playerWrapper.init(activity, veeplayLayoutController.getDisplayWidth(), veeplayLayoutController.getDisplayHeight());

        View viewController = playerWrapper.getViewController();

        if (viewController == null) {
            Timber.w("Couldn't configure Player - viewController = null");
            return;
        }

        // A view can have only one parent, and addView throws IllegalStateException if the
        // player's view is still attached to an earlier layout.
        if (viewController.getParent() != null) {
            ((ViewGroup) viewController.getParent()).removeView(viewController);
        }

        videoView.addView(viewController);
        playerWrapper.registerAdapter(this);
        viewController.setVisibility(View.VISIBLE);
        viewController.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        playerWrapper.hideHud();
        // Clearing first keeps this controller registered once, even though configurePlayer runs
        // again on each configuration change.
        playerWrapper.removeAllTrackingEventListeners();

        playerWrapper.addTrackingEventListener(this);

        playerWrapper.setUserAgent("mediaplayer.example/1515275905 (Android)");

        playerWrapper.setPreferGoogleIma(false);
    }

    /**
     * Unlike parseIntent, a missing descriptor is simply ignored, and a present one starts
     * playback regardless of the push autoplay toggle.
     */
    void onNewIntent(final Intent intent) {
        Timber.v("onNewIntent() for intent=%s", LogUtils.toString(intent));

        MediaDescriptor mediaDescriptor = MediaDescriptor.tryExtract(intent);
        if (mediaDescriptor != null) {
            Timber.v("onNewIntent() for mediaDescriptor=%s", mediaDescriptor);
            init(mediaDescriptor, DescriptorSource.Intent_AutoPlay);
        }
    }

    /**
     * A playing player pauses as a user pause, a paused one resumes, and any other state builds a
     * new playlist.
     */
    void togglePlayPause() {
        if (isPlayerPlaying()) {
            pausePlayback(true);
        } else if (isPlayerPaused()) {
            resumePlayback();
        } else {
            startPlayback();
        }
    }

    /**
     * Clears the completion flag first; when the player is already playing nothing else happens.
     */
    private void startOrResumePlayback() {
        Timber.v("startOrResumePlayback() for %s ", mediaDescriptor);
        isCurrentVideoCompleted = false;
        if (isPlayerPaused()) {
            resumePlayback();
        } else if (!isPlayerPlaying()) {
            startPlayback();
        }
    }

    /**
     * The thumbnail is hidden at once. The playlist is built asynchronously because the preroll
     * lookup answers through a callback, so applying it is posted to the UI thread.
     */
    private void startPlayback() {
        Timber.d("startPlayback() for %s", mediaDescriptor);
        updatePlayerUI(false);
        createMediaUnits(mediaUnits -> activity.runOnUiThread(() -> {
            playerWrapper.playMediaUnits(mediaUnits);
            videoView.setVideoOverlayControlsToBackground();
            advertisementOverlayView.hideAdControls();
            videoView.setVideoOverlayControlsToBackground();
            playerWrapper.computeSurfaceSize();
        }));
    }

    /**
     * The ad break is added before the content unit so the preroll plays first. A null ad leaves a
     * one-element list holding only the content unit.
     */
    private void createMediaUnits(final MediaUnitsCallback mediaUnitsCallback) {
        ArrayList<APSMediaEvent> mediaUnits = new ArrayList<>();

        veeplayAdsController.getPreRoll(mediaDescriptor, apsvab -> {
            if (apsvab != null) {
                mediaUnits.add(apsvab);
            }
            Timber.v("createMediaUnits() apsVastAdBreak=%s", apsvab);
            mediaUnits.add(mediaDescriptor.getConfiguredMediaUnit(activity, privacySettings));
            mediaUnitsCallback.onCreated(mediaUnits);
        });
    }

    /**
     * Both trackers learn whether an ad was running so they can stop counting the matching kind of
     * time.
     */
    public void pausePlayback(final boolean isUserPause) {
        playerWrapper.pause(isUserPause, isAdvertiseRunning());
        livecamPositionTracking.onPause(isAdvertiseRunning);
        watchedTimeTracking.onPause(isAdvertiseRunning);
    }

    public void resumePlayback() {
        playerWrapper.resumePlay();
        updatePlayerUI(false);
        livecamPositionTracking.onResume(isAdvertiseRunning);
        watchedTimeTracking.onResume(isAdvertiseRunning);
    }

    /**
     * Dereferences mediaDescriptor directly, so it needs init to have run.
     */
    public boolean isLivecam() {
        return mediaDescriptor.getVideoType() == MediaDescriptor.VideoType.LIVE;
    }

    /**
     * True only for live content whose provider equals one exact, case-sensitive name; a null
     * provider gives false. onStartEvent applies the result on every START.
     */
    private boolean isMediaPlayerRendererPreferred() {
        final String mediaProvider = mediaDescriptor.getMediaProvider();
        Timber.i("Provider owning media = %s", mediaProvider);
        return isLivecam() && mediaProvider != null && mediaProvider.equals("whatsupcams");
    }

    public void onStart() {
        activityMonitor.onStart();
    }

    public void onStop() {
        activityMonitor.onStop();
    }

    /**
     * If content finished and the player is stopped, the next video is started via a post and the
     * rest of resume is skipped: overlay resume, orientation settings and the watched-time reset.
     */
    public void onResume() {
        trackingManager.trackView(mediaDescriptor.getDetailsViewTrackingData());

        if (isCurrentVideoCompleted && playerWrapper.playbackState() == APSMediaPlayer.MPMoviePlaybackState.MPMoviePlaybackStopped) {
            videoView.post(videoView::startNext);
            return;
        }

        videoView.setBtnPlayPauseToggle();

        advertisementOverlayView.onResume();
        toggleSettingsForOrientation(activity.getResources().getConfiguration().orientation);

        watchedTimeTracking.reset();
    }

    /**
     * Pauses as a system pause before finishing the player, and disposing the composite cancels a
     * pending delayed error display so it cannot touch the views afterwards.
     */
    void onDestroy() {

        videoView.hideVeePlayView();
        pausePlayback(false);
        playerWrapper.finish();
        veeplayLayoutController.onDestroy(activity);
        disposable.dispose();
    }

    /**
     * Each event is logged, then classified by the player's current unit. Ad impressions and
     * clicks go to the ad controller, START, CLOCK_TICK, COMPLETE and ERROR get their handlers,
     * and events that map to a playback action are tracked and posted to the manager.
     */
    @Override
    public void onTrackingEventReceived(final APSMediaTrackingEvents.MediaEventType mediaEventType, final Bundle extras) {
        doExtendedLog(mediaEventType);

        // These bookkeeping events leave before classification, so they are never tracked and do
        // not cancel a pending error display.
        switch (mediaEventType) {
            case START_PROCESSING_NEW_UNIT:
            case PLAYBACK_STATE_CHANGED:
            case PLAYLIST_FINISHED:
            case LAUNCH:
            case FINISH:
                return;
        }

        // Classification reads the player's current unit, so the result depends on which unit is
        // active when the event fires.
        MediaType mediaType = getMediaType(mediaEventType);

        // handle standart events for advertisement
        if (mediaType == MediaType.ADVERTISEMENT) {
            switch (mediaEventType) {
                case IMPRESSION:
                    veeplayAdsController.reportVASTImpression();
                    return;
                case CLICK:
                    veeplayAdsController.reportVASTClick();
                    return;
            }
        }

        switch (mediaEventType) {
            case START:
                onStartEvent(mediaType);
                break;
            case CLOCK_TICK:
                // Ticks during ads or ad loading match no case here and are ignored; a tick with
                // no unit is recorded as an exception.
                switch (mediaType) {
                    case CONTENT:
                        if (mediaDescriptor.isLivecam()) {
                            onLivecamProgress();
                        } else {
                            onVideoProgress(mediaType);
                        }
                        break;
                    case NONE:
                        WeatherExceptionHandler.trackException("onProgressEvent without mediaType");
                        break;
                }
                // progress ticks are neither tracked nor forwarded as playback actions
                return;
            case COMPLETE:
                // A completion caused by the back press does not trigger the next video or a
                // livecam restart, though it is still tracked below.
                if (!isBackPressed(extras)) {
                    onCompleteEvent(mediaType);
                }
                break;
            case ERROR:
                onErrorEvent();
                break;
        }

        // any non-error event cancels a pending delayed error display
        if (mediaEventType != APSMediaTrackingEvents.MediaEventType.ERROR) {
            disposable.clear();
        }

        // Ad request completion still cancels a pending error above but is not mapped to a
        // playback action.
        if (mediaEventType == APSMediaTrackingEvents.MediaEventType.AD_REQUEST_COMPLETE) {
            return;
        }

        MediaPlaybackAction mediaPlaybackAction = MediaPlaybackAction.fromVeeplay(mediaEventType);

        // Events without a playback action are only logged.
        if (mediaPlaybackAction != null) {
            final EventTrackingDataBase mediaEventTrackingData = new MediaEventTrackingData(mediaDescriptor,
                    mediaType,
                    mediaPlaybackAction);

            trackingManager.trackEvent(mediaEventTrackingData);
            Timber.v(mediaEventTrackingData.getToastData());
            MediaPlaybackEvent mediaPlaybackEvent = new MediaPlaybackEvent(mediaDescriptor, getMediaType(mediaEventType), mediaPlaybackAction);
            veeplayManager.postMediaPlaybackEvent(mediaPlaybackEvent);
            veeplayManager.setMediaPlayBackEvent(mediaPlaybackEvent);
        } else {
            Timber.v("mediaPlaybackAction == null for %s", mediaEventType);
        }
    }

    /**
     * Scans the extras for the key "description" and returns true only when its value equals
     * "back_pressed"; null extras or a missing key give false.
     */
    private boolean isBackPressed(final Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (key.equals("description")) {
                    return Objects.equals(extras.get(key), "back_pressed");
                }
            }
        }

        return false;
    }

    /**
     * Livecam content plays muted while ads keep their sound. The error view is hidden, the ad
     * flag and overlay indicators follow the unit type, and the screen is kept on. Resume seeking
     * runs before the trackers are started with the current ad flag.
     */
    private void onStartEvent(MediaType mediaType) {
        //disable sound for livecams, if advert is not running
        playerWrapper.setMutePlayer(isLivecam() && mediaType != MediaType.ADVERTISEMENT);

        // Player features
        playerWrapper.setPreferredMediaPlayerRenderer(isMediaPlayerRendererPreferred());

        errorView.setVisibility(View.GONE);

        isMediaRunning = true;

        switch (mediaType) {
            case CONTENT:
                isAdvertiseRunning = false;
                advertisementOverlayView.hideAdControls();
                advertisementOverlayView.hideAdIndicators();
                break;
            case ADVERTISEMENT:
                isAdvertiseRunning = true;
                prerollPreferences.markPrerollStart(mediaDescriptor.getVideoType());
                advertisementOverlayView.showAdIndicators();
                break;
        }

        videoView.setVideoOverlayControlsToBackground();
        playerWrapper.setKeepScreenOn(true);
        seekToProgressIfRequired(mediaType);
        livecamPositionTracking.handleTrackingOnStart(isAdvertiseRunning);
        watchedTimeTracking.handleTrackingOnStart(isAdvertiseRunning);
    }

    /**
     * Seeks content to the stored resume percentage. With a duration of 200000 ms and 40 %, the
     * target is 200000 * 40 / 100 = 80000 ms. Ads, an unknown duration (0 or less), 0 % and
     * anything from 95 % up are skipped, the last case replaying from the start. If the observer
     * has not delivered a value by START, nothing is sought.
     */
    private void seekToProgressIfRequired(MediaType mediaType) {
        // don't seek for ads
        if (mediaType != MediaType.CONTENT) {
            return;
        }

        final int totalDuration = getVideoDurationFromPlayer();
        if (totalDuration <= 0) {
            // only seek, when duration is already loaded
            return;
        }

        final int progressPercentage = progressPercentageToSeekTo;
        if (progressPercentage <= 0 || progressPercentage >= 95) {
            // only seek if it makes sense!
            return;
        }

        // Multiplying before dividing matters: 40 / 100 in integer arithmetic would already be 0.
        final int seekToTarget = totalDuration * progressPercentage / 100;

        Timber.i("Detected progress, will seek to position in onStart. progressPercentage: %d, totalDuration %d, seekToTarget: %d",
                progressPercentage,
                totalDuration,
                seekToTarget);

        seekPlayerTo(seekToTarget);
    }


    /**
     * The delayed display is held in the composite so a later non-error event, or onDestroy, can
     * cancel it before it shows.
     */
    private void onErrorEvent() {
        Timber.w("onErrorEvent()");
        disposable.add(RxUtilKt.executeOnMainThread(DELAY_ERROR_SUBSCRIPTION_MILLIS,
                this::onErrorEventImpl));
    }

    /**
     * Also hides the overlay controls, so the error view alone offers the retry tap.
     */
    @MainThread
    private void onErrorEventImpl() {
        if (errorView != null) {
            Timber.d("onTrackingEventReceived() ERROR - video cannot be played");
            errorView.setVisibility(View.VISIBLE);
            videoView.hideVideoOverlayControls();
        }
    }

    /**
     * Completed content resets the overlay, sets the flag onResume reads, lets the screen turn
     * off, and either replays a livecam or posts showRevolverPlay for other media. A completed ad
     * records the preroll finish and notifies the overlay.
     */
    private void onCompleteEvent(final MediaType mediaType) {
        switch (mediaType) {
            case CONTENT:
                videoView.resetOverlay();
                isCurrentVideoCompleted = true;
                playerWrapper.setKeepScreenOn(false);
                if (mediaDescriptor.isLivecam()) {
                    restartLivecam();
                } else {
                    videoView.post(() -> videoView.showRevolverPlay(activity));
                }
                break;
            case ADVERTISEMENT:
                prerollPreferences.markPrerollFinish();
                advertisementOverlayView.onVideoCompletion();
        }
    }

    /**
     * Replays only the content unit without a preroll, so a livecam loop does not repeat the ad.
     */
    private void restartLivecam() {
        ArrayList<APSMediaEvent> mediaUnits = new ArrayList<>();

        mediaUnits.add(mediaDescriptor.getConfiguredMediaUnit(activity, privacySettings));
        playerWrapper.playMediaUnits(mediaUnits);
    }

    /**
     * The seek bar and time label show whole seconds unless VeeplayView.isSeeking is set or no
     * START has been seen. Each tick then computes the progress bucket and raw percentage, stores
     * them on the descriptor and posts an ON_PROGRESS event.
     */
    private void onVideoProgress(final MediaType mediaType) {
        if (!VeeplayView.isSeeking && isMediaRunning) {
            seekBarProgress = getCurrentPlaybackTimeInMsFromPlayer() / 1000;
            activity.runOnUiThread(() -> {
                videoView.getSeekBar().setProgress(seekBarProgress);
                videoView.getTextViewCurrentPlaybackTime().setText(FormatUtils.formatSeconds(seekBarProgress));
            });
        }

        final int currentTime = playerWrapper.getCurrentPlaybackTime();
        final int duration = playerWrapper.getDuration();
        final VideoProgress currentProgress = VideoProgress.fromDuration(currentTime, duration);
        final int currentProgressRaw = VideoProgress.fromDurationAsRawPercentage(currentTime, duration);

        final boolean isCurrentVideo = mediaDescriptor.isVideo();

        if (isCurrentVideo) {
            // Compares against the descriptor's previous bucket before it is overwritten below, so
            // each bucket change is tracked once. Moving from ordinal 1 to 2 tracks one event, and
            // later ticks at ordinal 2 track nothing; the 100 % bucket is not tracked here.
            if (currentProgress != VideoProgress.WATCHED_100_P) {
                final int currentMark = currentProgress.ordinal();
                final int lastMark = mediaDescriptor.getVideoProgress().ordinal();
                if (currentMark != lastMark) {
                    trackingManager.trackEvent(new MediaEventTrackingData(mediaDescriptor, currentProgress));
                }
            }
        }

        // init reads these stored values when it builds the manager's item, if this descriptor is
        // loaded again.
        mediaDescriptor.setVideoProgress(currentProgress);
        if (mediaDescriptor.getVideoProgressRaw() != currentProgressRaw) {
            mediaDescriptor.setVideoProgressRaw(currentProgressRaw);
            Timber.v("videoProgressChanged: %s | %s | %d | %d", mediaDescriptor.getTitle(), currentProgress, currentProgressRaw, currentTime / 1000);
        }


        final MediaPlaybackEvent mediaPlaybackEvent = new MediaPlaybackEvent(mediaDescriptor, mediaType, MediaPlaybackAction.ON_PROGRESS);
        veeplayManager.postMediaPlaybackEvent(mediaPlaybackEvent);
        veeplayManager.setMediaPlayBackEvent(mediaPlaybackEvent);
    }

    /**
     * Livecams have no seek-bar progress; only the wall-clock time of each tick is passed to
     * position tracking.
     */
    private void onLivecamProgress() {
        Timber.d("onLivecamProgress() | Livecam, not implemented yet");
        livecamPositionTracking.onProgress(System.currentTimeMillis());
    }

    public int getCurrentPlaybackTimeInMsFromPlayer() {
        return playerWrapper.getCurrentPlaybackTime();
    }

    public int getVideoDurationFromPlayer() {
        return playerWrapper.getDuration();
    }

    /**
     * The layout is updated first. The system UI is then adjusted with the current ad-control
     * visibility, the video view is rebuilt and the orientation applied, and last configurePlayer
     * reattaches the player's view into the rebuilt view.
     */
    void onConfigurationChanged(final int newOrientation) {
        Timber.v("onConfigurationChanged() for %s", newOrientation);

        veeplayLayoutController.onConfigChange();

        getSystemUIController().onConfigurationChanged(newOrientation, true, advertisementOverlayView.areAdControlsVisible());

        videoView.initVideoView(activity, binding, this);
        toggleSettingsForOrientation(newOrientation);
        configurePlayer();
    }

    /**
     * Landscape hides the system UI and locks the navigation drawer, while portrait shows the
     * system UI and unlocks it. On API 28 and later the window is set to draw into short-edge
     * display cutouts in both orientations.
     */
    private void toggleSettingsForOrientation(final int newOrientation) {
        if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            Timber.v("Configuration.ORIENTATION_LANDSCAPE | hide system UI");

            veeplayManager.toggleNavDrawerLockMode(true);
            getSystemUIController().hideSystemUI();
        } else {
            Timber.v("Configuration.ORIENTATION_PORTRAIT  | show system UI");

            getSystemUIController().showSystemUI();
            veeplayManager.toggleNavDrawerLockMode(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            activity.getWindow().getAttributes().layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }

    boolean isPlayerPaused() {
        return playerWrapper.isPaused();
    }

    boolean isPlayerPlaying() {
        return playerWrapper.isPlaying();
    }

    void onVideoControlClick(final View view) {
        videoView.onVideoControlClick(view, advertisementOverlayView);
    }

    void seekPlayerTo(final int seekToMillis) {
        playerWrapper.seekTo(seekToMillis);
    }

    /**
     * The controller and its listener are set up once. Every call recomputes the surface size,
     * because showing or hiding system bars changes the area the video occupies.
     */
    private SystemUIController getSystemUIController() {
        if (systemUIController == null) {
            systemUIController = new SystemUIController(activity, deviceManager);
            Timber.v("getSystemUIController() - Initialization");
            systemUIController.initSystemUiListener();
        }

        playerWrapper.computeSurfaceSize();
        return systemUIController;
    }

    /**
     * With no current unit, AD_REQUESTED and ADBREAK_TRIGGERED count as AD_LOADING and any other
     * event as NONE. A unit carrying an ad break is ADVERTISEMENT, and any other unit is CONTENT.
     */
    MediaType getMediaType(@Nullable final APSMediaTrackingEvents.MediaEventType mediaEventType) {
        APSMediaUnit currentUnit = playerWrapper.getCurrentUnit();

        if (currentUnit == null) {
            if (mediaEventType == APSMediaTrackingEvents.MediaEventType.AD_REQUESTED ||
                    mediaEventType == APSMediaTrackingEvents.MediaEventType.ADBREAK_TRIGGERED) {
                return MediaType.AD_LOADING;
            }
            return MediaType.NONE;
        }
        if (currentUnit.sourceAdBreak != null) {
            return MediaType.ADVERTISEMENT;
        }

        return MediaType.CONTENT;
    }

    /**
     * Framed verbose block per event showing the event, the descriptor and the current unit.
     */
    private void doExtendedLog(final APSMediaTrackingEvents.MediaEventType mediaEventType) {
        Timber.v("__________________________________________________________________________");
        Timber.v("mediaEventType: %s", mediaEventType);
        Timber.v("mediaDescriptor: %s", mediaDescriptor);
        Timber.v("_currentUnit: %s", toString(playerWrapper.getCurrentUnit()));
        Timber.v("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
    }

}
