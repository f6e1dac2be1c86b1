/*
 * Runs one shared video player that works through a playlist of media units and standalone events,
 * hands each unit to a pluggable renderer, and schedules timed overlays and ad events around its
 * playback. processQueue takes the next entry and processUnit starts rendering it. A periodic
 * timer task then feeds the current second into processToTriggerEvents, processPreloadedEvents and
 * processTriggeredEvents, which move events through the to-trigger, preloaded, triggered and
 * ignored lists. unitFinished fires tracking, clears all per-unit state and calls processQueue
 * again, so this loop advances playback until the playlist runs out. init must bind an Activity
 * before playback, and finish tears everything down and drops the singleton.
 */
package com.minevel.media;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.view.GestureDetectorCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.minevel.hub.KRHub;
import com.minevel.licensing.LicenseInvalidException;
import com.minevel.licensing.LicenseValidator;
import com.minevel.licensing.RootedPhoneException;
import com.minevel.media.APSMediaTrackingEvents.MediaEventType;
import com.minevel.media.cast.VeeplayCastManager;
import com.minevel.media.events.APSImaAdBreak;
import com.minevel.media.events.APSMediaEvent;
import com.minevel.media.events.APSMediaEventStateListener;
import com.minevel.media.events.APSMediaEventTimeoutListener;
import com.minevel.media.events.APSMediaOverlay;
import com.minevel.media.events.APSMediaUnit;
import com.minevel.media.renderers.CastRenderer;
import com.minevel.media.renderers.ExoPlayer2Renderer;
import com.minevel.media.renderers.ExoPlayerRenderer;
import com.minevel.media.renderers.IVeeplayRenderer;
import com.minevel.media.renderers.MediaPlayerRenderer;
import com.minevel.media.ssai.SsaiClient;
import com.minevel.media.ssai.SsaiOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerButtonOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerControlsOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerHTMLOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerImageOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerMidrollOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerSkipOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerTextOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerVimeoOverlayController;
import com.minevel.overlaycontrollers.APSMediaPlayerYoutubeOverlayController;
import com.minevel.overlaycontrollers.DismissActionContainer;
import com.minevel.utilities.APSMediaPlayerActionDelegate;
import com.minevel.utilities.APSMediaPlayerTrackingEventListener;
import com.minevel.utilities.APSUsageTracker;
import com.minevel.utilities.AsyncWorker;
import com.minevel.utilities.Constants;
import com.minevel.utilities.LivestreamInternalTimer;
import com.minevel.utilities.PersistentCookieStore;
import com.minevel.utilities.Size;
import com.minevel.utilities.UnitManager;
import com.minevel.utilities.VPUtilities;
import com.minevel.utilities.VeeplayFullscreenActivity;
import com.minevel.utilities.ViewabilityCalculator;
import com.minevel.utilities.VolumeChangeObserver;
import com.minevel.utilities.VolumeChangedInterface;
import com.minevel.utilities.WebBrowser;
import com.minevel.vast.APSVASTXMLNode;
import com.minevel.vast.RegulationInformation;
import com.minevel.vast.VASTMacroHandler;
import com.minevel.vastplayer.R;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import okhttp3.ConnectionSpec;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Acts as a process-wide singleton. It uses the inherited group registry to map type strings to
 * overlay controller classes, renderer classes and unit-manager adapters. It also receives volume
 * changes and the state and timeout callbacks of standalone playlist events.
 */
public class APSMediaPlayer extends KRHub implements VolumeChangedInterface, APSMediaEventStateListener, APSMediaEventTimeoutListener {

    /**
     * Group key for renderer classes; setCurrentRenderer and getRendererByPriority look renderers
     * up under it.
     */
    private static final String kAPSMediaPlayerRenderersGroup = "com.minevel.mp.renderers";
    private static final String APSMoviePlayerUpdateNotification = "com.minevel.mp.notifications.update";
    /**
     * Broadcast locally by unitFinished when a unit ends with a playback error.
     */
    private static final String APSMoviePlayerErrorNotification = "com.minevel.mp.notifications.error";
    /**
     * Broadcast locally once processQueue finds no further playlist entry.
     */
    private static final String APSMoviePlayerFinishedNotification = "com.minevel.mp.notifications.finished";
    public static final String APSMoviePlayerControlsDisplayedNotification = "com.minevel.mp.notifications.controlsdisplayed";
    /**
     * Broadcast by unitFinished after per-unit state is cleared, between one unit and the next.
     */
    public static final String APSMoviePlayerControlsHiddenNotification = "com.minevel.mp.notifications.controlshidden";
    public static final String APSMoviePlayerStatusChangedNotification = "com.minevel.mp.notifications.statuschanged";
    /**
     * Broadcast by playerTapped for every single tap the overlay container recognises.
     */
    public static final String APSMoviePlayerWasTappedNotification = "com.minevel.mp.notifications.playertapped";

    /**
     * Group key for overlay controller classes, keyed by overlay type strings such as controls or
     * button.
     */
    public static final String kAPSMediaPlayerOverlayControllersGroup = "com.minevel.mp.controllers.overlay";
    /**
     * Group key for unit-manager adapters: a unit whose manager field is set is started and ended
     * through the adapter registered here rather than through the renderer.
     */
    public static final String kAPSMediaPlayerDRMPluginsGroup = "com.minevel.mp.drm";
    public static final String kAPSMediaPlayerFrameworkExtensionsGroup = "com.minevel.mp.frameworkextensions";

    /**
     * Chooses the orientation that enterFullscreen requests; defaultBehaviour leaves the
     * activity's requested orientation as it is.
     */
    public enum FullscreenOrientationBehaviour {
        defaultBehaviour, sensorLandscapeOrientation, sensorPortraitOrientation
    }

    /**
     * The seeking states are transient. playbackStateChanged fires the rewind or forward beacon
     * and then stores Paused or Playing in their place, depending on _paused.
     */
    public enum MPMoviePlaybackState {
        MPMoviePlaybackPaused,
        MPMoviePlaybackPlaying,
        MPMoviePlaybackStopped,
        MPMoviePlaybackSeekingBackward,
        MPMoviePlaybackSeekingForward
    }

    /**
     * Only PlaybackEnded, UserExited and PlaybackError select distinct beacons in unitFinished.
     * UserExited also stops unitFinished from advancing to the next playlist entry.
     */
    public enum MPMovieFinishReason {
        MPMovieFinishReasonNone,
        MPMovieFinishReasonPlaybackEnded,
        MPMovieFinishReasonUserExited,
        MPMovieFinishReasonPlaybackError
    }

    /**
     * Background looper started in the constructor and quit by finish.
     */
    public final HandlerThread handlerThread;

    /* Current video data */
    APSViewability _lastViewabilityState = APSViewability.Undetermined;
    /**
     * Set by pause and cleared by play and unitFinished. processUnit, play and playVideo pass it
     * as the tracking argument of playbackStateChanged, so the resume beacon fires only when
     * playback restarts after a pause.
     */
    boolean _paused = false;
    /**
     * Marks a user skip so unitFinished suppresses the complete, close and error beacons; it is
     * reset at the end of unitFinished.
     */
    private boolean _skipped = false;
    private boolean preferMediaPlayer = false;
    private boolean preferExoPlayer2 = false;

    private boolean restrictRootedAccess = false;

    private boolean preferGoogleIma = false;

    private boolean allowConditionalAds = true;

    /**
     * True while a playlist is being worked through. playMediaUnits and playAlreadySetMediaUnits
     * start processQueue only while it is false, and it drops back to false when the playlist is
     * exhausted.
     */
    private boolean isProcessing = false;
    private boolean _muted = false;
    /**
     * Unit being played, null between units. Many methods fall back to asking the displayed
     * overlays when it is null or has no url.
     */
    public APSMediaUnit _currentUnit;
    Activity activity;
    RelativeLayout _mainView;
    private RelativeLayout _overlayContainer;
    private IVeeplayRenderer _renderer;
    private RelativeLayout _rendererContainer;
    /**
     * Reset to 0 each time processQueue moves to a new entry; switchRenderer uses it as the
     * restart position.
     */
    long _cachedPlaybackTime = 0;
    /**
     * Index of _mainView inside its parent before fullscreen, so that exitFullscreen can reinsert
     * it in the same slot.
     */
    private int videoViewPosition;
    private int _playableDuration = 0;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Last state passed to playbackStateChanged. playbackState reads it only while the current
     * unit has a url.
     */
    private MPMoviePlaybackState _playbackState = MPMoviePlaybackState.MPMoviePlaybackStopped;
    /**
     * True between a programmatic seek and notifySeekFinished, a tracked Playing or Stopped state,
     * or unitFinished. While it is set, processTriggeredEvents skips the update calls to overlay
     * controllers.
     */
    boolean isSeeking = false;
    /**
     * Set by durationAvailable once relative event times have been converted. seekTo and
     * addOverlays check it before they rely on absolute positions.
     */
    boolean _durationAvailable = false;
    /**
     * Makes the next getNextUnit call step backwards; back sets it and getNextUnit consumes it.
     */
    private boolean _goBack = false;
    private Dialog videoDialog;
    private String packageName;
    private boolean isGoogleCastEnabled = false;

    // Managing FullscreenMode
    private boolean _isFullscreen;

    /**
     * Loading spinner drawn on top of the player, toggled by showHud and hideHud.
     */
    private ImageView hudlessLoadImageView;
    boolean advancedViewabilityTracking;
    boolean autoPauseWhenNotVisible;

    private APSImaAdBreak currentImaAdBreak = null;

    /* You can set an array of APSMediaUnits in order to have a playlist */
    final ArrayList<APSMediaEvent> _mediaUnits = new ArrayList<APSMediaEvent>();
    /**
     * Overlays that have been triggered for the current unit and whose views are meant to be on
     * screen.
     */
    private final CopyOnWriteArrayList<APSMediaOverlay> _overlaysDisplayed = new CopyOnWriteArrayList<APSMediaOverlay>();
    /**
     * Events and overlays of the current unit that are still waiting for their start point.
     */
    final CopyOnWriteArrayList<APSMediaEvent> _eventsToTrigger = new CopyOnWriteArrayList<APSMediaEvent>();
    final CopyOnWriteArrayList<APSMediaEvent> _eventsToInsert = new CopyOnWriteArrayList<APSMediaEvent>();
    /**
     * Events whose preload has begun but which have not yet been triggered or dropped by
     * processPreloadedEvents.
     */
    private final CopyOnWriteArrayList<APSMediaEvent> _preloadedEvents = new CopyOnWriteArrayList<APSMediaEvent>();
    /**
     * Triggered events that have an end point; processTriggeredEvents updates them until that
     * point and then unloads them.
     */
    private final CopyOnWriteArrayList<APSMediaEvent> _triggeredEvents = new CopyOnWriteArrayList<APSMediaEvent>();
    /**
     * Events passed over by a forward seek. A later backward seek to before their start point
     * moves them back into _eventsToTrigger.
     */
    private final CopyOnWriteArrayList<APSMediaEvent> _ignoredEvents = new CopyOnWriteArrayList<APSMediaEvent>();
    /**
     * Tracking URLs keyed by playback position. Keys are percentages like 25% until
     * durationAvailable turns them into whole seconds; after that they are plain second counts.
     */
    final HashMap<String,ArrayList<String>> _dynamicTracking = new HashMap<String,ArrayList<String>>();

    /**
     * Position of the next playlist entry to take; only replayable units advance it.
     */
    int _nextPlaylistIndex = 0;
    /**
     * Static handler created in init on the calling thread. UI work from the timer and worker
     * threads is posted through it.
     */
    private static Handler handler;

    private ScaleGestureDetector pinchFullscreen;
    private GestureDetectorCompat gestureDetector;
    private VolumeChangeObserver volumeChangeObserver;

    @SuppressLint("StaticFieldLeak")
    private static APSMediaPlayer instance = null;

    private APSMediaPlayerActionDelegate actionDelegate;

    /**
     * Parent of _mainView while in fullscreen. enterFullscreen or setInlineModeParent sets it, and
     * exitFullscreen uses it and then clears it.
     */
    private ViewGroup mainViewParent;

    private String youtubeApiKey = null;

    private String advertisingIdentifier;

    private String advertisingIdentifierType;

    /**
     * Listeners that receive every emitted tracking event. The copy-on-write list lets listeners
     * be added or removed while emitEvent iterates.
     */
    private final CopyOnWriteArrayList<APSMediaPlayerTrackingEventListener> eventListeners = new CopyOnWriteArrayList<APSMediaPlayerTrackingEventListener>();
    private boolean secureSurfaceView = true;
    private FullscreenOrientationBehaviour fullscreenOrientationBehaviour = FullscreenOrientationBehaviour.defaultBehaviour;
    /**
     * Orientation to restore on leaving fullscreen; enterFullscreen overwrites it with the
     * activity's current requested orientation.
     */
    private int savedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    private String userAgent = null;
    private Location userLocation = null;
    private RegulationInformation regulationInformation = null;
    private OkHttpClient httpClient;

    private HTTPErrorsListener httpErrorsListener;

    /* Indicates that the current fullscreen state is actually sustained by an overlay activity. */
    private boolean currentlyInFullscreenOverlayActivity = false;
    /**
     * When true, running out of playlist entries, and finish, both leave fullscreen.
     */
    private boolean leaveFullscreenOnStop = true;
    /**
     * When true, playMediaUnits starts the fullscreen activity instead of playing inline whenever
     * the new units carry youtube or vimeo overlay types.
     */
    private boolean playExternalOverlaysFullscreen = false;

    /* Member init */
    private APSMediaPlayer() {
        currentImaAdBreak = null;
        handlerThread = new HandlerThread("veesoAsyncHandler");
        handlerThread.start();
        // The async worker is initialised before any unit can be queued, because processQueue and
        // processToTriggerEvents post preloads to it; finish stops it.
        AsyncWorker.getInstance().init();
    }

    public boolean isProcessing() {
        return isProcessing;
    }

    /**
     * Lazily builds the singleton and registers the built-in overlay controllers, the renderers
     * and the SsaiClient adapter under their type keys. Registration happens only on creation, so
     * after finish sets instance to null the next call repeats it on a fresh object.
     */
    public static APSMediaPlayer getInstance() {
        if (instance == null) {
            instance = new APSMediaPlayer();

            instance.registerClassInGroup(APSMediaPlayerButtonOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "button");
            instance.registerClassInGroup(APSMediaPlayerTextOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "com.minevel.mp.overlays.text");
            instance.registerClassInGroup(APSMediaPlayerImageOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "com.minevel.mp.overlays.image");
            instance.registerClassInGroup(APSMediaPlayerSkipOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "com.minevel.mp.overlays.skip");
            instance.registerClassInGroup(APSMediaPlayerHTMLOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "com.minevel.mp.overlays.html");
            instance.registerClassInGroup(APSMediaPlayerControlsOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "controls");
            instance.registerClassInGroup(APSMediaPlayerMidrollOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "com.minevel.mp.overlays.midroll");
            instance.registerClassInGroup(APSMediaPlayerYoutubeOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "com.minevel.mp.overlays.youtube");
            instance.registerClassInGroup(APSMediaPlayerVimeoOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "com.minevel.mp.overlays.vimeo");
            instance.registerClassInGroup(SsaiOverlayController.class, kAPSMediaPlayerOverlayControllersGroup, "veeplay-ssai-overlay-controller");

            // Renderers are registered by class; getRendererByPriority later chooses among them by
            // their static getPriorityIndex.
            instance.registerClassInGroup(MediaPlayerRenderer.class, kAPSMediaPlayerRenderersGroup, MediaPlayerRenderer.rendererIdentifier);
            instance.registerClassInGroup(ExoPlayerRenderer.class, kAPSMediaPlayerRenderersGroup, ExoPlayerRenderer.rendererIdentifier);
            instance.registerClassInGroup(ExoPlayer2Renderer.class, kAPSMediaPlayerRenderersGroup, ExoPlayer2Renderer.rendererIdentifier);
            instance.registerClassInGroup(CastRenderer.class, kAPSMediaPlayerRenderersGroup, CastRenderer.rendererIdentifier);
            // Unlike the class registrations above, this puts an already built adapter instance
            // into the kAPSMediaPlayerDRMPluginsGroup registry.
            instance.registerAdapterInGroup(new SsaiClient(), kAPSMediaPlayerDRMPluginsGroup);
        }

        return instance;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Returns the static main handler, which is null until init has run.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Builds the controls bar overlay for the current unit. It starts at 0 and ends at
     * Integer.MAX_VALUE, so it lasts the whole unit, and it spans the full width at height 30. It
     * sits at the bottom only for APSMediaControlsDisplayBottom and at the top otherwise. The
     * skip_tracking key keeps it out of usage tracking, and _currentUnit must be set.
     */
    public APSMediaOverlay controlsOverlay() {
        APSMediaOverlay overlay = new APSMediaOverlay();
        overlay.type = "controls";
        overlay.parameters = _currentUnit.controlsParameters;
        overlay.setStartPoint("0");
        overlay.setEndPoint(String.valueOf(Integer.MAX_VALUE));
        overlay.width = "100%";
        overlay.height = "30";
        overlay.position = (_currentUnit.controlsDisplay == APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayBottom) ? APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionBottom : APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionTop;
        overlay.zIndex = 0;
        overlay.metadata.put("skip_tracking","true");
        return overlay;
    }

    /**
     * Pinching out (scale factor above 1) enters fullscreen and pinching in exits, but only when
     * the unit allows pinchToFullscreen. For example, a factor of 1.2 while inline toggles into
     * fullscreen, and 1.2 while already fullscreen does nothing. onScale fires repeatedly during
     * one gesture, but the _isFullscreen check prevents repeated toggles in the same direction.
     */
    public void userPinched(float scaleFactor) {
        if (_currentUnit != null && _currentUnit.pinchToFullscreen)
            if ((scaleFactor > 1 && !_isFullscreen) || (scaleFactor < 1 && _isFullscreen))
                toggleFullscreen();
    }

    public boolean isFullscreen() {
        return _isFullscreen;
    }

    /**
     * Switches mode, then notifies each displayed overlay through an optional fullscreenToggled
     * method. Finally it resizes the render surface and repositions overlays for the new size.
     * Controllers without that method are passed over silently.
     */
    public void toggleFullscreen() {

        if (_renderer == null || _mainView == null)
            return;

        if (_isFullscreen) {
            exitFullscreen();
        } else {
            enterFullscreen();
        }

        for (APSMediaOverlay overlay : _overlaysDisplayed)
            try {
                Method updateMethod = overlay.controller.getClass().getMethod("fullscreenToggled");
                updateMethod.invoke(overlay.controller);
            } catch (Exception e) {
                // TODO: Handle exception
            }

        _renderer.playingSurfaceSizeChanged();
        resetDisplayedOverlays();
    }

    /**
     * Moves _mainView out of its parent into a black fullscreen Dialog and remembers the parent
     * and child index so exitFullscreen can put it back. Cancelling the dialog, for example with
     * the back key, leaves fullscreen through exitFullscreen.
     */
    public void enterFullscreen() {
        log("Entering fullscreen");

        if (_isFullscreen || _mainView == null)
            return;

        mainViewParent = (ViewGroup) _mainView.getParent();
        RelativeLayout baseLayout = new RelativeLayout(activity);
        // The index must be read before removeView further down, otherwise the original slot is
        // lost.
        videoViewPosition = mainViewParent.indexOfChild(_mainView);
        baseLayout.setBackgroundColor(Color.BLACK);
        baseLayout.setGravity(Gravity.CENTER);
        videoDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        videoDialog.setCanceledOnTouchOutside(false);
        videoDialog.setContentView(baseLayout);
        videoDialog.setOnCancelListener(dialog -> exitFullscreen());
        videoDialog.show();

        // A view can have only one parent, so it has to be removed from the inline layout before
        // it is added to the dialog layout.
        mainViewParent.removeView(_mainView);
        baseLayout.addView(_mainView);
        // The renderer rebuilds its player view now that the surface has moved to a different
        // window.
        _renderer.recylePlayerView();

        if (videoDialog != null && videoDialog.getWindow() != null)
            videoDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The orientation is saved even for defaultBehaviour, and exitFullscreen restores it
        // whenever an activity is set.
        savedOrientation = activity.getRequestedOrientation();
        switch (fullscreenOrientationBehaviour) {
            case sensorLandscapeOrientation:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case sensorPortraitOrientation:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                break;
            default:
                break;
        }

        // Without a current unit the fullscreen event is still emitted to listeners, with an empty
        // URL list and so no beacons.
        if (_currentUnit != null) {
            trackforEvent(_currentUnit.trackingURLs.get("fullscreen"), "fullscreen", MediaEventType.FULLSCREEN, _currentUnit);
        } else {
            trackforEvent(new ArrayList<String>(), "fullscreen", MediaEventType.FULLSCREEN, null);
        }
        // The flag is set after tracking but before the overlays are notified, so
        // fullscreenEntered handlers already see isFullscreen() as true.
        _isFullscreen = true;

        for (APSMediaOverlay overlay : _overlaysDisplayed)
            try {
                Method updateMethod = overlay.controller.getClass().getMethod("fullscreenEntered");
                updateMethod.invoke(overlay.controller);
            } catch (Exception e) {
                // TODO: Handle exception
            }
    }

    /**
     * Overrides the parent that exitFullscreen will reattach _mainView to.
     */
    public void setInlineModeParent(ViewGroup parent){
        mainViewParent = parent;
    }

    /**
     * Reverses enterFullscreen: it detaches _mainView from the dialog's layout, reinserts it at
     * its former index in the saved parent, dismisses the dialog and restores the saved
     * orientation. It returns early unless fullscreen is active.
     */
    public void exitFullscreen() {

        log("Exiting fullscreen");

        if (!_isFullscreen || _mainView == null)
            return;

        ((ViewGroup) _mainView.getParent()).removeView(_mainView);

        // Relies on mainViewParent and videoViewPosition, which enterFullscreen recorded from the
        // inline layout.
        mainViewParent.addView(_mainView, videoViewPosition);

        videoDialog.dismiss();

        if (_renderer != null) {
            _renderer.recylePlayerView();
        }

        // Both are cleared after use, and the _isFullscreen reset below makes any second call
        // return early before touching them.
        mainViewParent = null;
        videoDialog = null;

        if (activity != null) {
            activity.setRequestedOrientation(savedOrientation);
        }

        if (_currentUnit != null) {
            trackforEvent(_currentUnit.trackingURLs.get("exitFullscreen"), "exitFullscreen", MediaEventType.EXIT_FULLSCREEN, _currentUnit);
        } else {
            trackforEvent(new ArrayList<String>(), "exitFullscreen", MediaEventType.EXIT_FULLSCREEN, null);
        }
        _isFullscreen = false;

        for (APSMediaOverlay overlay : _overlaysDisplayed)
            try {
                Method updateMethod = overlay.controller.getClass().getMethod("fullscreenExited");
                updateMethod.invoke(overlay.controller);
            } catch (Exception e) {
                // TODO: Handle exception
            }

    }

    /**
     * Binds the player to an activity and builds the view tree. _mainView holds the renderer
     * container, the touch-handling overlay container and the loading spinner, added in that order
     * so the spinner draws on top. Only the first call, made while no activity is set, does the
     * full setup; later calls just swap the activity and the status-bar default and return. The
     * handler is recreated on every call and binds to the calling thread's looper, so call this
     * from the main thread.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void init(Activity activity, boolean statusBarDefaultState) {

        log("Veeplay 3.1.26 initializing");

        handler = new Handler();
        getHttpClient();

        // Captured before the activity is replaced, so the early return below can tell a first
        // call from a repeat.
        boolean activityWasNotSet = this.activity == null;
        {
            this.activity = activity;
        }

        Constants.statusBarDefaultState = statusBarDefaultState;

        if (!activityWasNotSet) {
            return;
        }

        // License retrieval starts here. play throws only once a retrieved license proves invalid,
        // so playing before retrieval finishes is allowed.
        this.packageName = activity.getPackageName();
        LicenseValidator.getInstance().setPackageName(packageName);
        LicenseValidator.getInstance().startLicenseRetrieval();

        // Cast setup failures are caught, so devices without cast support still initialise.
        try {
           VeeplayCastManager.getInstance().init(activity);
        } catch (Exception e) {
            log("Google Cast is not supported on this device");
        }

        currentImaAdBreak = null;

        Constants.deviceIsTablet = activity.getResources().getBoolean(R.bool.isTablet);
        Constants.display = activity.getWindowManager().getDefaultDisplay();

        // System dimensions are looked up by name. An identifier of 0 means not found, and the
        // stored height then keeps its previous value.
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBarId > 0) {
            Constants.statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarId);
        }

        int navigationId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (navigationId > 0) {
            Constants.navigationBarHeight = activity.getResources().getDimensionPixelSize(navigationId);
        }


        _mainView = new RelativeLayout(activity);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);

        _rendererContainer = new RelativeLayout(activity);

        // A default unit supplies the initial renderer type, so a renderer view exists before any
        // playlist is loaded.
        APSMediaUnit unit = new APSMediaUnit();
        setCurrentRenderer(unit.renderer);

        _overlayContainer = new RelativeLayout(activity);
        _overlayContainer.setLayoutParams(lp);
        pinchFullscreen = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                userPinched(detector.getScaleFactor());
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        });
        // Of these callbacks only the single tap is consumed; it broadcasts the tapped
        // notification through playerTapped.
        gestureDetector = new GestureDetectorCompat(activity, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                playerTapped();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }

        });
        // Multi-finger events go only to the pinch detector and single-finger events to the tap
        // detector. Returning true keeps the container receiving the rest of each gesture.
        _overlayContainer.setOnTouchListener((v, event) -> {
            v.performClick();

            if (event.getPointerCount() > 1) {
                pinchFullscreen.onTouchEvent(event);
                return true;
            }
            gestureDetector.onTouchEvent(event);
            return true;
        });

        // Observes system settings changes, including descendants of the URI. The observer reports
        // to volumeChanged, and finish unregisters it.
        volumeChangeObserver = new VolumeChangeObserver(activity, new Handler(), this);
        activity.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeChangeObserver);

        hudlessLoadImageView = new ImageView(activity);
        hudlessLoadImageView.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.addRule(RelativeLayout.CENTER_IN_PARENT);
        hudlessLoadImageView.setLayoutParams(lp2);
        hudlessLoadImageView.setScaleType(ImageView.ScaleType.CENTER);
        hudlessLoadImageView.setImageResource(R.drawable.loading);
        // Starts the spinner's frame animation through the handler. The drawable set above must
        // therefore be an AnimationDrawable, or the cast fails.
        handler.post(() -> {
            if (hudlessLoadImageView != null) ((AnimationDrawable) hudlessLoadImageView.getDrawable()).start();
        });

        _rendererContainer.setGravity(Gravity.CENTER);
        _rendererContainer.setLayoutParams(lp);
        // Adding the spinner last places it above the renderer and the overlays.
        _mainView.addView(_rendererContainer);
        _mainView.addView(_overlayContainer);
        _mainView.addView(hudlessLoadImageView);
    }

    /**
     * Sends the tap notification locally. Exceptions, such as the one from a null activity before
     * init, are swallowed.
     */
    public void playerTapped() {
        try {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(APSMoviePlayerWasTappedNotification));
        } catch (Exception e) {
            // pass
        }
    }

    /**
     * Sends the local broadcast for showing controls; hideControls sends the matching hide
     * broadcast. Nothing happens unless a receiver for that action is registered.
     */
    public void showControls() {
        try {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.minevel.mp.notifications.controls.show"));
        } catch (Exception e) {
            // pass
        }
    }

    public void hideControls() {
        try {
            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("com.minevel.mp.notifications.controls.hide"));
        } catch (Exception e) {
            // pass
        }
    }

    /**
     * Picks the next playlist entry. Going forward it returns the entry at _nextPlaylistIndex:
     * events and units with canReplay false are removed as they are taken, so the index stays put
     * and the following entry slides into that slot, while replayable units stay and the index
     * moves past them. Going backward with replayable A, B, C and B playing (index 2), the index
     * drops to 1 and A is returned; with A playing (index 1) A itself is returned again. Returns
     * null when nothing is left.
     */
    private Object getNextUnit() {
        if (_goBack) {
            _goBack = false;
            if (_nextPlaylistIndex - 1 > 0) {
                _nextPlaylistIndex--;
                return _mediaUnits.get(_nextPlaylistIndex - 1);
            } else {
                if (_mediaUnits.size() > 0) {
                    return _mediaUnits.get(0);
                }
                return null;
            }
        } else {
            if (_nextPlaylistIndex < _mediaUnits.size()) {
                Object unit = _mediaUnits.get(_nextPlaylistIndex);

                if (isNotMediaUnit(unit)) {
                    _mediaUnits.remove(unit);
                    return unit;
                }

                if (!((APSMediaUnit) unit).canReplay) {
                    _mediaUnits.remove(unit);
                    return unit;
                }

                _nextPlaylistIndex++;
                return unit;
            }

            return null;

        }
    }

    /**
     * Replaces the renderer only when the requested type differs. The old view is removed and the
     * old renderer released before the new one is looked up in the renderers group and initialised
     * with the activity. A renderer without a view is still installed but adds nothing to the
     * container.
     */
    private void setCurrentRenderer(String rendererType) {
        if (_renderer != null) {
            if (_renderer.type().equals(rendererType))
                return;

            _rendererContainer.removeView(_renderer.getView());
            _renderer.release();
        }

        log("Initializing new renderer of type - " + rendererType);
        _renderer = (IVeeplayRenderer) adapterForTypeInGroup(rendererType, kAPSMediaPlayerRenderersGroup);
        _renderer.init(activity);

        if (_renderer.getView() != null) {

            _rendererContainer.addView(_renderer.getView());
        }
    }

    /**
     * Starts the given unit. With a url and no manager the renderer plays it directly. With a
     * manager, the matching adapter takes over and the spinner is shown. A unit without a url is
     * treated as overlay-only. Whenever the unit is dropped, _currentUnit is cleared and
     * processQueue runs recursively, and processQueue checks for this afterwards.
     */
    private void processUnit(APSMediaUnit unit) {
        if (unit.url != null && _renderer != null && _renderer.getView() != null) {
            _renderer.getView().setVisibility(View.VISIBLE);

            if (_currentUnit.manager == null) {

                String prevVideoUrl = unit.url;
                // Spaces are percent-encoded: a path ending in my clip.mp4 becomes my%20clip.mp4.
                // Other characters pass through as given.
                String urlToRender = prevVideoUrl.replace(" ", "%20");

                _renderer.playVideo(urlToRender, unit.subtitlesUrl);
                // _paused is passed as the tracking argument, so the resume beacon fires here only
                // if the player was paused when this unit started.
                playbackStateChanged(MPMoviePlaybackState.MPMoviePlaybackPlaying, _paused);
            } else {
                log("Unit Manager detected - " + unit.manager);

                // The manager string selects an adapter from the kAPSMediaPlayerDRMPluginsGroup
                // registry. That adapter receives _currentUnit, which processQueue has just set to
                // this unit.
                UnitManager um = (UnitManager) adapterForTypeInGroup(unit.manager, kAPSMediaPlayerDRMPluginsGroup);

                if (um != null) {
                    um.start(_currentUnit);
                    showHud();
                    playbackStateChanged(MPMoviePlaybackState.MPMoviePlaybackPlaying, _paused);
                } else {
                    // An unregistered manager type drops the unit and moves on to the next entry.
                    _currentUnit = null;
                    processQueue();
                }
            }
        }

        if (unit.url == null && _renderer != null && _renderer.getView() != null) {

            // With no events and exactly one overlay, the unit is skipped if that overlay is a
            // media-route-button, and the renderer view is otherwise left as it is. Every other
            // url-less unit hides the renderer view so only its overlays show.
            if (unit.events().size() == 0 && unit.overlays().size() == 1) {
                APSMediaOverlay overlay = unit.overlays().get(0);

                if (overlay.type.equals("media-route-button")) {
                    log("Rendering empty unit -- should skip");
                    _currentUnit = null;
                    processQueue();
                }
            } else {
                log("Rendering bumper");

                _renderer.getView().setVisibility(View.GONE);
            }
            // The spinner is hidden for any url-less unit, since no media will load.
            hideHud();
        }
    }

    /**
     * Advances the playlist by one entry. A media unit gets the highest-priority renderer, usage
     * tracking, and its overlays and events queued in _eventsToTrigger, then anything due at
     * second 0 is processed. A standalone event is preloaded, and the listener callbacks resume
     * the queue later. When nothing is left, isProcessing drops, fullscreen may be left, and the
     * playlist-finished event and broadcast go out.
     */
    private void processQueue() {
        emitEvent(new ArrayList<>(), "START_PROCESSING_NEW_UNIT", MediaEventType.START_PROCESSING_NEW_UNIT, new Bundle(), null);
        Object nextUnit;

        // Reset so that a renderer switch early in the new entry does not reuse the previous
        // unit's position.
        _cachedPlaybackTime = 0;

        nextUnit = getNextUnit();
        if (nextUnit != null) {

            if (nextUnit instanceof APSMediaUnit) {
                APSMediaUnit unit = (APSMediaUnit) nextUnit;

                setCurrentRenderer(getRendererByPriority());
                log("playing new unit");
                trackUnitUsage(unit);

                // A unit with neither a url nor overlays is an empty break. Its launch and finish
                // beacons fire back to back, and the queue moves on without making it current.
                if (unit.url == null && unit.overlays().size() <= 0) {
                    log("no url");
                    trackforEvent(unit.trackingURLs.get("launch"), "empty break start", MediaEventType.LAUNCH, unit);
                    trackforEvent(unit.trackingURLs.get("finish"), "empty break end", MediaEventType.FINISH, unit);
                    processQueue();
                    return;
                }

                log("unit url: " + unit.url);

                // _currentUnit must be set before processUnit, which reads its manager and may
                // clear it.
                isProcessing = true;
                _currentUnit = unit;
                processUnit(unit);
                // When processUnit drops a unit it clears _currentUnit and runs processQueue
                // itself. Returning here keeps this call from queuing the dropped unit's events on
                // top of the next unit.
                if (_currentUnit != unit) return;
                _eventsToTrigger.addAll(unit.overlays());
                _eventsToTrigger.addAll(unit.events());
                log("VeePlay_EVENTS: We have " + _eventsToTrigger.size() + " events scheduled");
                for (Object event : _eventsToTrigger) {
                    if (event instanceof APSMediaEvent) {
                        APSMediaEvent evt = (APSMediaEvent) event;
                        log("VeePlay_EVENTS: event scheduled at: " + evt.startPoint());
                        // Each event converts its start point for absolute duration before
                        // scheduling; durationAvailable makes a second, duration-relative
                        // adjustment later.
                        evt.adjustForAbsoluteDuration();
                    } else {
                        log("VeePlay_EVENTS: overlay/adbreak scheduled at: " + ((APSMediaEvent) event).startPoint());
                    }
                }

                // The controls overlay goes in at index 0, so it is processed ahead of the unit's
                // other overlays and events.
                if (unit.controlsDisplay != APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayNone)
                    _eventsToTrigger.add(0,controlsOverlay());

                addDynamicTrackingEvents(unit);

                // Handles anything due at second 0, or whose preload window covers it, right away
                // instead of waiting for the first timer tick.
                processToTriggerEvents(0);

            } else if (nextUnit instanceof APSMediaEvent) {

                APSMediaEvent evt = (APSMediaEvent) nextUnit;

                // An unloaded event is preloaded on the worker thread with this player as its
                // listener. An event already preloading only needs the listeners attached, and an
                // event in any other state is passed over. The callbacks trigger it once it is
                // Preloaded and resume the queue when it reaches a later state or times out.
                if (evt.getState() == APSMediaEvent.APSMediaEventState.APSMediaEventStateUnloaded) {
                    AsyncWorker.getInstance().post(() -> {
                        // preloadPoint records the playback second at which preloading began;
                        // processPreloadedEvents measures the timeout from it.
                        evt.preloadPoint = currentPlaybackTime();
                        evt.registerEventStateListener(APSMediaPlayer.this);
                        evt.registerTimeoutListener(APSMediaPlayer.this);
                        evt.preload();
                    });
                } else if (evt.getState() == APSMediaEvent.APSMediaEventState.APSMediaEventStatePreloading) {
                    evt.registerEventStateListener(this);
                    evt.registerTimeoutListener(this);
                } else {
                    processQueue();
                }
            } else {
                // An entry that is neither a unit nor an event is passed over, and getNextUnit has
                // already removed it from the playlist.
                processQueue();
            }

        } else {
            isProcessing = false;

            if (leaveFullscreenOnStop) exitFullscreen();

            trackforEvent(new ArrayList<String>(), "playlist_finished", MediaEventType.PLAYLIST_FINISHED, null);
            try {
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(APSMoviePlayerFinishedNotification));
            } catch (Exception e) {
                // pass
            }
        }
    }

    /**
     * Indexes the unit's position-based tracking URLs into _dynamicTracking. The quartile names
     * become the keys 25%, 50% and 75%. Any other key that APSVASTXMLNode.durationFromString does
     * not reject with -1 is stored under the number it returns, and rejected keys are ignored.
     */
    private void addDynamicTrackingEvents(APSMediaUnit unit){

        for (String key : unit.trackingURLs.keySet()){
            switch (key) {
                case "firstQuartile":
                    appendEventToArray(_dynamicTracking,"25%", unit.trackingURLs.get(key));
                    break;
                case "midpoint":
                    appendEventToArray(_dynamicTracking,"50%", unit.trackingURLs.get(key));
                    break;
                case "thirdQuartile":
                    appendEventToArray(_dynamicTracking,"75%", unit.trackingURLs.get(key));
                    break;
                default:
                    int tmp = APSVASTXMLNode.durationFromString(key);
                    if (tmp != -1){
                        appendEventToArray(_dynamicTracking, String.valueOf(tmp), unit.trackingURLs.get(key));
                    }
                    break;
            }
        }

    }

    /**
     * Merges URL lists: it appends to the list already stored under the key or starts a new one,
     * so two sources mapping to the same position both keep their URLs. elements must not be null.
     */
    private void appendEventToArray(HashMap<String,ArrayList<String>> source, String key,ArrayList<String> elements){
        ArrayList<String> arr = source.get(key);
        if (arr == null){
            arr = new ArrayList<String>();
        }
        arr.addAll(elements);
        source.put(key,arr);
    }

    /**
     * Reports one usage hit per unit to APSUsageTracker, tagged with the unit's aps_meta_type
     * metadata (content_units. by default) and the app package name. Units marked skip_tracking,
     * and calls made before an activity exists, send nothing.
     */
    private void trackUnitUsage(APSMediaUnit unit) {
        String endpoint = (String) unit.metadata.get("aps_meta_type");

        if (endpoint == null) {
            endpoint = "content_units.";
        }

        if (unit.metadata.get("skip_tracking") == null && this.activity != null) {
            APSUsageTracker tracker = new APSUsageTracker();
            tracker.execute(endpoint, this.activity.getPackageName());
        }
    }

    /**
     * Convenience overload that both emits to listeners and sends beacons, without an extra
     * parameter bundle.
     */
    public void trackforEvent(ArrayList<String> tracking, String eventName, MediaEventType eventType, APSMediaEvent sourceObject) {
        this.trackforEvent(tracking, eventName, eventType, sourceObject, true);
    }

    public void trackforEvent(ArrayList<String> tracking, String eventName, MediaEventType eventType, APSMediaEvent sourceObject, boolean track) {
        this.trackforEvent(tracking, eventName, eventType, sourceObject, track, null);
    }

    /**
     * Main tracking call. When track is true it first emits the event to in-process listeners,
     * then sends one request per URL. Each URL is trimmed, has ^ encoded, has CLICKPOS replaced by
     * the overlay's meta_click_pos for overlay clicks, and is expanded by VASTMacroHandler.
     * Requests run on the shared thread pool executor, so the beacons for one event go out in
     * parallel. A null list sends nothing, and a bundle is created when absent so listeners always
     * get a non-null one.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void trackforEvent(ArrayList<String> tracking, String eventName, MediaEventType eventType, APSMediaEvent sourceObject, boolean track, Bundle eventBundle) {
        if (eventBundle == null) {
            eventBundle = new Bundle();
        }
        if(track) {
            this.emitEvent(tracking, eventName, eventType, eventBundle, sourceObject);
        }
        if (tracking != null) {
            for (String aTracking : tracking) {
                String track_url = aTracking.trim();
                log("## Tracking for " + eventName + " ## " + track_url);
                // For example, a query of a=^b becomes a=%5Eb before macro expansion.
                track_url = track_url.replace("^", "%5E");

                if ((eventType == MediaEventType.CLICK) && (sourceObject instanceof APSMediaOverlay)) {
                    APSMediaOverlay ov = (APSMediaOverlay) sourceObject;
                    if (ov.metadata != null && ov.metadata.get("meta_click_pos") != null) {
                        String key = (String) ov.metadata.get("meta_click_pos");
                        if (key != null)
                            track_url = track_url.replace("CLICKPOS", key);
                    }
                }

                String[] result = {new VASTMacroHandler(track_url).processUrl()};
                (new trackURL()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, result);
            }
        }
    }

    /**
     * Background task that sends one tracking request and closes the response without reading the
     * body. IO failures are passed to the HTTP errors listener when one is set.
     */
    @SuppressLint("StaticFieldLeak")
    private class trackURL extends AsyncTask<String, Void, Void> {
        protected Void doInBackground(String... urls) {
            // Embedded line breaks and tabs are stripped first, so a URL that was wrapped across
            // XML lines still parses.
            String track_url = urls[0].replace("\n", "").replace("\t", "").trim();

            if (track_url.startsWith("//")) track_url = "http:" + track_url;
            if (!track_url.startsWith("https://") && !track_url.startsWith("http://")) {
                log("Received invalid tracking url: " + track_url + ". Skipping.");
                return null; // skip invalid trackers
            }

            try {
                Request request = new Request.Builder().url(track_url).header("User-Agent", getUserAgent()).build();
                OkHttpClient client = APSMediaPlayer.getInstance().getHttpClient();
                // The call goes through the Firebase Performance wrapper around OkHttp's execute.
                // Closing the response releases the connection back to the client's pool.
                FirebasePerfOkHttpClient.execute(client.newCall(request)).close();
            } catch (IOException e) {
                HTTPErrorsListener httpErrorsListener = APSMediaPlayer.getInstance().getHttpErrorsListener();
                if (httpErrorsListener != null)
                    httpErrorsListener.onError(e);
                e.printStackTrace();
            }
            return null;
        }
    }

    public String getCurrentPlayingUrl() {
        return _currentUnit.url;
    }

    /**
     * True when no unit is loaded, otherwise the current unit's shouldAutoplay flag.
     */
    public boolean shouldAutoplay() {
        return _currentUnit == null || _currentUnit.shouldAutoplay;
    }

    /**
     * Builds a resumable snapshot of the playing unit: a copy positioned at the current playback
     * time. It carries clones of the on-screen overlays (controls and midroll excluded) and every
     * overlay or event still pending in _eventsToTrigger. Events already preloaded, triggered or
     * ignored are left out. Returns null between units.
     */
    public APSMediaUnit currentUnit() {

        if (_currentUnit == null) {
            return null;
        }

        APSMediaUnit unit = _currentUnit.copyWithZone();
        unit.initialPlaybackTime = currentPlaybackTime();


        // The copy's own overlay list is emptied first, so only overlays that are live or still
        // pending end up in it.
        unit.clearOverlays();

        if (_overlaysDisplayed != null) {
            for (APSMediaOverlay overlay : _overlaysDisplayed) {

                if (overlay.type.equals("controls")
                        || overlay.type.equals("com.minevel.mp.overlays.midroll")) {
                    continue;
                }

                APSMediaOverlay clone = overlay.cloneOverlay();
                clone.parentUnit = unit;

                try {
                    // Each cloned controller that offers setParentOverlay is pointed at its clone,
                    // so it acts on the new unit's overlay rather than the running one.
                    Method m = clone.controller.getClass().getMethod("setParentOverlay", APSMediaOverlay.class);
                    m.invoke(clone.controller, clone);
                } catch (Exception e) {
                    // TODO: Handle exception
                }

                unit.addOverlay(clone);
            }
        }

        if (_eventsToTrigger != null) {
            ArrayList<APSMediaEvent> pendingEvents = new ArrayList<>();
            for (APSMediaEvent pending : _eventsToTrigger) {
                // Pending overlays are added as the same objects, not clones, so the snapshot
                // shares them with the running unit.
                if (pending instanceof APSMediaOverlay)
                    unit.addOverlay((APSMediaOverlay) pending);
                else
                    pendingEvents.add(pending);
            }
            unit.setEvents(pendingEvents);
        }
        return unit;
    }

    /**
     * Routes a URL coming from an overlay. An apsplayer URL ending in play, pause, skip or
     * fullscreen drives the player. A URL the action delegate accepts goes to the delegate, whose
     * answer is returned. Other non-web schemes open through an ACTION_VIEW intent, and web URLs
     * open the in-app browser. In every case except the delegate's, the result is true.
     */
    public boolean openURL(String url) {
        url = url.trim();
        if (url.startsWith("apsplayer")) {
            if (url.endsWith("play")) {
                try {
                    play();
                } catch (LicenseInvalidException | RootedPhoneException e) {
                    e.printStackTrace();
                }
            } else if (url.endsWith("pause")) {
                pause();
            } else if (url.endsWith("skip")) {
                skip();
            } else if (url.endsWith("fullscreen")) {
                toggleFullscreen();
            }
        } else if (actionDelegate != null && actionDelegate.canRespondTo(url)) {
            return actionDelegate.respondTo(url);
        } else {
            if (!url.startsWith("http") && !url.startsWith("https") && !url.startsWith("//")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                if (activity != null) {
                    activity.startActivityForResult(intent, 999);
                }
            } else {
                if (url.startsWith("//")) {
                    url = "http:" + url;
                }
                // Internal Web Browser
                if (_mainView != null) {
                    Intent mBrowserIntent = new Intent(_mainView.getContext(), WebBrowser.class);
                    mBrowserIntent.putExtra("url", url);
                    if (activity != null) {
                        activity.startActivityForResult(mBrowserIntent, 999);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Runs the action stored in DismissActionContainer after a tapped web view closes. It either
     * skips the unit after a 500 ms delay, or hides the stored overlay and clears the action.
     */
    public void performPostTapAction() {
        log("performing post click action");

        switch (DismissActionContainer.INSTANCE.getDismissAction()) {
            case APSSkipUnitOnWebviewDismiss: {
                // The new Handler binds to the calling thread's looper, so this must be called on
                // a thread that has one, such as the main thread.
                Handler h = new Handler();
                h.postDelayed(APSMediaPlayer.this::skip, 500);
                break;
            }
            case APSHideOverlayOnWebviewDismiss: {
                APSMediaPlayerOverlayController overlayController = DismissActionContainer.INSTANCE.getDismissOverlay();
                if (overlayController != null) {
                    overlayController.hideOverlay();
                    DismissActionContainer.INSTANCE.unsetDismissAction();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Appends the units to the playlist and starts processing if the player is idle. If any unit
     * carries a youtube or vimeo overlay and playExternalOverlaysFullscreen is set, the fullscreen
     * activity is started instead and the queue is not processed from here. Null input does
     * nothing.
     */
    public void playMediaUnits(ArrayList<APSMediaEvent> units) {
        if (units != null) {
            _mediaUnits.addAll(units);

            boolean hasExternalYTOverlay = false;
            for (APSMediaEvent event : units) {
                if (event instanceof APSMediaUnit) {
                    APSMediaUnit unit = (APSMediaUnit) event;
                    for (APSMediaOverlay overlay : unit.overlays()) {
                        if (overlay.type.equals("com.minevel.mp.overlays.youtube") || overlay.type.equals("com.minevel.mp.overlays.vimeo")) {
                            hasExternalYTOverlay = true;
                            break;
                        }
                    }
                }
            }

            if (hasExternalYTOverlay && playExternalOverlaysFullscreen) {
                activity.startActivity(new Intent(activity, VeeplayFullscreenActivity.class));
                return;
            }

            if (!isProcessing)
                processQueue();
        }
    }

    /**
     * Starts processing whatever setMediaUnits or insertMediaUnits left in the playlist, unless
     * processing is already under way.
     */
    public void playAlreadySetMediaUnits(){
        if (!isProcessing)
            processQueue();
    }

    /**
     * Width and height are passed straight to new RelativeLayout params, which replaces any layout
     * rules set on the view before.
     */
    public void setSize(int width, int height) {
        if (_mainView == null)
            return;
        _mainView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    /**
     * Reports the current measured size converted to dip; it is 0 by 0 before init or before the
     * first layout.
     */
    public Size getSize() {
        int width = 0, height = 0;

        if (_mainView != null && activity != null) {
            width = VPUtilities.pixelsToDip(_mainView.getWidth(), this.activity);
            height = VPUtilities.pixelsToDip(_mainView.getHeight(), this.activity);
        }
        return new Size(width, height);
    }

    public ViewGroup viewController() {
        return _mainView;
    }

    public IVeeplayRenderer player() {
        return _renderer;
    }

    /**
     * Records the new state and tells listeners, and the status event goes out first. Nothing
     * further happens unless the second argument is true and a unit is current. Then the pause,
     * resume, rewind or forward beacon fires, Playing and Stopped also clear the duration and seek
     * flags, and Stopped hides the spinner.
     */
    public void playbackStateChanged(MPMoviePlaybackState state, boolean skipTracking) {
        playbackStateChanged(state,skipTracking, null);
    }

    public void playbackStateChanged(MPMoviePlaybackState state, boolean skipTracking, Bundle params) {
        log("playback state changed" + state.toString());
        this.emitEvent(new ArrayList<String>(), APSMoviePlayerStatusChangedNotification, MediaEventType.PLAYBACK_STATE_CHANGED, params, _currentUnit);

        _playbackState = state;

        if (!skipTracking || _currentUnit == null) {
            return;
        }

        switch (state) {
            case MPMoviePlaybackPaused:
                trackforEvent(_currentUnit.trackingURLs.get("pause"), "pause", MediaEventType.PAUSE, _currentUnit, true, params);
                break;
            case MPMoviePlaybackPlaying:
                _durationAvailable = false;
                isSeeking = false;
                trackforEvent(_currentUnit.trackingURLs.get("resume"), "resume", MediaEventType.RESUME, _currentUnit, true, params);
                break;
            case MPMoviePlaybackSeekingBackward:
                trackforEvent(_currentUnit.trackingURLs.get("rewind"), "rewind", MediaEventType.REWIND, _currentUnit, true, params);
                if (_paused) {
                    _playbackState = MPMoviePlaybackState.MPMoviePlaybackPaused;
                } else {
                    _playbackState = MPMoviePlaybackState.MPMoviePlaybackPlaying;
                }
                break;
            case MPMoviePlaybackSeekingForward:
                trackforEvent(_currentUnit.trackingURLs.get("forward"), "forward", MediaEventType.FORWARD, _currentUnit, true, params);
                if (_paused) {
                    _playbackState = MPMoviePlaybackState.MPMoviePlaybackPaused;
                } else {
                    _playbackState = MPMoviePlaybackState.MPMoviePlaybackPlaying;
                }
                break;
            case MPMoviePlaybackStopped:
                _durationAvailable = false;
                isSeeking = false;
                hideHud();
                break;
            default:
                break;
        }
    }

    /**
     * With a media url the recorded state is returned. Otherwise the first displayed overlay whose
     * controller has playbackState answers, and Stopped is the fallback.
     */
    public MPMoviePlaybackState playbackState() {
        if ((_currentUnit != null) && (_currentUnit.url != null)) {
            return _playbackState;
        } else {
            for (APSMediaOverlay overlay : _overlaysDisplayed) {
                try {
                    Method m = overlay.controller.getClass().getMethod("playbackState");
                    return (MPMoviePlaybackState) m.invoke(overlay.controller);
                } catch (Exception e) {
                    // TODO: Handle exception
                }
            }
        }

        return MPMoviePlaybackState.MPMoviePlaybackStopped;
    }


    /**
     * While an APSImaAdBreak is active, the pause is only emitted to listeners as USER_PAUSE. A
     * unit with media pauses the renderer and the livestream clock and fires the pause beacon.
     * Otherwise every displayed overlay with a pause method is paused.
     */
    public void pause() {
        log("video paused");
        if (currentImaAdBreak != null) {
            getInstance().emitEvent(new ArrayList<String>(), "user-pause", MediaEventType.USER_PAUSE, new Bundle(), getInstance()._currentUnit);
            return;
        }
        if (_currentUnit != null && _currentUnit.url != null && _renderer != null) {
            _renderer.pause();
            LivestreamInternalTimer.INSTANCE.stop();
            playbackStateChanged(MPMoviePlaybackState.MPMoviePlaybackPaused, true);
            // _paused is set after the beacon, so the next play sees it and fires the resume
            // beacon.
            _paused = true;
        } else {
            for (APSMediaOverlay overlay : _overlaysDisplayed) {
                try {
                    Method m = overlay.controller.getClass().getMethod("pause");
                    m.invoke(overlay.controller);
                } catch (Exception e) {
                    // TODO: Handle exception
                }
            }
        }
    }

    /**
     * Resumes only a paused player, through play, and then restarts the livestream clock. License
     * or root errors are printed and playback stays paused. While an APSImaAdBreak is active, a
     * USER_UNPAUSE event is emitted instead.
     */
    public void resumePlay() {
        log("resume called");
        if (currentImaAdBreak != null) {
            getInstance().emitEvent(new ArrayList<String>(), "user-pause", MediaEventType.USER_UNPAUSE, new Bundle(), getInstance()._currentUnit);
            return;
        }
        if (_paused) {
            try {
                play();
                LivestreamInternalTimer.INSTANCE.start();
            } catch (LicenseInvalidException | RootedPhoneException e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isPaused(){
        return _paused;
    }

    /**
     * Rejects playback by throwing when a retrieved license is invalid or, if restricted, when the
     * device is rooted. A url-less unit forwards play to its overlays and is finished if none of
     * them accepts. A media unit asks the renderer to resume, and the renderer's return value
     * decides whether the Playing state is published.
     */
    public void play() throws LicenseInvalidException, RootedPhoneException {
        log("play called");

        if (LicenseValidator.getInstance().isLicenseRetrieved() && !LicenseValidator.getInstance().isLicenseValid())
            throw new LicenseInvalidException();

        if (restrictRootedAccess && VPUtilities.isRooted())
            throw new RootedPhoneException();

        if (_currentUnit != null && _currentUnit.url == null) {
            boolean playHandled = false;

            for (APSMediaOverlay overlay : _overlaysDisplayed) {
                try {
                    Method m = overlay.controller.getClass().getMethod("play");
                    m.invoke(overlay.controller);
                    playHandled = true;
                } catch (Exception e) {
                    // TODO: Handle exception
                }
            }
            if (!playHandled) {
                unitFinished(MPMovieFinishReason.MPMovieFinishReasonNone);
            }
        } else if (_renderer != null) {
            boolean shouldBroadcast = _renderer.resumePlay();
            if(shouldBroadcast){
                _playbackState = MPMoviePlaybackState.MPMoviePlaybackPlaying;
                // _paused still holds its old value here, so the resume beacon fires only when
                // leaving a pause.
                playbackStateChanged(_playbackState, _paused);
            }
            _paused = false;
        }
    }

    /**
     * With a unit loaded, stop finishes it with reason None, which moves on to the next entry.
     * Otherwise every overlay with a stop method is stopped.
     */
    public void stop() {
        log("stop called");
        if (_currentUnit != null) {
            unitFinished(MPMovieFinishReason.MPMovieFinishReasonNone);
        } else {
            for (APSMediaOverlay overlay : _overlaysDisplayed) {
                try {
                    Method m = overlay.controller.getClass().getMethod("stop");
                    m.invoke(overlay.controller);
                } catch (Exception e) {
                    // TODO: Handle exception
                }
            }
        }
    }

    /**
     * Returns the position in milliseconds. An active APSImaAdBreak answers first. A media unit
     * reports the livestream clock when duration is 0, or else the renderer position. Otherwise
     * the first overlay offering currentPlaybackTime answers, and 0 is the fallback.
     */
    public int currentPlaybackTime() {
        if (isPlayingImaAd()) {
            return getCurrentImaAdBreak().currentPlaybackTime();
        }
        if (_currentUnit != null && _currentUnit.url != null) {
            if (_renderer != null && activity != null) {

                if (movieSourceTypeIsLiveStream())
                    return LivestreamInternalTimer.INSTANCE.getCurrentTime();

                try {
                    // The renderer is queried on the UI thread through a FutureTask. From a
                    // background thread this blocks until the UI thread has run it; on the UI
                    // thread runOnUiThread runs the task at once, so get returns without waiting.
                    Callable<Integer> myCallable = () -> _renderer.getCurrentPosition();
                    FutureTask<Integer> task = new FutureTask<>(myCallable);
                    activity.runOnUiThread(task);
                    return task.get();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        } else {
            for (APSMediaOverlay overlay : _overlaysDisplayed) {
                try {
                    Method m = overlay.controller.getClass().getMethod("currentPlaybackTime");
                    return (int) m.invoke(overlay.controller);
                } catch (Exception e) {
                    // TODO: Handle exception
                }
            }
        }
        return 0;
    }

    /**
     * For media units this returns the value stored by setPlayableDuration. For overlay-only units
     * it returns the first overlay's playableDuration times scale, so 12 with scale 1000 gives
     * 12000. scale does not apply to the media branch.
     */
    public int playableDuration(int scale) {
        if (_currentUnit != null && _currentUnit.url != null) {
            return _playableDuration;
        } else {
            for (APSMediaOverlay overlay : _overlaysDisplayed) {
                try {
                    Method m = overlay.controller.getClass().getMethod("playableDuration");
                    return scale * (int) m.invoke(overlay.controller);
                } catch (Exception e) {
                    // TODO: Handle exception
                }
            }
        }
        return 0;
    }

    /**
     * Seeks the media only once its duration is known. The target is compared with the current
     * position to pick a direction, and an equal target returns without doing anything. It then
     * settles triggered overlays, fires the rewind or forward beacon, applies the unit's ad-break
     * rules and clamps the target. Before the duration is known, or for url-less units, overlays
     * offering setCurrentPlaybackTime receive the position instead.
     */
    public void seekTo(int miliseconds) {
        log("VeePlay_EVENTS: seekTo called for: " + miliseconds);
        if (_durationAvailable) {
            if (_currentUnit != null && _currentUnit.url != null) {
                MPMoviePlaybackState state;

                if (currentPlaybackTime() > miliseconds)
                    state = MPMoviePlaybackState.MPMoviePlaybackSeekingBackward;
                else if (currentPlaybackTime() < miliseconds)
                    state = MPMoviePlaybackState.MPMoviePlaybackSeekingForward;
                else
                    return;

                isSeeking = false;

                // Triggered overlays are checked against the target second while isSeeking is
                // false, so those that are still running also receive an update call.
                processTriggeredEvents(miliseconds / 1000);

                Bundle bundle = new Bundle();
                bundle.putInt("position", miliseconds);

                playbackStateChanged(state, true, bundle);
                isSeeking = true;

                handleSeekBehavior(miliseconds, state);

                // Targets at or past the end clamp to one second before it: with a duration of
                // 60000, seekTo(70000) seeks to 59000.
                int seek = duration();
                if (miliseconds < seek) {
                    _renderer.seekTo(miliseconds);
                } else {
                    _renderer.seekTo(duration() - 1000);
                }
                return;
            }
        }

        for (APSMediaOverlay overlay : _overlaysDisplayed) {
            try {
                Method m = overlay.controller.getClass().getMethod("setCurrentPlaybackTime", int.class);
                m.invoke(overlay.controller, miliseconds);
            } catch (Exception e) {
                // TODO: Handle exception
            }
        }
    }

    /**
     * Only forward and backward seeks change the scheduled events.
     */
    private void handleSeekBehavior(int miliseconds, MPMoviePlaybackState state) {
        switch (state) {
            case MPMoviePlaybackSeekingForward:
                handleSeekForwardBehavior(miliseconds);
                break;
            case MPMoviePlaybackSeekingBackward:
                handleSeekBackwardBehavior(miliseconds);
                break;
        }
    }

    /**
     * Moves events that a forward seek put in _ignoredEvents back into _eventsToTrigger when they
     * start at or after the new position. For example, with ignored breaks at 10 s and 40 s and a
     * seek back to 20000 ms, only the 40 s break is restored.
     */
    private void handleSeekBackwardBehavior(int miliseconds) {
        int currentTime = miliseconds / 1000;
        CopyOnWriteArrayList<APSMediaEvent> arrayToRemove = new CopyOnWriteArrayList<>();
        if (_ignoredEvents.size() > 0) {
            for (APSMediaEvent event : _ignoredEvents) {
                if (event.startPoint() >= currentTime) {
                    arrayToRemove.add(event);
                }
            }
        }

        if (arrayToRemove.size() > 0) {
            _eventsToTrigger.addAll(arrayToRemove);
            _ignoredEvents.removeAll(arrayToRemove);
        }

    }

    /**
     * Applies the unit's seek handling, unless it is PlayAllBreaks, to events jumped over, meaning
     * those starting before the target second. It finds the earliest and latest of their start
     * points. PlayFirstBreak keeps one event at the earliest point and moves the rest to
     * _ignoredEvents. PlayLastBreak first unloads and ignores preloaded events, then keeps one at
     * the latest point. Kept events stay queued and trigger on the next tick, since their start
     * has already passed.
     */
    private void handleSeekForwardBehavior(int miliseconds) {
        if (_currentUnit.seekHandling != APSMediaUnit.APSHandleSeekEvent.APSHandleSeekEventPlayAllBreaks) {

            int onTime = miliseconds / 1000;

            int firstFunelEventStartPoint = -1;
            int lastFunelEventStartPoint = -1;
            for (APSMediaEvent event : _eventsToTrigger) {
                // For example, pending starts of 10, 10 and 40 with a seek to 60000 ms give an
                // earliest point of 10 and a latest of 40.
                if (event.startPoint() < onTime) {
                    if (firstFunelEventStartPoint == -1) {
                        firstFunelEventStartPoint = event.startPoint();
                    } else if (event.startPoint() < firstFunelEventStartPoint) {
                        firstFunelEventStartPoint = event.startPoint();
                    }

                    if (lastFunelEventStartPoint == -1) {
                        lastFunelEventStartPoint = event.startPoint();
                    } else if (event.startPoint() > lastFunelEventStartPoint) {
                        lastFunelEventStartPoint = event.startPoint();
                    }
                }
            }

            CopyOnWriteArrayList<APSMediaEvent> arrayToRemove = new CopyOnWriteArrayList<>();
            boolean firstEventKept = false; // first event was detected

            switch (_currentUnit.seekHandling) {
                case APSHandleSeekEventPlayFirstBreak:
                    log("seek handling: first");
                    // When any event is already preloaded, no jumped-over event is kept: all of
                    // them are ignored.
                    if (_preloadedEvents.size() > 0) {
                        for (APSMediaEvent event : _eventsToTrigger) {
                            if (event.startPoint() < onTime)
                                arrayToRemove.add(event);
                        }
                    } else {
                        // With starts 10, 10 and 40 and a target of 60, the first 10 is kept,
                        // while the second 10 and the 40 are ignored.
                        for (APSMediaEvent event : _eventsToTrigger) {
                            if (event.startPoint() < onTime) {
                                if (event.startPoint() != firstFunelEventStartPoint)
                                    arrayToRemove.add(event);
                                else {
                                    // When several events share the kept start point, only the
                                    // first in list order survives. The firstEventKept flag marks that one has
                                    // been kept.
                                    if (!firstEventKept)
                                        firstEventKept = true;
                                    else
                                        arrayToRemove.add(event);
                                }
                            }
                        }
                    }
                    _ignoredEvents.addAll(arrayToRemove);
                    _eventsToTrigger.removeAll(arrayToRemove);

                    break;
                case APSHandleSeekEventPlayLastBreak:
                    log("seek handling: last");
                    // If breaks are already preloaded and nothing else is pending, the seek leaves
                    // everything as it is.
                    if (_preloadedEvents.size() > 0 && _eventsToTrigger.size() == 0) {
                        return;
                    }

                    // Preloaded events are unloaded and ignored, so that only the latest
                    // jumped-over break plays.
                    if (_preloadedEvents.size() > 0) {
                        for (APSMediaEvent event : _preloadedEvents) {
                            event.unload();
                            _ignoredEvents.add(event);
                        }
                        _preloadedEvents.clear();
                    }

                    // With starts 10, 10 and 40 and a target of 60, the 40 event is kept and both
                    // 10 events are ignored.
                    for (APSMediaEvent event : _eventsToTrigger) {
                        if (event.startPoint() < onTime) {
                            if (event.startPoint() != lastFunelEventStartPoint)
                                arrayToRemove.add(event);
                            else {
                                if (!firstEventKept)
                                    firstEventKept = true;
                                else
                                    arrayToRemove.add(event);
                            }
                        }
                    }
                    _ignoredEvents.addAll(arrayToRemove);
                    _eventsToTrigger.removeAll(arrayToRemove);
                    break;
            }
        }
    }

    /**
     * Returns the duration in milliseconds, resolved in the same order as currentPlaybackTime. An
     * active APSImaAdBreak answers first, then the renderer on the UI thread, then the first
     * overlay offering duration, with 0 as the fallback.
     */
    public int duration() {
        if (isPlayingImaAd()) {
            return getCurrentImaAdBreak().duration();
        }

        if (_currentUnit != null && _currentUnit.url != null) {
            if (_renderer != null && activity != null) {
                try {
                    Callable<Integer> myCallable = () -> _renderer.duration();
                    FutureTask<Integer> task = new FutureTask<>(myCallable);
                    activity.runOnUiThread(task);
                    return task.get();
                } catch (NullPointerException e) {
                    // may happen on exit
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                }
            }
        } else {
            for (APSMediaOverlay overlay : _overlaysDisplayed) {
                try {
                    Method m = overlay.controller.getClass().getMethod("duration");
                    return (int) m.invoke(overlay.controller);
                } catch (Exception e) {
                    // TODO: Handle exception
                }
            }
        }
        return 0;
    }

    public boolean isPlaying() {
        return playbackState() == MPMoviePlaybackState.MPMoviePlaybackPlaying;
    }

    /**
     * A zero duration counts as a live stream. That also covers media whose duration is not yet
     * reported and url-less units with no overlay that reports one.
     */
    public boolean movieSourceTypeIsLiveStream() {
        return duration() == 0;
    }

    /**
     * Fires the skip beacon and finishes the unit. _skipped suppresses the complete, close and
     * error beacons in unitFinished, and the queue then moves on.
     */
    public void skip() {
        if (_currentUnit != null) {
            trackforEvent(_currentUnit.trackingURLs.get("skip"), "skip", MediaEventType.SKIP, _currentUnit);
        }
        _skipped = true;
        unitFinished(MPMovieFinishReason.MPMovieFinishReasonNone);
    }

    /**
     * Flags a backward step and finishes the current unit, so the processQueue run inside
     * unitFinished takes the previous entry from getNextUnit.
     */
    public void back() {
        _goBack = true;
        unitFinished(MPMovieFinishReason.MPMovieFinishReasonNone);
    }

    /**
     * Called when media becomes playable. It starts the playback timer and starts the livestream
     * clock at the unit's initial time, stopping the clock at once if autoplay is off. It seeks to
     * the initial time when the renderer does not handle that itself, and fires the launch,
     * impression, creativeView and start beacons in that order.
     */
    public void loadStatePlayable() {
        log("state playable entered");
        createTimer();
        if (_currentUnit != null) {
            LivestreamInternalTimer.INSTANCE.start(_currentUnit.initialPlaybackTime);

            if (!_currentUnit.shouldAutoplay)
                LivestreamInternalTimer.INSTANCE.stop();

            if (_currentUnit != null && _renderer != null) {
                if (_currentUnit.initialPlaybackTime > 0
                        && !_renderer.handlesInitialPlaybackTime()) {
                    _renderer.seekTo(_currentUnit.initialPlaybackTime);
                    log("initial playback set. seeking to " + _currentUnit.initialPlaybackTime);
                } else {
                    log("no initial playback time set");
                }
            }
            trackforEvent(_currentUnit.trackingURLs.get("launch"), "launch for non-linear", MediaEventType.LAUNCH, _currentUnit);
            trackforEvent(_currentUnit.trackingURLs.get("impression"), "impression", MediaEventType.IMPRESSION, _currentUnit);
            trackforEvent(_currentUnit.trackingURLs.get("creativeView"), "creativeView", MediaEventType.CREATIVE_VIEW, _currentUnit);
            trackforEvent(_currentUnit.trackingURLs.get("start"), "start", MediaEventType.START, _currentUnit);
        }
    }

    /**
     * Ends the current unit and, unless the reason is UserExited, advances the queue. The renderer
     * and listeners are told first. Beacons fire while _currentUnit and _overlaysDisplayed still
     * hold data, then the unit manager is ended. Only after that is per-unit state cleared and the
     * task cancelled, so processQueue starts clean. With no current unit, only the overlay and
     * state clean-up runs before processQueue.
     */
    public void unitFinished(MPMovieFinishReason reason) {
        log("Unit finished called: " + reason);

        if (reason == MPMovieFinishReason.MPMovieFinishReasonPlaybackError) {
            if (activity != null)
                try {
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(APSMoviePlayerErrorNotification));
                } catch (Exception e) {
                    // pass
                }
        }

        if (_renderer != null)
            _renderer.unitFinished(reason);
        // Passing true makes the Stopped state clear the seek and duration flags and hide the
        // spinner.
        playbackStateChanged(MPMoviePlaybackState.MPMoviePlaybackStopped, true);

        // Midroll overlays send no finish beacon here. Controls views live on _mainView rather
        // than in the overlay container, so they are removed separately on the main thread.
        for (APSMediaOverlay ov : _overlaysDisplayed) {
            if (!ov.type.equals("com.minevel.mp.overlays.midroll")) {
                trackforEvent(ov.trackingURLs.get("finish"), "finish for non-linear", MediaEventType.FINISH, ov);
            }

            if (ov.type.equals("controls")) {
                try {
                    Method m = ov.controller.getClass().getMethod("getView");
                    final View toRemove = (View) m.invoke(ov.controller);
                    APSMediaPlayer.handler.post(() -> _mainView.removeView(toRemove));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        if (_currentUnit != null && !_skipped) {
            if (reason == MPMovieFinishReason.MPMovieFinishReasonPlaybackEnded) {
                trackforEvent(_currentUnit.trackingURLs.get("complete"), "complete", MediaEventType.COMPLETE, _currentUnit);
            } else if (reason == MPMovieFinishReason.MPMovieFinishReasonUserExited) {
                trackforEvent(_currentUnit.trackingURLs.get("close"), "close", MediaEventType.CLOSE, _currentUnit);
                trackforEvent(_currentUnit.trackingURLs.get("closeLinear"), "closeLinear", MediaEventType.CLOSE_LINEAR, _currentUnit);
            } else if (reason == MPMovieFinishReason.MPMovieFinishReasonPlaybackError) {
                trackforEvent(_currentUnit.trackingURLs.get("error"), "linear playback error", MediaEventType.ERROR, _currentUnit);

                // On a playback error, a fallback unit taken from the unit's buffet list is
                // inserted at _nextPlaylistIndex, so processQueue plays it next. Each failure uses
                // up one buffet entry.
                if (_currentUnit.buffet != null && _currentUnit.buffet.size() > 0) {
                    _mediaUnits.add(_nextPlaylistIndex, _currentUnit.buffet.remove(0));
                }
            }
        }
        if (_currentUnit != null)
            trackforEvent(_currentUnit.trackingURLs.get("finish"), "finish", MediaEventType.FINISH, _currentUnit);

        if (handler != null)
            handler.post(() -> {
                if (_overlayContainer != null) _overlayContainer.removeAllViews();
            });

        // The unit's manager adapter gets end, the counterpart of start in processUnit.
        if (_currentUnit != null && _currentUnit.manager != null) {
            UnitManager manager = (UnitManager) adapterForTypeInGroup(_currentUnit.manager, kAPSMediaPlayerDRMPluginsGroup);
            if (manager != null)
                manager.end();
        }

        _currentUnit = null;
        _paused = false;
        _skipped = false;
        _durationAvailable = false;
        _lastViewabilityState = APSViewability.Undetermined;
        isSeeking = false;
        _overlaysDisplayed.clear();
        _eventsToTrigger.clear();
        _preloadedEvents.clear();
        _triggeredEvents.clear();
        _ignoredEvents.clear();
        _dynamicTracking.clear();
        // Cancelling the task stops per-tick event processing; createTimer schedules a new task
        // when the next unit becomes playable.
        if (timerTask != null) {
            timerTask.cancel();
        }
        LivestreamInternalTimer.INSTANCE.stop();
        LivestreamInternalTimer.INSTANCE.reset();

        if (activity != null) {
            try {
                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(APSMoviePlayerControlsHiddenNotification));
            } catch (Exception e) {
                // pass
            }
        }
        // UserExited, which finish passes, stops here without taking another playlist entry.
        if (reason != MPMovieFinishReason.MPMovieFinishReasonUserExited) {
            processQueue();
        }
    }

    /**
     * A volume of 0 fires the mute beacon each time it is reported. Unmute fires only on the first
     * non-zero volume after a mute, so further changes above 0 send nothing.
     */
    @Override
    public void volumeChanged(int volume) {
        if (volume == 0) {
            _muted = true;
            if (_currentUnit != null) {
                trackforEvent(_currentUnit.trackingURLs.get("mute"), "mute", MediaEventType.MUTE, _currentUnit);
            }
        } else {
            if (_muted) {
                _muted = false;
                if (_currentUnit != null) {
                    trackforEvent(_currentUnit.trackingURLs.get("unmute"), "unmute", MediaEventType.UNMUTE, _currentUnit);
                }
            }
        }
    }

    /**
     * Tears the player down. It leaves fullscreen if configured, stops overlays and the timer, and
     * finishes the unit as UserExited so the queue does not advance. It then emits destroyed and
     * releases the renderer, unregisters the volume observer and empties the view tree. Last, it
     * stops the worker, the handler thread and cast, and drops the singleton. The playlist is not
     * cleared, but getInstance afterwards returns a new object.
     */
    public void finish() {

        log("Finish called - tearing down Veeplay resources.");

        if (leaveFullscreenOnStop && isFullscreen())
            exitFullscreen();

        if (_overlaysDisplayed != null) {
            for (APSMediaOverlay overlay : _overlaysDisplayed) {
                try {
                    Method m = overlay.controller.getClass().getMethod("stop");
                    m.invoke(overlay.controller);
                } catch (Exception e) {
                    // TODO: Handle exception
                }
            }
        }
        if (timerTask != null)
            timerTask.cancel();
        if (timer != null)
            timer.cancel();

        unitFinished(MPMovieFinishReason.MPMovieFinishReasonUserExited);

        // A null URL list means listeners receive the event and no beacon is sent.
        trackforEvent(null, "destroyed", MediaEventType.DESTROYED, null);

        if (_renderer != null)
            _renderer.release();
        _renderer = null;

        if (activity != null && volumeChangeObserver != null)
            activity.getContentResolver().unregisterContentObserver(volumeChangeObserver);

        if (_mainView != null)
            _mainView.removeAllViews();

        AsyncWorker.getInstance().stop();
        handlerThread.quit();
        VeeplayCastManager.getInstance().release();
        instance = null;

    }

    /**
     * Finishes with PlaybackEnded, which fires the complete beacon before moving on; step finishes
     * with None, which moves on without it.
     */
    public void next() {
        unitFinished(MPMovieFinishReason.MPMovieFinishReasonPlaybackEnded);
    }

    public void step() {
        unitFinished(MPMovieFinishReason.MPMovieFinishReasonNone);
    }

    /**
     * Called once the media duration in milliseconds is known. It converts pending events,
     * displayed overlays and percentage tracking keys to absolute seconds, then sets
     * _durationAvailable. For example, at 120000 ms the 25% key becomes 30 and the 75% key becomes
     * 90.
     */
    final void durationAvailable(final int duration) {

        for (Object event : _eventsToTrigger) {
            if (event instanceof APSMediaEvent)
                ((APSMediaEvent) event).adjustRelativeToDuration(duration / 1000);
        }

        for (APSMediaOverlay overlay : _overlaysDisplayed) {
            overlay.adjustRelativeToDuration(duration / 1000);
        }

        // The loop iterates over a copy because entries are added to and removed from
        // _dynamicTracking inside it.
        HashMap<String,ArrayList<String>> temp = new HashMap<String, ArrayList<String>>(_dynamicTracking);

        // percentage keys become absolute positions in seconds
        for (String key : temp.keySet()) {
            if (key.contains("%")) {
                // Computed in double as floor(percent * duration / 1000 / 100): 50% of 95000 ms
                // gives floor(47.5) = 47.
                int positionInSeconds = (int) Math.floor((double) Integer.parseInt(key.replace("%", "")) * (duration) / 1000 / 100);
                appendEventToArray(_dynamicTracking, String.valueOf(positionInSeconds),_dynamicTracking.get(key));
                _dynamicTracking.remove(key);
            }
        }

        _durationAvailable = true;
    }

    /**
     * Replaces any previous timer and task with a new PlaybackTimerTask, run on a java.util.Timer
     * thread every 200 ms with no initial delay. Cancelling the old Timer first stops two timers
     * from ticking at once.
     */
    private void createTimer() {
        if (timerTask != null)
            timerTask.cancel();

        timerTask = new PlaybackTimerTask(this);
        if (timer != null)
            timer.cancel();
        timer = new Timer();
        timer.schedule(timerTask, 0, 200);
    }

    /**
     * On each tick, moves due events out of _eventsToTrigger. An event inside its preload window,
     * from startPoint - preloadInterval up to just before startPoint, starts preloading and moves
     * to _preloadedEvents; start 30 with interval 5 preloads at seconds 25 to 29. An event at or
     * past its start preloads on the worker and is triggered on the main thread if it is
     * Preloaded. The copy-on-write list allows removal during iteration.
     */
    final void processToTriggerEvents(final int onTime) {
        for (APSMediaEvent event : _eventsToTrigger) {
            if (onTime >= (event.startPoint() - event.preloadInterval) && onTime < event.startPoint()) {
                // event should be prelaoded now

                AsyncWorker.getInstance().post(() -> {
                    event.preloadPoint = onTime;
                    event.preload();
                });

                _preloadedEvents.add(event);
                _eventsToTrigger.remove(event);
            } else if (onTime >= event.startPoint()) {
                AsyncWorker.getInstance().post(() -> {
                    event.preloadPoint = onTime;
                    event.preload();

                    // The state is checked right after preload returns. An event that is not yet
                    // Preloaded waits in _preloadedEvents for processPreloadedEvents.
                    if (event.getState() == APSMediaEvent.APSMediaEventState.APSMediaEventStatePreloaded) {

                        handler.post(() -> {

                            event.trigger();

                            if (event instanceof APSMediaOverlay) {
                                APSMediaOverlay ov = (APSMediaOverlay) event;
                                // Overlays count toward usage tracking unless marked
                                // skip_tracking; they are then added to the displayed list and
                                // attached to the view tree.
                                if (ov.metadata.get("skip_tracking") == null) {
                                    APSUsageTracker tracker = new APSUsageTracker();
                                    tracker.execute("overlays.", activity.getPackageName());
                                }

                                _overlaysDisplayed.add(ov);
                                updateDisplayedOverlays();
                            }
                        });

                        // Events whose end point is -1 have no end, so they are not tracked for
                        // unloading.
                        if (event.endPoint() != -1) {
                            _triggeredEvents.add(event);
                        }

                    } else {
                        _preloadedEvents.add(event);
                    }

                });

                _eventsToTrigger.remove(event);
            }
        }
    }

    /**
     * Spreads the unit's dynamic midroll events evenly over the media, once per unit. The usable
     * span is the duration minus both offsets, divided by the event count, and the count is
     * reduced while the spacing is below the minimum. Events are placed from the initial offset at
     * that spacing, given open end points and queued. For example, 600000 ms, offsets of 30 s and
     * 30 s, three events and a 60 s minimum give a 540000 ms span and starts at 30, 210 and 390.
     */
    final void positionDynamicEvents() {

        if (_currentUnit == null || _currentUnit._positionedDynamicEvents)
            return;

        if (_currentUnit.dynamicEvents().size() == 0)
            return;

        int videoDurationInMs = duration();

        int totalAdDurationInMS = videoDurationInMs - _currentUnit.midcontentAdMinimumInitialOffset * 1000 - _currentUnit.midcontentAdMinimumFinalOffset * 1000;

        // For example, a 50 s video with 30 s offsets at both ends leaves no room, so nothing is
        // placed and the unit is marked as done.
        if (totalAdDurationInMS <= 0) { // if video not longer than the offsets
            log("impossible to position any midcontent events");
            _currentUnit._positionedDynamicEvents = true;
            return;
        }

        int eventsCount = _currentUnit.dynamicEvents().size();

        log("MIDROLLS -- we have " + eventsCount + " events to position in total ad time: " + totalAdDurationInMS + " for duration: " + duration() + " initial offset" + _currentUnit.midcontentAdMinimumInitialOffset + " final offset " + _currentUnit.midcontentAdMinimumFinalOffset);

        int optimalSpacingMS = totalAdDurationInMS / eventsCount;

        // With the same 540000 ms span and a 200 s minimum, three events give 180000 ms, which is
        // too small, so the count drops to two at 270000 ms.
        while (optimalSpacingMS < _currentUnit.midcontentAdMinimumSpacing * 1000 && eventsCount > 1) {
            --eventsCount;
            optimalSpacingMS = totalAdDurationInMS / eventsCount;
        }

        if (eventsCount == 0) {
            log("impossible to position any midcontent events");
            _currentUnit._positionedDynamicEvents = true;
            return;
        }

        int optimalSpacing = optimalSpacingMS / 1000;

        // Up to one more event than the spacing count is placed: with a count of two and three
        // events, the starts are 30, 300 and 570.
        int positionedEvents = eventsCount + 1;

        log("MIDROLLS -- final optimal spacing: " + optimalSpacing + ". positioning " + positionedEvents + " events");

        int startPointInSeconds = _currentUnit.midcontentAdMinimumInitialOffset;

        for (APSMediaEvent event : _currentUnit.dynamicEvents()) {

            if (positionedEvents <= 0)
                break;

            log("MIDROLLS -- positioning event at: " + startPointInSeconds);
            event.setStartPoint(String.valueOf(startPointInSeconds));
            event.setEndPoint("-1");
            event.dynamicPosition = false;

            _eventsToTrigger.add(event);

            startPointInSeconds += optimalSpacing;
            --positionedEvents;
        }

        _currentUnit._positionedDynamicEvents = true;
    }

    /**
     * On each tick, settles the events waiting in _preloadedEvents. Failed events are dropped, as
     * are events still preloading past preloadPoint plus timeout. Preloaded events are triggered
     * on the main thread once their start second is reached.
     */
    final void processPreloadedEvents(final int onTime) {
        for (APSMediaEvent event : _preloadedEvents) {
            if (event.getState() == APSMediaEvent.APSMediaEventState.APSMediaEventStateFailed) {
                _preloadedEvents.remove(event);
            } else if (event.getState() == APSMediaEvent.APSMediaEventState.APSMediaEventStatePreloading) {
                // For example, if preloading began at second 25 with a timeout of 10, the event is
                // dropped at second 35 if it is still preloading.
                long timeoutPoint = event.preloadPoint + event.timeout;

                if (timeoutPoint < event.timeout)
                    timeoutPoint = event.timeout; // if overflow happened

                if (onTime >= timeoutPoint) {
                    _preloadedEvents.remove(event);
                    log("Removed timed out event. Preload interval: " + event.preloadInterval + " timeout: " + event.timeout + " timeoutPint: " + timeoutPoint);
                }
            } else if (event.getState() == APSMediaEvent.APSMediaEventState.APSMediaEventStatePreloaded) {
                if (onTime >= event.startPoint()) {
                    handler.post(() -> {
                        event.trigger();

                        if (event instanceof APSMediaOverlay) {
                            APSMediaOverlay ov = (APSMediaOverlay) event;
                            if (ov.metadata.get("skip_tracking") == null) {
                                APSUsageTracker tracker = new APSUsageTracker();
                                tracker.execute("overlays.", activity.getPackageName());
                            }

                            _overlaysDisplayed.add(ov);
                            updateDisplayedOverlays();
                        }
                    });

                    if (event.endPoint() != -1) {
                        _triggeredEvents.add(event);
                    }

                }
            }
        }
    }

    /**
     * Runs each tick and on seek, walking the triggered events. While an overlay's end second has
     * not passed and it is not finished, its controller gets update(duration, position in ms) on
     * the main thread, unless a seek is in progress. Otherwise the overlay is unloaded and
     * removed. When repeatAfter is not -1, a clone moved by incrementStartAndEndPointsWithInterval
     * is queued again, and then the overlay is taken off screen.
     */
    @SuppressWarnings("unchecked")
    final void processTriggeredEvents(final int onTime) {
        for (APSMediaOverlay ov : (CopyOnWriteArrayList<APSMediaOverlay>) (CopyOnWriteArrayList) _triggeredEvents) {
            // endPoint >= onTime keeps an overlay through its end second: one ending at 15 still
            // updates at 15 and is removed at 16.
            if ((ov.endPoint() >= onTime) && ov.getState() != APSMediaEvent.APSMediaEventState.APSMediaEventStateFinished) {
                if (!isSeeking) {
                    handler.post(() -> {
                        try {
                            Method m = ov.controller.getClass().getMethod("update", int.class, int.class);
                            m.invoke(ov.controller, duration(), onTime * 1000);
                        } catch (Exception ex) {
                            // TODO: Handle exception
                        }
                    });
                }
            } else {
                ov.onUnload();
                _triggeredEvents.remove(ov);
                if (ov.repeatAfter != -1) {
                    APSMediaEvent nev = ov.cloneOverlay();
                    nev.incrementStartAndEndPointsWithInterval(ov.repeatAfter);
                    _eventsToTrigger.add(nev);
                }
                if (_overlaysDisplayed.contains(ov)) {
                    _overlaysDisplayed.remove(ov);
                    updateDisplayedOverlays();
                }
            }
        }
    }

    /**
     * Re-applies the layout of every displayed overlay whose controller reports non-zero alpha,
     * and stops those at alpha 0. It runs after fullscreen toggles, orientation changes and
     * activity resume.
     */
    public void resetDisplayedOverlays() {
        for (APSMediaOverlay ov : _overlaysDisplayed) {
            try {
                Method m = ov.controller.getClass().getMethod("getAlpha");
                float alpha = (float) m.invoke(ov.controller);
                if (alpha != 0) {
                    positionOverlay(ov);
                } else {
                    m = ov.controller.getClass().getMethod("stop");
                    m.invoke(ov.controller);
                }
            } catch (Exception e) {
                // TODO: Handle exception
            }

        }
    }

    public void orientationWillChange() {
        resetDisplayedOverlays();
    }

    /**
     * Attaches every displayed overlay whose view is not yet in the view tree. It positions the
     * overlay, hides it with a zero-alpha animation, and adds it through the controller: controls
     * go to _mainView and others to the overlay container. It sets zIndex as elevation and fades
     * the overlay in. Launch, impression and creativeView beacons follow. Overlays already
     * attached are skipped before the beacons, so beacons go out once per attach.
     */
    private void updateDisplayedOverlays() {
        for (APSMediaOverlay ov : _overlaysDisplayed) {
            try {
                Method m = ov.controller.getClass().getMethod("getView");
                View toAdd = (View) m.invoke(ov.controller);

                if ((_overlayContainer.indexOfChild(toAdd) != -1) || (_mainView.indexOfChild(toAdd) != -1)) {
                    continue; // if view already added
                }

                if (toAdd != null) {
                    positionOverlay(ov);

                    Animation anim = new AlphaAnimation(0.0f, 0.0f);
                    anim.setDuration(100);
                    anim.setFillAfter(true);
                    toAdd.startAnimation(anim);

                    m = ov.controller.getClass().getMethod("addViewToContainer", ViewGroup.class);

                    if (ov.type.equals("controls"))
                        m.invoke(ov.controller, _mainView);
                    else
                        m.invoke(ov.controller, _overlayContainer);

                    ov.controller.getView().setZ(ov.zIndex);

                    anim = new AlphaAnimation(0.0f, 1.0f);
                    // fadeInDuration is truncated to whole seconds before conversion, so 0.5 gives
                    // a 0 ms fade and 2.7 gives 2000 ms.
                    anim.setDuration(((int) ov.fadeInDuration) * 1000);
                    anim.setFillAfter(true);
                    toAdd.startAnimation(anim);

                }


                trackforEvent(ov.trackingURLs.get("launch"), "launch for non-linear", MediaEventType.LAUNCH, ov);
                trackforEvent(ov.trackingURLs.get("impression"), "impression for ad", MediaEventType.IMPRESSION, ov);
                trackforEvent(ov.trackingURLs.get("creativeView"), "creativeView for non-linear", MediaEventType.CREATIVE_VIEW, ov);

            } catch (Exception e) {
                // TODO: Handle exception
            }
        }
    }

    /**
     * Turns an overlay's size and offset strings into layout params. Width takes a screen
     * percentage, a multiple of the height ending in h, or a plain number. Height takes a
     * percentage, a multiple of the width ending in w, or a plain number. On a 1080-wide screen,
     * width 50% gives 540 and height 0.5w gives 270. Sizes are scaled by 1.3 and converted with
     * pixelsToDip, and any position not listed fills the parent.
     */
    private void positionOverlay(APSMediaOverlay ov) {
        try {
            Method m = ov.controller.getClass().getMethod("getView");
            View view = (View) m.invoke(ov.controller);
            int width;
            int height;
            float offsetY = 0;
            float offsetX = 0;
            float widthMultiplier = -1;

            if (ov.width.contains("%")) {
                int screenWidth = VPUtilities.getWidth();

                width = (int) (Float.parseFloat(ov.width.replace("%", "")) * screenWidth / 100);
            } else if (ov.width.contains("h")) {
                widthMultiplier = Float.parseFloat(ov.width.replace("h", ""));
                width = 0;
            } else {
                width = Integer.parseInt(ov.width);
            }

            if (ov.height.contains("%")) {
                int screenHeight = VPUtilities.getHeight();

                height = (int) (Float.parseFloat(ov.height.replace("%", "")) * screenHeight / 100);
            } else if (ov.height.contains("w")) {
                height = (int) Math.floor(width * Float.parseFloat(ov.height.replace("w", "")));
            } else {
                height = Integer.parseInt(ov.height);
            }

            // An h width is resolved only once the height is known: height 100 with width 2h gives
            // 200.
            if (widthMultiplier > 0) {
                width = (int) Math.floor(widthMultiplier * height);
            }

            if (ov.absoluteOffsetY != null) {
                if (ov.absoluteOffsetY.contains("%")) {
                    offsetY = VPUtilities.getHeight() * Float.parseFloat(ov.absoluteOffsetY.replace("%", "")) / 100;
                } else {
                    offsetY = Float.parseFloat(ov.absoluteOffsetY);
                }
            }

            if (ov.absoluteOffsetX != null) {
                if (ov.absoluteOffsetX.contains("%")) {
                    offsetX = VPUtilities.getWidth() * Float.parseFloat(ov.absoluteOffsetX.replace("%", "")) / 100;
                } else if (ov.absoluteOffsetX.contains("h")) {
                    offsetX = (int) Math.floor((height) * Float.parseFloat(ov.absoluteOffsetX.replace("h", "")));
                } else {
                    offsetX = Float.parseFloat(ov.absoluteOffsetX);
                }
            }

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(VPUtilities.pixelsToDip((int) (1.3 * width), this.activity), VPUtilities.pixelsToDip((int) (1.3 * height), this.activity));

            switch (ov.position) {
                case kAPSMediaOverlayPositionBottomLeft:
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case kAPSMediaOverlayPositionBottomRight:
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case kAPSMediaOverlayPositionTopLeft:
                    lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                    break;
                case kAPSMediaOverlayPositionTopRight:
                    lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    break;
                case kAPSMediaOverlayPositionTop:
                    lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    break;
                case kAPSMediaOverlayPositionBottom:
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    // Bottom placement also uses the Y offset as the bottom margin; the top and
                    // left margins below apply to every position.
                    lp.bottomMargin = VPUtilities.iPhoneYToAndroid((int) offsetY);
                    break;
                default:
                    lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    break;
            }
            lp.topMargin = VPUtilities.iPhoneYToAndroid((int) offsetY);
            lp.leftMargin = VPUtilities.iPhoneXToAndroid((int) offsetX);

            // keep the overlay container clear of the controls bar
            if (ov.controller instanceof APSMediaPlayerControlsOverlayController) {
                RelativeLayout.LayoutParams lpControls = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                if (_currentUnit.controlsDisplay == APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayTop) {
                    lpControls.addRule(RelativeLayout.BELOW, R.id.controlsoverlay);
                } else if (_currentUnit.controlsDisplay == APSMediaUnit.APSMediaControlsDisplay.APSMediaControlsDisplayBottom) {
                    lpControls.addRule(RelativeLayout.ABOVE, R.id.controlsoverlay);
                }

                _overlayContainer.setLayoutParams(lpControls);
            }

            if (view != null)
                view.setLayoutParams(lp);
        } catch (Exception ex) {
            // TODO: Handle exception
        }
    }

    /**
     * Visibility is changed through the main handler, so this can be called from timer or worker
     * threads; hideHud works the same way.
     */
    public void showHud() {
        handler.post(() -> {
            if (hudlessLoadImageView != null) {
                hudlessLoadImageView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void hideHud() {
        handler.post(() -> {
            if (hudlessLoadImageView != null) {
                hudlessLoadImageView.setVisibility(View.INVISIBLE);
            }
        });
    }

    public static void log_message(String message) {

    }

    public void log(String message) {

    }

    /**
     * A url counts as streaming when m3u8 appears anywhere in it, for example in an HLS playlist
     * path.
     */
    public boolean isStreamingUrl(String url) {
        return url.contains("m3u8");
    }


    public void setYouTubeApiKey(String key){
        this.youtubeApiKey = key;
    }

    public String getYoutubeApiKey(){
        return this.youtubeApiKey;
    }

    /**
     * Null and duplicate listeners are ignored.
     */
    public void addTrackingEventListener(APSMediaPlayerTrackingEventListener listener) {
        if (listener != null && !eventListeners.contains(listener))
            eventListeners.add(listener);
    }

    public void removeTrackingEventListener(APSMediaPlayerTrackingEventListener listener) {
        eventListeners.remove(listener);
    }

    public void removeAllTrackingEventListeners() {
        eventListeners.clear();
    }

    public RelativeLayout getOverlayContainer() {
        return _overlayContainer;
    }

    /**
     * Delivers the event synchronously on the caller's thread to each listener. The bundle gets
     * the URLs under urls, the name under description and the source under sourceEvent, each only
     * when present. A null bundle is replaced by a new one, and a supplied bundle is modified in
     * place.
     */
    public void emitEvent(ArrayList<String> tracking, String eventName, MediaEventType eventType, Bundle params, APSMediaEvent source) {
        if (params == null)
            params = new Bundle();
        if (tracking != null)
            params.putSerializable("urls", tracking);
        if (eventName != null)
            params.putString("description", eventName);
        if (source != null)
            params.putParcelable("sourceEvent", source);

        for (APSMediaPlayerTrackingEventListener listener : eventListeners)
            listener.onTrackingEventReceived(eventType, params);
    }

    /* When event's state changed, reflect that change according to its new state */
    @Override
    public void onEventStateChanged(APSMediaEvent event, APSMediaEvent.APSMediaEventState state) {

        // Handles standalone playlist events that processQueue preloads. Unloaded is ignored.
        // Preloaded detaches the listeners and triggers the event on the main thread. Any later
        // state other than Preloading detaches the listeners and resumes the queue on the main
        // thread.
        if (event.getState() == APSMediaEvent.APSMediaEventState.APSMediaEventStateUnloaded) {
            return;
        }

        if (event.getState() == APSMediaEvent.APSMediaEventState.APSMediaEventStatePreloaded) {
            event.unregisterEventStateListener(this);
            event.unregisterEventTimeoutListener(this);

            handler.post(event::trigger);
            return;
        }

        if (event.getState() != APSMediaEvent.APSMediaEventState.APSMediaEventStatePreloading) {
            event.unregisterEventStateListener(this);
            event.unregisterEventTimeoutListener(this);

            handler.post(this::processQueue);
        }
    }

    /* If event preloading exceeds the maximum allowed waiting time, move this event to failed state */
    @Override
    public void onEventTimeout(APSMediaEvent event) {
        // Only an event that is still preloading is failed. The listeners are detached first, so
        // the change to Failed does not reach onEventStateChanged and call processQueue a second
        // time.
        if (event.getState() == APSMediaEvent.APSMediaEventState.APSMediaEventStatePreloading) {
            event.unregisterEventStateListener(this);
            event.unregisterEventTimeoutListener(this);

            event.updateState(APSMediaEvent.APSMediaEventState.APSMediaEventStateFailed);
            handler.post(this::processQueue);
        }
    }

    final boolean isNotMediaUnit(final Object other) {
        return !(other instanceof APSMediaUnit);
    }

    /**
     * Replaces the current playing unit with the provided units inside current playlist.
     */
    public void replaceCurrentUnitWithUnits(final ArrayList<APSMediaUnit> units) {
        // Steps _nextPlaylistIndex back by one, removes the entry there and inserts the given
        // units in its place so they play next. At index 0 nothing happens.
        if (_nextPlaylistIndex > 0) {
            _nextPlaylistIndex--;
            _mediaUnits.remove(_nextPlaylistIndex);
            insertMediaUnits(units);
        }
    }

    /**
     * Inserts the provided units inside the playlist.
     */
    public void insertMediaUnits(final ArrayList<APSMediaUnit> units) {
        // Inserts the units in order starting at _nextPlaylistIndex, so they play next, without
        // moving the index. Units with neither a non-empty url nor any tracking URL are skipped:
        // inserting A, an empty B and C yields A then C ahead of the old next entry.
        int newIndex = _nextPlaylistIndex;

        for (final APSMediaUnit insertedUnit : units) {
            if ((insertedUnit.url == null
                    || insertedUnit.url.equals(""))
                    && (insertedUnit.trackingURLs == null
                    || insertedUnit.trackingURLs.keySet().size() <= 0))
                continue;

            _mediaUnits.add(newIndex, insertedUnit);
            newIndex++;
        }
    }

    /**
     * Removes all the items from the collection and resets the next unit to play to be the first one.
     */
    public void setMediaUnits(final ArrayList<APSMediaEvent> units) {
        // Resets the playlist to its first entry; the current unit keeps playing and nothing
        // starts here.
        _mediaUnits.clear();
        _nextPlaylistIndex = 0;

        if (units != null) {
            _mediaUnits.addAll(units);
        }
    }

    /**
     * Removes the provided units from the playlist.
     */
    public void removeMediaUnits(final List<APSMediaEvent> unitsToRemove) {
        _mediaUnits.removeAll(unitsToRemove);
    }


    /**
     * Adds a list of overlays to be displayed for current player unit.
     */
    public void addOverlays(final ArrayList<APSMediaOverlay> overlays) {
        // If the duration is already known, the overlays' relative times are converted now, as
        // durationAvailable did for earlier ones. They are then queued in _eventsToInsert.
        if(_durationAvailable) {
            for (APSMediaOverlay overlay : overlays) {
                overlay.adjustRelativeToDuration(duration() / 1000);
            }
        }
        _eventsToInsert.addAll(overlays);
    }

    /**
     * Notifies the player that user finished a manual seeking operation.
     */
    public void notifySeekFinished() {
        isSeeking = false;
    }

    /**
     * Queries the player for the current seek operation status.
     */
    public boolean isSeeking() {
        return isSeeking;
    }

    /**
     * Sets security flag for current surface view.
     */
    public void setSecureSurfaceView(final boolean newSecure) {
        secureSurfaceView = newSecure;
    }

    /**
     * Queries the player security flag for current surface view.
     */
    public boolean isSecureSurfaceView() {
        return secureSurfaceView;
    }

    /**
     * Sets new playable duration for current player unit.
     */
    public void setPlayableDuration(final int newPlayableDuration) {
        this._playableDuration = newPlayableDuration;
    }

    /**
     * Queries the main View layout width.
     */
    public int getMainViewWidth(){
        // Returns the layout params width, which can be MATCH_PARENT (-1) rather than a pixel
        // count; init must have run first.
        return this._mainView.getLayoutParams().width;
    }

    /**
     * Queries the main View layout height.
     */
    public int getMainViewHeight(){
        return this._mainView.getLayoutParams().height;
    }

    /**
     * Plays a url directly in the current renderer without changing _currentUnit; the resume
     * beacon fires only if the player was paused.
     */
    public void playVideo(final String newVideo){
        if (_renderer != null) {
            playbackStateChanged(MPMoviePlaybackState.MPMoviePlaybackPlaying, _paused);
            _renderer.playVideo(newVideo);
        }
    }

    /**
     * Notifies the player the layout has changed and surface size needs to be computed again.
     */
    public void computeSurfaceSize() {
        if (_renderer != null) {
            _renderer.playingSurfaceSizeChanged();
        }
    }

    /**
     * Notifies the player that Android activity was paused and player instance needs to act on it.
     */
    public void onActivityPaused() {
        // Emits ACTIVITY_PAUSED to listeners with the description destroyed and a null URL list,
        // so no beacon is sent.
        trackforEvent(null, "destroyed", MediaEventType.ACTIVITY_PAUSED, null);

        if (_renderer != null)
            _renderer.onActivityPaused();

    }

    /**
     * Notifies the player that Android activity was resumed and player instance needs to act on it.
     */
    public void onActivityResumed() {
        trackforEvent(null, "destroyed", MediaEventType.ACTIVITY_RESUMED, null);

        if (_renderer != null)
            _renderer.onActivityResumed();

        // After a resume, media-route buttons are rebuilt, every overlay is repositioned, and any
        // missing views are attached again.
        reactivateOverlays();
    }

    /* Queries for renderer with highest priority */
    private String getRendererByPriority() {
        // Returns the type key of the registered renderer class whose static getPriorityIndex is
        // highest; a class without that method counts as 0. Because the starting value is -1, some
        // renderer wins whenever the group has entries, and ties keep the first one met in the
        // map's iteration. An empty group yields an empty string.
        int highestPriority = -1;
        String rendererType = "";

        for (Map.Entry<String, Object> adapter : adaptersForGroup(kAPSMediaPlayerRenderersGroup).entrySet()) {
            final Class rendererClass = (Class<?>) adapter.getValue();
            final String normalizedType = adapter.getKey();

            int priorityToCheck = 0;
            try {
                final Method priorityMethod = rendererClass.getDeclaredMethod("getPriorityIndex");
                priorityToCheck = (int) priorityMethod.invoke(null);
            } catch (NoSuchMethodException ex) {

            } catch (InvocationTargetException ex) {

            } catch (IllegalAccessException ex) {

            }
            log("priority for " + normalizedType + ": " + priorityToCheck);

            if (highestPriority < priorityToCheck) {
                highestPriority = priorityToCheck;
                rendererType = normalizedType;
            }
        }

        return rendererType;
    }

    /**
     * Moves the current unit to a renderer that now has higher priority. It stores the cached
     * position as the unit's start time, pauses, swaps renderers, restarts the unit and resumes.
     * Nothing happens when the preferred renderer is already active or no unit is playing.
     */
    public void switchRenderer() {
        log("should switch renderer");
        String renderer = getRendererByPriority();

        if (_renderer != null
                && _currentUnit != null
                && !renderer.equals(_renderer.type())) {
            log("switching renderer to " + renderer);

            _currentUnit.initialPlaybackTime = (int) getCachedPlaybackTime();

            pause();
            setCurrentRenderer(renderer);
            processUnit(_currentUnit);
            resumePlay();
        }
    }

    /**
     * Enables Google Cast.
     */
    public void setGoogleCastEnabled() {
        this.isGoogleCastEnabled = true;
    }

    /**
     * Queries for current Google Cast status
     */
    public boolean isGoogleCastEnabled() {
        return isGoogleCastEnabled;
    }

    /**
     * Retrieves the playlist.
     */
    public List<APSMediaEvent> getPlaylist() {
        return _mediaUnits;
    }

    /**
     * Gets an active http client.
     */
    public OkHttpClient getHttpClient() {
        // Created lazily on the first call and kept for this instance. init calls it early, so
        // tracking requests share one client and its connection pool.
        if (httpClient == null) {
            httpClient = new OkHttpClient();

            if (activity!= null) {

                    CookieManager cookieManager = new CookieManager(new PersistentCookieStore(activity.getApplicationContext()), CookiePolicy.ACCEPT_ALL);
                    JavaNetCookieJar javaNetCookieJar = new JavaNetCookieJar(cookieManager);
                    OkHttpClient.Builder builder = new OkHttpClient.Builder().cookieJar(javaNetCookieJar).connectionSpecs(Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS));
                    OkHttpClient client = builder.build();

            }

        }
        return httpClient;
    }

    public static boolean isInitialized(){
        if (instance == null){
            return false;
        } else {
            return true;
        }
    }

    public void setMute(boolean mute){
        if (_renderer != null)
            _renderer.setMute(mute);
    }

    public void setVolume(float volume){
        if (_renderer != null)
            _renderer.setVolume(volume);
    }

    public void setFullscreenOrientationBehaviour(FullscreenOrientationBehaviour fullscreenOrientationBehaviour) {
        this.fullscreenOrientationBehaviour = fullscreenOrientationBehaviour;
    }

    private void reactivateOverlays()
    {
        for (APSMediaOverlay ov : _overlaysDisplayed) {
            if (ov.type.equals("media-route-button"))
                ov.controller.refresh(activity, _overlayContainer);
        }

        resetDisplayedOverlays();
        updateDisplayedOverlays();
    }

    public boolean isViewable(){
        if (activity == null || _mainView == null)
            return false;
        return new ViewabilityCalculator(true).isViewable(activity, _mainView, 50);
    }

    public long getCachedPlaybackTime(){
        return _cachedPlaybackTime;
    }

    public boolean isCurrentlyInFullscreenOverlayActivity() {
        return currentlyInFullscreenOverlayActivity;
    }

    public void setCurrentlyInFullscreenOverlayActivity(boolean currentlyInFullscreenOverlayActivity) {
        this.currentlyInFullscreenOverlayActivity = currentlyInFullscreenOverlayActivity;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Falls back to the JVM http.agent system property when no agent has been set.
     */
    public String getUserAgent() {
        if (userAgent != null)
            return userAgent;
        return System.getProperty("http.agent");
    }

    public APSMediaPlayerActionDelegate getActionDelegate() {
        return actionDelegate;
    }

    public void setActionDelegate(APSMediaPlayerActionDelegate actionDelegate) {
        this.actionDelegate = actionDelegate;
    }

    public boolean isPreferMediaPlayerRenderer() {
        return preferMediaPlayer;
    }

    public void setPreferMediaPlayerRenderer(boolean preferMediaPlayer) {
        this.preferMediaPlayer = preferMediaPlayer;
    }

    public boolean isRestrictRootedAccess() {
        return restrictRootedAccess;
    }

    public void setRestrictRootedAccess(boolean restrictRootedAccess) {
        this.restrictRootedAccess = restrictRootedAccess;
    }

    public boolean isPreferExoPlayer2() {
        return preferExoPlayer2;
    }

    public void setPreferExoPlayer2(boolean preferExoPlayer2) {
        this.preferExoPlayer2 = preferExoPlayer2;
    }

    public Location getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(Location userLocation) {
        this.userLocation = userLocation;
    }

    public String getAdvertisingIdentifier() {
        return advertisingIdentifier;
    }

    public void setAdvertisingIdentifier(String advertisingIdentifier) {
        this.advertisingIdentifier = advertisingIdentifier;
    }

    public String getAdvertisingIdentifierType() {
        return advertisingIdentifierType;
    }

    public void setAdvertisingIdentifierType(String advertisingIdentifierType) {
        this.advertisingIdentifierType = advertisingIdentifierType;
    }

    public RegulationInformation getRegulationInformation() {
        return regulationInformation;
    }

    public void setRegulationInformation(RegulationInformation regulationInformation) {
        this.regulationInformation = regulationInformation;
    }

    /**
     * Returns an empty string instead of null before init has stored the package name.
     */
    public String getPackageName() {
        if (packageName == null)
            return "";
        return packageName;
    }

    public boolean isAllowConditionalAds() {
        return allowConditionalAds;
    }

    public void setAllowConditionalAds(boolean allowConditionalAds) {
        this.allowConditionalAds = allowConditionalAds;
    }

    public HTTPErrorsListener getHttpErrorsListener() {
        return httpErrorsListener;
    }

    public void setHttpErrorsListener(HTTPErrorsListener httpErrorsListener) {
        this.httpErrorsListener = httpErrorsListener;
    }

    public boolean isLeaveFullscreenOnStop() {
        return leaveFullscreenOnStop;
    }

    public void setLeaveFullscreenOnStop(boolean leaveFullscreenOnStop) {
        this.leaveFullscreenOnStop = leaveFullscreenOnStop;
    }

    public void setPlayExternalOverlaysFullscreen(boolean playExternalOverlaysFullscreen) {
        this.playExternalOverlaysFullscreen = playExternalOverlaysFullscreen;
    }

    public boolean isPreferGoogleIma() {
        return preferGoogleIma;
    }

    public void setPreferGoogleIma(boolean preferGoogleIma) {
        this.preferGoogleIma = preferGoogleIma;
    }

    /**
     * Emits a click-tracking request to listeners only; the empty URL list means no beacon is sent
     * from here.
     */
    public void fireClickTrackingBeacons() {
        trackforEvent(new ArrayList<>(), "", MediaEventType.CLICK_TRACKING_REQUESTED, null);
    }

    public void setAdvancedViewabilityTracking(boolean advancedViewabilityTracking) {
        this.advancedViewabilityTracking = advancedViewabilityTracking;
    }

    public void setAutoPauseWhenNotVisible(boolean autoPauseWhenNotVisible) {
        this.autoPauseWhenNotVisible = autoPauseWhenNotVisible;
    }

    /**
     * A non-null APSImaAdBreak redirects pause, resume, playback time and duration to the ad
     * break.
     */
    public boolean isPlayingImaAd() {
        return currentImaAdBreak != null;
    }

    public APSImaAdBreak getCurrentImaAdBreak() {
        return currentImaAdBreak;
    }

    public void setCurrentImaAdBreak(APSImaAdBreak currentImaAdBreak) {
        this.currentImaAdBreak = currentImaAdBreak;
    }

}
