/*
 * Runs as an Android service that finds cast devices through MediaRouter, opens an
 * ApplicationSession on the chosen device and drives playback over a MediaProtocolMessageStream,
 * exposing it all through IChromecast. onCreate builds the cast context and route selector, then
 * start() adds the discovery callback. When onDeviceAvailable reports a device, setSelectedDevice
 * lazily starts a session, and onSessionStarted attaches a fresh message stream. Each playback
 * command runs through InSessionExecutor, which needs both a selected device and a started
 * session. Player status is rebroadcast as intents, which the service's own receiver turns into a
 * notification, while a RemoteControlClient and audio focus track the same playback.
 */
package com.sysato.androidclient.v2.chromecast;

import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;
import android.view.View;

import com.google.cast.ApplicationChannel;
import com.google.cast.ApplicationMetadata;
import com.google.cast.ApplicationSession;
import com.google.cast.CastContext;
import com.google.cast.CastDevice;
import com.google.cast.ContentMetadata;
import com.google.cast.MediaProtocolMessageStream;
import com.google.cast.MediaRouteHelper;
import com.google.cast.MediaRouteStateChangeListener;
import com.google.cast.SessionError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.sysato.androidclient.R;
import com.sysato.androidclient.VideoPlayActivity;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.v2.mediaroute.WetterMediaRouteButton;

import java.io.IOException;

import org.json.JSONObject;

/**
 * A wrapper on top of the cast sdk and the chromecast service.
 *
 */
public class Chromecast extends Service implements IChromecast {

    /**
     * notificationId is final, so it must be set here; the other assignments repeat the field
     * initialisers below.
     */
    public Chromecast() {
        notificationId = 1337;
        remoteControlClient = null;
        mediaVolumeBeforeDuck = 1.0;
        hasAudioFocus = false;
        // Audio focus gain resumes playback and restores the volume saved before a duck, which is
        // 1.0 if no duck has happened. Full or transient loss stops the cast media. A duckable
        // loss halves the volume, e.g. 0.8 is saved and 0.4 is sent.
        audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {

            @Override
            public void onAudioFocusChange(int focusChange) {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        hasAudioFocus = true;
                        resumeMedia();
                        setMediaVolume(mediaVolumeBeforeDuck);
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        stopMedia();
                        hasAudioFocus = false;
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        stopMedia();
                        hasAudioFocus = false;
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // The saved value is what AUDIOFOCUS_GAIN later restores.
                        mediaVolumeBeforeDuck = getMediaVolume();
                        setMediaVolume(mediaVolumeBeforeDuck / 2);
                        break;
                }
            }
        };
    }

    /**
     * Metadata from the most recent loadMedia call; both the notification and the lock-screen
     * metadata read it.
     */
    private ContentMetadata currentContentMetadata = null;

    /**
     * IDLE, PLAYING and STOPPED are sent from onStatusUpdated and are also received by this
     * service's own receiver to show or hide the notification.
     */
    public final static String ACTION_CAST_DEVICE_IDLE = "com.sysato.androidclient.ACTION_CAST_DEVICE_IDLE";

    public final static String ACTION_CAST_DEVICE_PLAYING = "com.sysato.androidclient.ACTION_CAST_DEVICE_PLAYING";

    public final static String ACTION_CAST_DEVICE_STOPPED = "com.sysato.androidclient.ACTION_CAST_DEVICE_STOPPED";

    public final static String ACTION_CAST_DEVICE_SELECTED = "com.sysato.androidclient.ACTION_CAST_DEVICE_SELECTED";

    public final static String ACTION_CAST_DEVICE_UNSELECTED = "com.sysato.androidclient.ACTION_CAST_DEVICE_UNSELECTED";

    /**
     * ACTION_CAST_MEDIA_INFO is the broadcast action; the four INFO_* constants below serve as
     * extra keys inside that same intent.
     */
    public final static String ACTION_CAST_MEDIA_INFO = "com.sysato.androidclient.ACTION_CAST_MEDIA_INFO";

    public final static String ACTION_CAST_MEDIA_INFO_DESCRIPTION = "com.sysato.androidclient.ACTION_CAST_MEDIA_INFO_DESCRIPTION";

    public final static String ACTION_CAST_MEDIA_INFO_IMAGE_URL = "com.sysato.androidclient.ACTION_CAST_MEDIA_INFO_IMAGE_URL";

    public final static String ACTION_CAST_MEDIA_INFO_TITLE = "com.sysato.androidclient.ACTION_CAST_MEDIA_INFO_TITLE";

    public final static String ACTION_CAST_MEDIA_INFO_URL = "com.sysato.androidclient.ACTION_CAST_MEDIA_INFO_URL";

    public final static String ACTION_CAST_SESSION_IS_AVAILABLE = "com.sysato.androidclient.ACTION_CAST_SESSION_IS_AVAILABLE";

    public final static String ACTION_CAST_NO_DEVICE = "com.sysato.androidclient.ACTION_CAST_NO_DEVICE";

    public final static String ACTION_CAST_AT_LEAST_ONE_DEVICE = "com.sysato.androidclient.ACTION_CAST_AT_LEAST_ONE_DEVICE";

    /**
     * The first three notification actions come back as broadcasts to
     * chromecastServiceBroadcastReceiver; NOTIFICATION_TAP instead opens VideoPlayActivity.
     */
    public final static String NOTIFICATION_STOP = "com.sysato.androidclient.NOTIFICATION_STOP";

    public final static String NOTIFICATION_PAUSE = "com.sysato.androidclient.NOTIFICATION_PAUSE";

    public final static String NOTIFICATION_TOGGLE_SOUND = "com.sysato.androidclient.NOTIFICATION_TOGGLE_SOUND";

    public final static String NOTIFICATION_TAP = "com.sysato.androidclient.NOTIFICATION_TAP";

    /**
     * Cast receiver application ID
     */
    private static final String APP_NAME = "YOUR_CAST_APP_ID";

    /**
     * Static, so it is shared by every instance of the service. start() sets it after adding the
     * router callback, startSession sets it after a start request, and stop() clears it after
     * removing the callback.
     */
    private static boolean started = false;

    private CastContext castContext;

    /**
     * Cleared whenever the session fails to start or ends.
     */
    private String currentMediaUrl;

    private CastDevice selectedDevice;

    private MediaRouter mediaRouter;

    private MediaRouteSelector mediaRouteSelector;

    private MediaRouter.Callback mediaRouterCallback;

    /**
     * Receives volume changes; it is set by onDeviceAvailable and cleared when the route is
     * unselected.
     */
    private MediaRouteStateChangeListener routeStateListener;

    /**
     * Non-null only from onSessionStarted until the session fails or ends; hasSession() requires
     * it.
     */
    private MediaProtocolMessageStream messageStream;

    private ApplicationSession session;

    private final ChromecastBinder mBinder = new ChromecastBinder();

    /**
     * Session callbacks: success wires up the message stream, while failure or end reset the
     * session state so the next getSession() call tries a new start.
     */
    private final ApplicationSession.Listener applicationSessionListener = new ApplicationSession.Listener() {

        @Override
        public void onSessionStarted(ApplicationMetadata appMetadata) {
            // A new stream is built for every started session, so lastState starts at STOPPED each
            // time.
            messageStream = new MediaProtocolMessageStream() {

                private PlayerState lastState = PlayerState.STOPPED;

                @Override
                protected void onStatusUpdated() {
                    // With no stream or no player state, the notification is hidden and nothing is
                    // broadcast.
                    if (messageStream == null || messageStream.getPlayerState() == null) {
                        hideNotification();
                    } else {
                        // For any state other than the three handled, action stays null; the
                        // resulting intent is skipped by this service's receiver, which checks for
                        // a null action.
                        String action = null;
                        switch (messageStream.getPlayerState()) {
                            case IDLE:
                                action = ACTION_CAST_DEVICE_IDLE;
                                break;
                            case PLAYING:
                                action = ACTION_CAST_DEVICE_PLAYING;
                                // Only a transition into PLAYING marks the media info stale, so
                                // repeated PLAYING updates broadcast ACTION_CAST_MEDIA_INFO just
                                // once per playback start.
                                if (lastState != PlayerState.PLAYING) {
                                    mediaInfoInvalidated = true;
                                }
                                renewMediaInfo();
                                break;
                            case STOPPED:
                                action = ACTION_CAST_DEVICE_STOPPED;
                                break;
                        }
                        lastState = messageStream.getPlayerState();
                        sendBroadcast(new Intent(action));
                    }
                }

                @Override
                public void onDetached() {
                    hideNotification();
                    super.onDetached();
                }

                @Override
                protected void onError(String errorDomain,
                                       long errorCode, JSONObject errorInfo) {
                    Log.error("CAST Player state " + errorDomain + " " + errorCode + " " + errorInfo);
                    hideNotification();
                }
            };
            // The stream is attached only if the session has a channel. Detaching first leaves
            // this stream as the only listener, and the availability broadcast is sent only once
            // it is attached.
            final ApplicationChannel channel = session.getChannel();
            if (channel != null) {
                channel.detachAllMessageStreams();
                channel.attachMessageStream(messageStream);
                sendBroadcast(new Intent(ACTION_CAST_SESSION_IS_AVAILABLE));
            }
        }

        @Override
        public void onSessionStartFailed(SessionError error) {
            // Clearing session here means the next getSession() call starts a new session.
            messageStream = null;
            currentMediaUrl = null;
            session = null;
            hideNotification();
        }

        @Override
        public void onSessionEnded(SessionError error) {
            messageStream = null;
            currentMediaUrl = null;
            session = null;
            hideNotification();
        }
    };

    /**
     * Starts true so the first PLAYING status broadcasts media info.
     */
    private boolean mediaInfoInvalidated = true;

    /**
     * Broadcasts title, content id, image URL and description once per invalidation, reading every
     * value from the message stream.
     */
    private void renewMediaInfo() {
        if (mediaInfoInvalidated) {
            // hasSession() calls getSession(), which starts a session if none exists.
            if (messageStream != null && hasSession()) {
                final Uri imageUri = messageStream.getImageUrl();
                final String contentUri = messageStream.getContentId();
                final String title = messageStream.getTitle();

                String description = null;
                // Any failure reading the description, including missing content info, leaves it
                // null and the broadcast still goes out.
                try {
                    description = messageStream.getContentInfo().getString("description");
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                Intent intent = new Intent(ACTION_CAST_MEDIA_INFO);
                intent.putExtra(ACTION_CAST_MEDIA_INFO_DESCRIPTION, description);
                intent.putExtra(ACTION_CAST_MEDIA_INFO_URL, contentUri);
                intent.putExtra(ACTION_CAST_MEDIA_INFO_IMAGE_URL, imageUri != null ? imageUri.toString() : null);
                intent.putExtra(ACTION_CAST_MEDIA_INFO_TITLE, title);
                sendBroadcast(intent);
                // Cleared only after a broadcast; without a stream or session the flag stays true
                // and the next PLAYING update tries again.
                mediaInfoInvalidated = false;
            }
        }
    }

    private class MyMediaRouterCallback extends MediaRouter.Callback {

        @Override
        public void onRouteSelected(final MediaRouter router, final MediaRouter.RouteInfo route) {
            // Only asks the cast helper for the route's device; selectedDevice is not set here.
            MediaRouteHelper.requestCastDeviceForRoute(route);
        }

        @Override
        public void onRouteUnselected(final MediaRouter router, final MediaRouter.RouteInfo route) {
            // The session is ended while selectedDevice still points at the old device, and only
            // then is the device state cleared and the change broadcast.
            endSession();
            selectedDevice = null;
            routeStateListener = null;
            sendBroadcast(new Intent(ACTION_CAST_DEVICE_UNSELECTED));
            hideNotification();
        }

        @Override
        public void onRoutePresentationDisplayChanged(
                final MediaRouter router, final MediaRouter.RouteInfo route) {
        }

        @Override
        public void onRouteChanged(final MediaRouter router, final MediaRouter.RouteInfo route) {
        }

        @Override
        public void onRouteAdded(final MediaRouter router, final MediaRouter.RouteInfo route) {
        }

        @Override
        public void onRouteRemoved(final MediaRouter router, final MediaRouter.RouteInfo route) {
        }
    }

    /**
     * Class used for the client Binder.
     */
    public class ChromecastBinder extends Binder {

        /**
         * On Froyo or older a ChromecastNotSupported object is handed out instead of the service.
         */
        IChromecast getInstance() {
            return (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) ? new ChromecastNotSupported() : Chromecast.this;
        }
    }

    // Runs a remote command only while a device is selected and a session exists
    public abstract class InSessionExecutor<T> {
        public abstract T doExecute() throws IOException;

        /**
         * Returns null when no device is selected, when no session has started, or when doExecute
         * throws IOException; the getters below map that null to -1.
         */
        public T execute() {
            T result = null;

            try {
                // With no device, any leftover session is ended and the command is dropped.
                if (getSelectedDevice() == null) {
                    endSession();
                } else if (hasSession()) {
                    // A stopped session that can be resumed is resumed before the command is sent.
                    if (getSession().isResumable() && getSession().hasStopped()) {
                        getSession().resumeSession();
                    }
                    result = doExecute();
                }
            } catch (IOException e) {
                Log.error("Command failed", e);
                hideNotification();
            }

            return result;
        }
    }

    @Override
    public void onCreate() {
        // Listens for the notification buttons and for this service's own status broadcasts.
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(NOTIFICATION_STOP);
        intentFilter.addAction(NOTIFICATION_PAUSE);
        intentFilter.addAction(NOTIFICATION_TOGGLE_SOUND);
        intentFilter.addAction(ACTION_CAST_DEVICE_IDLE);
        intentFilter.addAction(ACTION_CAST_DEVICE_PLAYING);
        intentFilter.addAction(ACTION_CAST_DEVICE_STOPPED);
        registerReceiver(chromecastServiceBroadcastReceiver, intentFilter);

        // The cast context must exist before the route provider is registered and before any
        // ApplicationSession is built from it.
        castContext = new CastContext(this);
        MediaRouteHelper.registerMinimalMediaRouteProvider(castContext, this);
        mediaRouter = MediaRouter.getInstance(getApplicationContext());
        mediaRouteSelector = MediaRouteHelper.buildMediaRouteSelector(
                "com.google.cast.CATEGORY_CAST");
        mediaRouterCallback = new MyMediaRouterCallback();
        // Adds the discovery callback at creation, so discovery begins without an explicit start()
        // call from a client.
        start();
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Every start request hides the notification; START_STICKY asks the system to recreate the
        // service if it is killed.
        hideNotification();
        return START_STICKY;
    }

    @Override
    public IBinder onBind(final Intent intent) {
        return mBinder;
    }

    @Override
    public void onDestroy() {
        // stop() runs first, removing the router callback and the remote control client while the
        // cast context is still alive.
        stop();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusChangeListener);
        hasAudioFocus = false;
        // Pairs with the registration in onCreate.
        unregisterReceiver(chromecastServiceBroadcastReceiver);

        MediaRouteHelper.unregisterMediaRouteProvider(castContext);
        // The cast context is disposed of only after its route provider has been unregistered.
        castContext.dispose();

        hideNotification();

        super.onDestroy();
    }

    /**
     * Update the ui based on the android cast sdk button
     */
    @Override
    public void updateMediaRouteButton(WetterMediaRouteButton mediaRouteButton) {
        mediaRouteButton.setRouteSelector(mediaRouteSelector);
    }

    /**
     * Start the chromecast support
     */
    @Override
    public void start() {
        // Called on every start; registerRemoteControlClient itself skips creation when a client
        // already exists.
        registerRemoteControlClient();
        // The static flag keeps the router callback from being added twice.
        if (!started) {
            mediaRouter.addCallback(mediaRouteSelector, mediaRouterCallback,
                    MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
            started = true;
        }
        hideNotification();
    }

    /**
     * Start a new session. See onSessionStarted for the success.
     *
     */
    private void startSession() {
        // Without a selected device nothing happens and session stays null; success is reported
        // asynchronously through applicationSessionListener.
        if (getSelectedDevice() != null) {
            session = new ApplicationSession(castContext, getSelectedDevice());
            session.setListener(applicationSessionListener);
            try {
                session.startSession(APP_NAME);
                started = true;
            } catch (IOException e) {
                Log.error("CAST Session start error", e);
                // Resetting to null lets the next getSession() call try again.
                session = null;
            }
        }
    }

    /**
     * Stop listening the devices
     */
    @Override
    public void stop() {
        // Broadcasts ACTION_CAST_NO_DEVICE and removes the callback only while started.
        if (started) {
            notifyNoDeviceAvailable();
            mediaRouter.removeCallback(mediaRouterCallback);
            started = false;
        }
        hideNotification();
        unregisterRemoteControlClient();
    }

    /**
     * When a cast device is available
     *
     */
    @Override
    public void onDeviceAvailable(CastDevice castDevice, String routeId, MediaRouteStateChangeListener onDeviceAvailableListener) {
        // setSelectedDevice broadcasts ACTION_CAST_DEVICE_SELECTED and starts a session before the
        // listener is stored and ACTION_CAST_AT_LEAST_ONE_DEVICE is sent.
        setSelectedDevice(castDevice);
        routeStateListener = onDeviceAvailableListener;
        notifyDeviceAvailable();
    }

    @Override
    public void onSetVolume(double volume) {
        // With a device the volume goes to the cast player; without one it is only passed on to
        // routeStateListener, if there is one.
        if (hasDevice()) setMediaVolume((float) volume);
        else if (routeStateListener != null) routeStateListener.onVolumeChanged(volume);
    }

    @Override
    public void onUpdateVolume(double volume) {
        if (hasDevice()) setMediaVolume((float) volume);
        else if (routeStateListener != null) routeStateListener.onVolumeChanged(volume);
    }

    /**
     * Return true if the session has started
     */
    @Override
    public boolean hasSession() {
        // Not a pure check: getSession() starts a session if none exists, and the result stays
        // false until onSessionStarted has created the stream.
        return getSession() != null && getSession().hasStarted() && messageStream != null;
    }

    @Override
    public boolean hasDevice() {
        return getSelectedDevice() != null;
    }

    private void endSession() {
        // Only a started session is ended; session is nulled in finally even if ending throws,
        // while a session that never started is kept.
        if (session != null && session.hasStarted()) {
            try {
                session.endSession();
            } catch (Exception e) {
                Log.error("CAST - Failed to end the session.", e);
            } finally {
                session = null;
            }
        }
        hideNotification();
    }

    // SETTER AND GETTER

    /**
     * @return Returns the selectedDevice.
     */
    @Override
    public CastDevice getSelectedDevice() {
        return selectedDevice;
    }

    @Override
    public ApplicationSession getSession() {
        // Lazy start, so any caller of getSession() can trigger a session start request while no
        // session exists.
        if (session == null) {
            startSession();
        }
        return session;
    }

    private void setSelectedDevice(final CastDevice selectedDevice) {
        this.selectedDevice = selectedDevice;
        // Setting null ends the session; a device broadcasts the selection and starts a session
        // through getSession().
        if (this.selectedDevice == null) {
            endSession();
        } else {
            sendBroadcast(new Intent(ACTION_CAST_DEVICE_SELECTED));
            getSession();
        }
    }

    @Override
    public String getCurrentMediaUrl() {
        return currentMediaUrl;
    }

    @Override
    public ContentMetadata getCurrentMediaMetadata() {
        return currentContentMetadata;
    }

    @Override
    public void loadMedia(final String url, final ContentMetadata metadata) {
        // Focus is requested and the URL and metadata stored even when no session exists, but the
        // load itself runs only inside a session.
        requestAudioManagerFocus();
        currentMediaUrl = url;
        this.currentContentMetadata = metadata;
        new InSessionExecutor<Void>() {
            @Override
            public Void doExecute() throws IOException {
                messageStream.loadMedia(url, metadata, true);
                showNotification();
                // rccLoadMedia reads the metadata stored above, so these fields must be set before
                // execute().
                rccLoadMedia();
                return null;
            }
        }.execute();
    }

    @Override
    public void stopMedia() {
        new InSessionExecutor<Void>() {
            @Override
            public Void doExecute() throws IOException {
                // The notification is hidden before the stop command so it is gone even if stop()
                // throws.
                hideNotification();
                messageStream.stop();
                rccStopped();
                return null;
            }
        }.execute();
    }

    @Override
    public void resumeMedia() {
        new InSessionExecutor<Void>() {
            @Override
            public Void doExecute() throws IOException {
                requestAudioManagerFocus();
                messageStream.resume();
                showNotification();
                rccPlaying();
                return null;
            }
        }.execute();
    }

    /**
     * Restore target for unmuting. It starts at 1.0 until setMediaVolume() has run once.
     */
    private double lastMediaVolume = 1.0;

    @Override
    public void setMediaVolume(final double volume) {
        new InSessionExecutor<Void>() {
            @Override
            public Void doExecute() throws IOException {
                // Saves the current volume before changing it: at 0.6, muting stores 0.6 and sends
                // 0, so a later toggle restores 0.6. The read runs its own nested executor.
                lastMediaVolume = getMediaVolume();
                messageStream.setVolume(volume);
                // routeStateListener is used without a null check.
                routeStateListener.onVolumeChanged(volume);
                return null;
            }
        }.execute();
    }

    @Override
    public void setMediaPosition(final int millis) {
        new InSessionExecutor<Void>() {
            @Override
            public Void doExecute() throws IOException {
                // Milliseconds become seconds, e.g. 90500 ms plays from 90.5 s.
                messageStream.playFrom((double) millis / 1000.0);
                return null;
            }
        }.execute();
    }

    @Override
    public int getMediaPosition() {
        Integer pos = new InSessionExecutor<Integer>() {
            @Override
            public Integer doExecute() throws IOException {
                // Seconds from the stream are rounded to milliseconds, e.g. 12.3456 s gives 12346.
                return (int) Math.round(messageStream.getStreamPosition() * 1000.0);
            }
        }.execute();
        // -1 means no device, no session or a failed command.
        return pos == null ? -1 : pos;
    }

    @Override
    public int getMediaDuration() {
        Integer pos = new InSessionExecutor<Integer>() {
            @Override
            public Integer doExecute() throws IOException {
                return (int) Math.round(messageStream.getStreamDuration() * 1000.0);
            }
        }.execute();
        return pos == null ? -1 : pos;
    }

    @Override
    public double getMediaVolume() {
        Double volume = new InSessionExecutor<Double>() {
            @Override
            public Double doExecute() throws IOException {
                return messageStream.getVolume();
            }
        }.execute();
        // -1 signals the volume is unavailable; callers treat any value of 0 or less as muted.
        return volume == null ? -1 : volume;
    }

    @Override
    public boolean isMediaPlaying() {
        // hasSession() may start a session, but returns false until it has started.
        return hasSession() && messageStream.getPlayerState() == MediaProtocolMessageStream.PlayerState.PLAYING;
    }

    @Override
    public boolean isMediaIdle() {
        return hasSession() && messageStream.getPlayerState() == MediaProtocolMessageStream.PlayerState.IDLE;
    }

    // Events

    /**
     * Notify that no device is available in the context
     */
    private void notifyNoDeviceAvailable() {
        sendBroadcast(new Intent(ACTION_CAST_NO_DEVICE));
    }

    /**
     * Notify if one device per or more are available.
     */
    private void notifyDeviceAvailable() {
        sendBroadcast(new Intent(ACTION_CAST_AT_LEAST_ONE_DEVICE));
    }

    /**
     * Request code 0 with FLAG_CANCEL_CURRENT: PendingIntents differing only in extras would
     * collide, but each button here uses a distinct action, so each gets its own PendingIntent,
     * rebuilt on every call.
     */
    private PendingIntent getPendingIntent(final String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        return PendingIntent.getBroadcast(this, 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private PendingIntent getPendingActivityIntent(final String action, final Class<?> target) {
        Intent intent = new Intent(this, target);
        intent.setAction(action);
        return PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private void showNotification() {
        showNotification(true);
    }

    /**
     * One fixed id is shared, so each showNotification replaces the previous notification and
     * hideNotification cancels it.
     */
    private final int notificationId;

    /**
     * Shows the playback notification
     *
     * @param isPlaying true if the notification may display a pause button instead of a play button
     */
    private void showNotification(boolean isPlaying) {
        // The notification needs metadata from loadMedia, a selected device and a live stream;
        // without all three it is hidden instead.
        if (currentContentMetadata != null && getSelectedDevice() != null && messageStream != null) {
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            // The title comes from the message stream, not from currentContentMetadata.
            builder.setContentTitle(getString(R.string.chromecast_notification_content_title) + messageStream.getTitle());
            builder.setAutoCancel(false);
            builder.setSmallIcon(R.drawable.application_icon);
            builder.setContentText(getString(R.string.chromecast_notification_content_text) + getSelectedDevice().getFriendlyName());

            // Any volume of 0 or less, including the -1 returned when unavailable, shows the unmute
            // button.
            if (!(getMediaVolume() > 0)) {
                builder.addAction(R.drawable.notification_ic_unmute, getString(R.string.chromecast_notification_unmute), getPendingIntent(NOTIFICATION_TOGGLE_SOUND));
            } else {
                builder.addAction(R.drawable.notification_ic_mute, getString(R.string.chromecast_notification_mute), getPendingIntent(NOTIFICATION_TOGGLE_SOUND));
            }

            // The pause button appears only when the caller allows it and the player reports
            // PLAYING; both play and pause send NOTIFICATION_PAUSE, and the receiver decides which
            // one applies.
            if (isPlaying && isMediaPlaying()) {
                builder.addAction(R.drawable.notification_ic_pause, getString(R.string.chromecast_notification_pause), getPendingIntent(NOTIFICATION_PAUSE));
            } else {
                builder.addAction(R.drawable.notification_ic_play, getString(R.string.chromecast_notification_play), getPendingIntent(NOTIFICATION_PAUSE));
            }
            builder.addAction(R.drawable.notification_ic_stop, getString(R.string.chromecast_notification_stop), getPendingIntent(NOTIFICATION_STOP));
            builder.setContentIntent(getPendingActivityIntent(NOTIFICATION_TAP, VideoPlayActivity.class));
            final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.notify(notificationId, builder.build());
        } else {
            hideNotification();
        }
    }

    private void hideNotification() {
        final NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }

    private final BroadcastReceiver chromecastServiceBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Handles the notification buttons and reacts to this service's own status broadcasts.
            if (intent != null) {
                String action = intent.getAction();
                if (action != null) {
                    if (action.equalsIgnoreCase(NOTIFICATION_PAUSE)) {
                        // The player state may not have updated yet, so the notification is
                        // redrawn with an explicit flag rather than waiting for the next status
                        // update.
                        if (isMediaPlaying()) {
                            stopMedia();
                            showNotification(false);
                        } else {
                            resumeMedia();
                            showNotification(true);
                        }
                    } else if (action.equalsIgnoreCase(NOTIFICATION_STOP)) {
                        // Stop ends the whole session, not just playback.
                        endSession();
                        hideNotification();
                    } else if (action.equalsIgnoreCase(NOTIFICATION_TOGGLE_SOUND)) {
                        // A volume of 0 or less, or -1 when unavailable, restores lastMediaVolume;
                        // otherwise the volume goes to 0. At 0.7, one tap mutes and stores 0.7,
                        // and a second tap brings back 0.7.
                        setMediaVolume(!(getMediaVolume() > 0) ? lastMediaVolume : 0);
                        showNotification();
                    } else if (action.equalsIgnoreCase(ACTION_CAST_DEVICE_IDLE)) {
                        // IDLE and PLAYING broadcasts from onStatusUpdated drive whether the
                        // notification is visible.
                        hideNotification();
                    } else if (action.equalsIgnoreCase(ACTION_CAST_DEVICE_PLAYING)) {
                        showNotification();
                    }
                }
            }
        }
    };

    /**
     * Created in start() via registerRemoteControlClient and cleared in stop(); every rcc* method
     * skips its work while it is null.
     */
    private RemoteControlClient remoteControlClient = null;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void rccLoadMedia() {
        if (remoteControlClient != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // From API 18 the playing state carries the current position in ms (which may be
                // -1) and a speed of 1.0; older versions set only the state.
                remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING, getMediaPosition(), 1.0f);
            } else {
                rccPlaying();
            }

            if (remoteControlClient != null && getCurrentMediaMetadata() != null) {
                // Passing true clears any previous metadata; the duration is in ms from
                // getMediaDuration, or -1 when unavailable.
                remoteControlClient.editMetadata(true)
                        .putLong(MediaMetadataRetriever.METADATA_KEY_DURATION, getMediaDuration())
                        .putString(MediaMetadataRetriever.METADATA_KEY_TITLE, currentContentMetadata.getTitle())
                        .putString(MediaMetadataRetriever.METADATA_KEY_AUTHOR, "forecast.example")
                        .apply();

                // Artwork is fetched only for an image URL longer than one character, and it is
                // applied asynchronously without clearing the text metadata.
                if (currentContentMetadata.getImageUrl() != null && currentContentMetadata.getImageUrl().toString().length() > 1) {
                    ImageLoader.getInstance().loadImage(currentContentMetadata.getImageUrl().toString(), new SimpleImageLoadingListener() {

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            // The image may arrive after stop() has cleared the client, so the
                            // client is checked again.
                            if (remoteControlClient != null && !loadedImage.isRecycled()) {
                                remoteControlClient.editMetadata(false)
                                        .putBitmap(RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, loadedImage)
                                        .apply();
                            }
                        }
                    });
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void rccPlaying() {
        // RemoteControlClient exists only from API 14, so every call is gated on the version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && remoteControlClient != null) {
            remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void rccStopped() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && remoteControlClient != null) {
            remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_STOPPED);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void registerRemoteControlClient() {
        // Below API 14 it only logs; above that a client is built once and reused until
        // unregistered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Log.debug("Remote Control Client cannot work on API lower than " + Build.VERSION_CODES.ICE_CREAM_SANDWICH);
        } else if (remoteControlClient == null) {
            final ComponentName componentName = new ComponentName(getPackageName(),
                    ChromecastAudioReceiver.class.getName());
            final AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Media button events are routed to ChromecastAudioReceiver, and the same component
            // backs the client's PendingIntent.
            mAudioManager.registerMediaButtonEventReceiver(componentName);

            final Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonIntent.setComponent(componentName);

            final PendingIntent mediaPendingIntent = PendingIntent
                    .getBroadcast(this, 0, mediaButtonIntent, 0);

            remoteControlClient = new RemoteControlClient(mediaPendingIntent);
            // Declares play/pause, stop and seek support to the lock screen.
            remoteControlClient.setTransportControlFlags(
                    RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE |
                            RemoteControlClient.FLAG_KEY_MEDIA_STOP |
                            RemoteControlClient.FLAG_KEY_MEDIA_POSITION_UPDATE);

            setRemoteControlClientListeners();

            // Registered last, after the flags and listeners are in place.
            mAudioManager.registerRemoteControlClient(remoteControlClient);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void setRemoteControlClientListeners() {
        // The position listeners exist only from API 18, so on older versions the client has no
        // seek support.
        if (remoteControlClient != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            remoteControlClient.setOnGetPlaybackPositionListener(new RemoteControlClient.OnGetPlaybackPositionListener() {

                @Override
                public long onGetPlaybackPosition() {
                    return getMediaPosition();
                }
            });

            remoteControlClient.setPlaybackPositionUpdateListener(new RemoteControlClient.OnPlaybackPositionUpdateListener() {

                @Override
                public void onPlaybackPositionUpdate(long newPositionMs) {
                    // The seek position is narrowed from long to int ms before going to
                    // setMediaPosition.
                    setMediaPosition((int) newPositionMs);
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    private void unregisterRemoteControlClient() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Log.debug("Remote Control Client cannot work on API lower than " + Build.VERSION_CODES.ICE_CREAM_SANDWICH);
        } else if (remoteControlClient != null) {
            final AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.unregisterRemoteControlClient(remoteControlClient);
            mAudioManager.unregisterMediaButtonEventReceiver(new ComponentName(getPackageName(),
                    ChromecastAudioReceiver.class.getName()));
            // Clearing the field lets a later start() build a fresh client.
            remoteControlClient = null;
        }
    }

    /**
     * Built in the constructor; the same instance is passed to request, abandon and onDestroy,
     * which the system needs in order to match them.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;

    /**
     * Volume saved at the last duck; AUDIOFOCUS_GAIN restores it.
     */
    private double mediaVolumeBeforeDuck = 1;

    /**
     * Set true before the focus request; onDestroy and the loss cases of the listener clear it.
     */
    private boolean hasAudioFocus = false;

    private void requestAudioManagerFocus() {
        // The flag is set before the request and cleared by a loss callback or at destroy. Abandoning first
        // keeps the listener from being registered twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && !hasAudioFocus) {
            hasAudioFocus = true;
            final AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            try {
                mAudioManager.abandonAudioFocus(audioFocusChangeListener);
            } catch (Throwable t) {
                Log.error("Abandon Audio Focus Change Listener", t);
            }
            // Requests lasting focus on the music stream, with the listener set up to react to
            // later focus changes.
            mAudioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }
}
