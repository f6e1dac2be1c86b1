/*
 * Plays a video full screen: it first fetches and plays a VAST preroll ad when an ad format is
 * configured, then plays the content video, and hands playback to a cast device when one is
 * present. A single integer status moves from 0 through the ad values 1–3 to the content values
 * 11–13. playVideo reads status to choose the next step, and the completion listener set in
 * startVideo advances it and calls playVideo again, so ad, content and finish run as a chain of
 * callbacks. Progress and volume callbacks report VAST tracking events, and the sentEvents list
 * lets each event through only once per video. On cast events, lastPosition carries the current
 * position between the local view and the PlayerControl.
 */
package com.sysato.androidclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sysato.androidclient.ads.smartAds.JsonFeedModel;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.util.Cfg;
import com.sysato.androidclient.util.Connectivity;
import com.sysato.androidclient.util.GATracker;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.v2.chromecast.ChromecastServiceConnection;
import com.sysato.androidclient.v2.chromecast.IChromecast;
import com.sysato.androidclient.v2.media.ChromecastPlayerAdapter;
import com.sysato.androidclient.v2.media.FixedImageView;
import com.sysato.androidclient.v2.media.PlayerControl;
import com.sysato.androidclient.v2.model.Video;
import com.sysato.androidclient.video.AbstractSilentRequestAsyncTask;
import com.sysato.androidclient.video.DownloadParseAdsXml;
import com.sysato.androidclient.video.WetterMediaController;
import com.sysato.androidclient.video.WetterVideoView;
import com.sysato.androidclient.video.model.Url;
import com.sysato.androidclient.video.model.Vast;
import com.sysato.blackberryclient.Settings;

import de.daltalix.lib.IOLEventType;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayActivity extends FragmentActivity {

    /**
     * Ad states sit below content states, and 0 (the default of status) sits below both. So status
     * < STATUS_CONTENT_STARTED means no content playback has begun, and every comparison in this
     * class depends on this numbering order.
     */
    private static final int STATUS_ADS_STARTED = 1;
    private static final int STATUS_ADS_PREPARED = 2;
    private static final int STATUS_ADS_COMPLETED = 3;

    private static final int STATUS_CONTENT_STARTED = 11;
    private static final int STATUS_CONTENT_PREPARED = 12;
    private static final int STATUS_CONTENT_COMPLETED = 13;

    /**
     * Static, so it outlives the activity: onCreate stores each video parsed from the intent here,
     * and falls back to it when an intent arrives without EXTRAS_VIDEO.
     */
    public static Video lastVideo = null;
    protected GATracker tracker;
    private WetterVideoView videoView;
    private UiComponentContext uiComponentContext;
    private WetterMediaController mc;
    private Vast adsData;
    private Video contentVideo;
    /**
     * The URL actually played for content. It may differ from contentVideo's URL after the
     * low-bandwidth rewrite in onCreate, and it is the link playChromecastVideo compares against
     * the cast device's current media.
     */
    private String contentVideoLink;
    private ViewGroup mediaControlView;
    private PlayerControl playerControl;
    /**
     * Position handed over between local and cast playback. Either onPrepared's seek or
     * startPlayback consumes it and resets it to 0, so it applies only to the next start.
     */
    private int lastPosition;
    /**
     * Names of tracking events already sent for the current video. It is replaced with an empty
     * list in startVideo and in the fallback ad path, and while it is null sendTracking sends
     * nothing.
     */
    private List<String> sentEvents;
    private PlaybackInfo info;
    /**
     * Cast service connection; getChromecast reads its chromecast field and returns null while
     * this is null.
     */
    private ChromecastServiceConnection chromecast;
    /**
     * Current phase: one of the STATUS_ constants, or 0 before anything has started. It is only
     * written through setStatus.
     */
    private int status;
    protected BroadcastReceiver volumeChangedReceiver;
    protected AudioManager audioManager;

    /**
     * Handles three cast actions: new media info updates contentVideo and the info text, an
     * available session moves playback to the cast device, and an unselected device brings
     * playback back to the local view.
     */
    private final BroadcastReceiver chromecastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                if ("com.sysato.androidclient.ACTION_CAST_MEDIA_INFO".equals(intent.getAction())) {
                    contentVideo.setDescription(intent.getStringExtra("com.sysato.androidclient.ACTION_CAST_MEDIA_INFO_DESCRIPTION"));
                    contentVideo.setTitle(intent.getStringExtra("com.sysato.androidclient.ACTION_CAST_MEDIA_INFO_TITLE"));
                    contentVideo.setThumbnailBig(intent.getStringExtra("com.sysato.androidclient.ACTION_CAST_MEDIA_INFO_IMAGE_URL"));
                    // Only contentVideo's URL changes here; contentVideoLink keeps the link used
                    // for playback and comparison.
                    contentVideo.setUrl(intent.getStringExtra("com.sysato.androidclient.ACTION_CAST_MEDIA_INFO_URL"));
                    info.showCasting(getChromecast().getSelectedDevice().getFriendlyName());
                } else if ("com.sysato.androidclient.ACTION_CAST_SESSION_IS_AVAILABLE".equals(intent.getAction())) {
                    Log.debug("getLastPosition VIDEO " + lastPosition);
                    // Only a prepared local content video has a position worth handing over; in
                    // other states lastPosition keeps its value.
                    if (status == STATUS_CONTENT_PREPARED) {
                        lastPosition = videoView.getCurrentPosition();
                    }
                    playChromecastVideo();
                } else if ("com.sysato.androidclient.ACTION_CAST_DEVICE_UNSELECTED".equals(intent.getAction())) {
                    if (playerControl != null) {
                        playerControl.stopUpdateProgress();
                        // Saves where the cast device stopped so local playback can resume there.
                        // Clearing playerControl also sends volume keys back to the default
                        // handling in onKeyDown.
                        lastPosition = playerControl.getLastPosition();
                        Log.debug("getLastPosition CHROME " + lastPosition);
                        playerControl = null;
                    }
                    // When casting began through playContentVideo, status is still
                    // STATUS_ADS_COMPLETED, so playVideo plays the content locally and onPrepared
                    // seeks to lastPosition.
                    playVideo();
                }
            }
        }
    };

    /**
     * Switches the screen from the local video view to the cast controls. If the cast device
     * already plays the same link (compared ignoring case), only the progress updates resume.
     * Otherwise playback starts there at lastPosition, which is then reset so a later handover
     * does not reuse it.
     */
    private void playChromecastVideo() {
        videoView.pause();
        videoView.setVisibility(View.GONE);
        mediaControlView.setVisibility(View.VISIBLE);
        info.showConnecting(getChromecast() == null ? "" : getChromecast().getSelectedDevice().getFriendlyName());
        playerControl = new PlayerControl(mediaControlView, new ChromecastPlayerAdapter(getChromecast()));
        playerControl.setListener(new PlayerControl.ProgressListener() {

            @Override
            public void playingStarted() {
                info.showCasting(getChromecast().getSelectedDevice().getFriendlyName());
            }

            @Override
            public void playingCompleted() {
                // When the cast video finishes, the activity closes instead of returning to local
                // playback.
                finish();
            }

        });

        if (getChromecast().isMediaPlaying() && getChromecast().getCurrentMediaUrl() != null && getChromecast().getCurrentMediaUrl().equalsIgnoreCase(contentVideoLink)) {
            info.showCasting(getChromecast().getSelectedDevice().getFriendlyName());
            // 1000 is passed as the progress update interval.
            playerControl.startUpdateProgress(1000);
        } else {
            playerControl.startPlayback(contentVideoLink, lastPosition, contentVideo);
            lastPosition = 0;
        }
    }

    /**
     * Holds the title, spinner and thumbnail views found under the root layout, and renders the
     * connecting and casting messages for the selected device.
     */
    private class PlaybackInfo {

        private final TextView title;
        private final ProgressBar progressBar;
        private final FixedImageView thumbnail;

        private PlaybackInfo(final ViewGroup parent) {
            title = parent.findViewById(R.id.title);
            progressBar = parent.findViewById(R.id.progress);
            thumbnail = parent.findViewById(R.id.thumbnail);
        }

        public void showProgress() {
            Log.info("Show progress info");
            progressBar.setVisibility(View.VISIBLE);
        }

        public void hideProgress() {
            Log.info("Hide progress info");
            progressBar.setVisibility(View.INVISIBLE);
        }

        /**
         * Builds HTML such as "<resource text> <b>Living
         * Room</b><br/><br/>Title<br/><small><i>Description</i></small>" and renders it with
         * Html.fromHtml. Without contentVideo, only the first part is shown and no thumbnail is
         * loaded.
         */
        private void showInfo(int resource, String device) {
            title.setVisibility(View.VISIBLE);
            thumbnail.setVisibility(View.VISIBLE);
            final StringBuilder builder = new StringBuilder()
                    .append(getString(resource))
                    .append(" <b>")
                    .append(device)
                    .append("</b>");
            if (contentVideo != null) {
                builder.append("<br/><br/>")
                        .append(contentVideo.getTitle())
                        .append("<br/><small><i>")
                        .append(contentVideo.getDescription())
                        .append("</i></small>");
                ImageLoader.getInstance().displayImage(contentVideo.getThumbnailBig(), thumbnail);
            }
            title.setText(Html.fromHtml(builder.toString()));
        }

        private void hideInfo() {
            title.setVisibility(View.GONE);
            thumbnail.setVisibility(View.GONE);
        }


        /**
         * Casting is an ongoing state, so the spinner is hidden; showConnecting keeps it visible
         * while the device is being reached.
         */
        public void showCasting(String device) {
            Log.info("Show casting");
            hideProgress();
            showInfo(R.string.chromecast_casting_to, device);
        }

        public void showConnecting(String device) {
            Log.info("Show connecting");
            showProgress();
            showInfo(R.string.chromecast_connecting_to, device);
        }

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_activity);
        uiComponentContext = new UiComponentContext(this);
        tracker = new GATracker();
        info = new PlaybackInfo((ViewGroup) findViewById(R.id.root));
        // The spinner stays visible until the playback progress listener's onStart hides it.
        info.showProgress();

        if (getIntent().hasExtra("EXTRAS_VIDEO") && getIntent().getExtras() != null) {
            contentVideo = Video.fromJson(getIntent().getExtras().getString("EXTRAS_VIDEO"));
            lastVideo = contentVideo;
        } else {
            if (lastVideo != null) {
                contentVideo = lastVideo;
            } else {
                finish();
                return;
            }
        }
        contentVideoLink = contentVideo.getUrl();
        if (contentVideoLink == null) {
            finish();
        } else {
            // Use the lower resolution stream on slow connections
            if (!Connectivity.isConnectedFast(VideoPlayActivity.this)) {
                // For example, ".../clip_480p.mp4" becomes ".../clip_240p.mp4"; a link without
                // "480p.mp4" is left unchanged.
                contentVideoLink = contentVideoLink.replace("480p.mp4", "240p.mp4");
            }

            mediaControlView = findViewById(R.id.mediacontrol);

            videoView = findViewById(R.id.video);
            mc = new WetterMediaController(this, (RelativeLayout) findViewById(R.id.root), videoView);
            // Controls stay hidden until a content video is prepared; onPrepared shows them for
            // content and hides them again for ads.
            mc.hideControlls();
            videoView.setMediaController(mc);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                // One listener serves both ads and content, so status decides the branch. Content
                // removes the ad click handler, shows the controls and seeks once to lastPosition.
                // An ad gets the click-through handler and resumes at returnPositionOnResume after
                // the user returns from a click-through. Both branches then start playback.
                public void onPrepared(MediaPlayer mp) {
                    if (status >= STATUS_CONTENT_STARTED) {
                        setStatus(STATUS_CONTENT_PREPARED);
                        videoView.setOnClickListener(null);
                        mc.showAllControlls();
                        if (lastPosition > 0) {
                            videoView.seekTo(lastPosition);
                            lastPosition = 0;
                        }
                    } else {
                        setStatus(STATUS_ADS_PREPARED);
                        videoView.setOnClickListener(videoOnAdClickListener);
                        mc.hideControlls();
                        if (returnPositionOnResume != 0) {
                            Log.debug("VideoPlayActivity - seekTo() - pos: " + returnPositionOnResume);
                            videoView.seekTo(returnPositionOnResume);
                        }
                    }

                    videoView.start();
                }
            });

            videoView.setOnPlaybackProgressListener(new WetterVideoView.OnPlaybackProgressListener() {
                @Override
                public void onStart() {
                    // The view change is posted through runOnUiThread so it runs on the UI thread
                    // whichever thread calls onStart.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            info.hideProgress();
                        }
                    });
                    // Analytics events are sent unless the setting is explicitly off; the event
                    // depends on whether the content phase has begun.
                    if (Settings.getInstance().getBoolean("USE_GOOGLE_ANALYTICS", Boolean.TRUE)) {
                        if (status >= STATUS_CONTENT_STARTED) {
                            tracker.trackGAEvent("videos", "play_content_video", contentVideoLink);
                        } else {
                            tracker.trackGAEvent("videos", "play_ad_preroll");
                        }
                    }
                    // adsData stays set after the ad ends, but sendTracking drops events once
                    // status is above STATUS_CONTENT_STARTED.
                    if (adsData != null) {
                        sendTracking(adsData.getTrackingEventLinks("start"), "start");
                    }
                }

                @Override
                public void onThirdQuarter() {
                    if (adsData != null) {
                        sendTracking(adsData.getTrackingEventLinks("thirdQuartile"), "thirdQuartile");
                    }
                }
                @Override
                public void onHalf() {
                    if (adsData != null) {
                        sendTracking(adsData.getTrackingEventLinks("midpoint"), "midpoint");
                    }
                }
                @Override
                public void onFirstQuarter() {
                    if (adsData != null) {
                        sendTracking(adsData.getTrackingEventLinks("firstQuartile"), "firstQuartile");
                    }
                }
                @Override
                public void onCompletelyBuffered() {
                    if (adsData != null) {
                        // Impressions go out once buffering completes, all under the single event
                        // name "impression".
                        sendTracking(adsData.getAllImpressionLinks(), "impression");
                    }
                }
                @Override
                public void onEnd() {
                    if (adsData != null) {
                        sendTracking(adsData.getTrackingEventLinks("complete"), "complete");
                    }
                }
            });

            audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);

            // Only a music-stream volume of zero counts as mute. Each broadcast checks the volume
            // again, and the deduplication in sendTracking lets "mute" through at most once per
            // video.
            volumeChangedReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
                        if (adsData != null) {
                            sendTracking(adsData.getTrackingEventLinks("mute"), "mute");
                        }
                    }
                }
            };

            Log.debug("VideoPlayActivity - onCreate()");
            playVideo();
        }
    }

    private IChromecast getChromecast() {
        return chromecast == null ? null : chromecast.chromecast;
    }


    /**
     * Sends a request for each URL of a tracking event, at most once per video. A call does
     * nothing when status is above STATUS_CONTENT_STARTED, when urls is null, before sentEvents
     * exists, or when the event name was already sent; for example, a second "midpoint" after
     * seeking back does nothing. The name is recorded before the requests start, so the event
     * counts as sent whatever their outcome.
     */
    protected void sendTracking(final List<Url> urls, final String event) {
        if (status <= STATUS_CONTENT_STARTED) {
            if (urls != null && sentEvents != null && !sentEvents.contains(event)) {
                Log.debug("VideoPlayActivity - tracking sent - " + event);
                sentEvents.add(event);
                for (Url url : urls) {
                    new AbstractSilentRequestAsyncTask(url, event).execute();
                }
            }
        }
    }

    /**
     * While a PlayerControl exists, volume keys adjust the cast device's volume and are reported
     * as handled. Every other key, and volume keys during local playback, go to the default
     * handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean startSuper = false;

        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                if (playerControl != null) {
                    playerControl.increaseVolume();
                } else {
                    startSuper = true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (playerControl != null) {
                    playerControl.decreaseVolume();
                } else {
                    startSuper = true;
                }
                break;

            default:
                startSuper = true;
                break;
        }

        // Because of short-circuit evaluation, super.onKeyDown runs only when startSuper is true.
        return !startSuper || super.onKeyDown(keyCode, event);
    }

    /**
     * Logs the back key on key-up. The VAST "stop" event is reported only while status is between
     * STATUS_ADS_PREPARED and STATUS_ADS_COMPLETED; the key then goes to the default handling.
     */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppContext.tracking().logEvent(IOLEventType.VideoStop, "wettercom_andphone_videos_videostop");
            if (status >= STATUS_ADS_PREPARED && status <= STATUS_ADS_COMPLETED) {
                if (adsData != null) {
                    sendTracking(adsData.getTrackingEventLinks("stop"), "stop");
                }
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Central dispatcher, called at start, after each completion and when casting ends. It first
     * resets the screen to the local video view with the spinner. Finished content closes the
     * activity and stops any cast media; a status below STATUS_ADS_COMPLETED tries to load a
     * preroll; STATUS_ADS_COMPLETED plays the content. At STATUS_CONTENT_STARTED or
     * STATUS_CONTENT_PREPARED it only resets the views.
     */
    private void playVideo() {
        mediaControlView.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);
        Log.debug("VideoPlayActivity - playVideo() - status: " + status);
        info.showProgress();
        info.hideInfo();

        if (status == STATUS_CONTENT_COMPLETED) {
            if (getChromecast() != null) {
                getChromecast().stopMedia();
            }
            finish();
        } else if (status < STATUS_CONTENT_STARTED) {
            if (status >= STATUS_ADS_COMPLETED) {
                playContentVideo();
            } else {
                // Each missing step (ad service, VAST ad format, preroll link) falls back to
                // playing the content directly.
                if (AppContext.ads() == null) {
                    Log.debug("VideoPlayActivity - playVideo() - ads are null");
                    playContentVideo();
                } else {
                    final JsonFeedModel.AdFormat adFormat = AppContext.ads().getAdFormat(Cfg.SmartAdType.VIDEO_VAST.type());
                    if (adFormat == null) {
                        Log.debug("VideoPlayActivity - playVideo() - adFormat is null");
                        playContentVideo();
                    } else {
                        String xmlLink = adFormat.getFormatId("preroll");
                        if (xmlLink != null) {
                            // The VAST download runs asynchronously. A fallback result only has
                            // its impressions reported, using a fresh sentEvents list so
                            // sendTracking accepts them, and the content then plays without an ad.
                            new DownloadParseAdsXml(xmlLink) {
                                @Override
                                public void onSuccess(final Vast result) {
                                    adsData = result;
                                    if (adsData.isFallback()) {
                                        sentEvents = new ArrayList<String>();
                                        sendTracking(adsData.getAllImpressionLinks(), "impression");
                                        playContentVideo();
                                    } else {
                                        playAdVideo();
                                    }
                                }

                                @Override
                                public void onNullResponse() {
                                    // Marking ads completed sends the recursive playVideo straight
                                    // to the content.
                                    setStatus(STATUS_ADS_COMPLETED);
                                    playVideo();
                                }
                            }.execute();
                        } else {
                            Log.debug("VideoPlayActivity - playVideo() - preroll link is null");
                            playContentVideo();
                        }
                    }
                }
            }
        }
    }

    /**
     * A jump from STATUS_CONTENT_STARTED straight to STATUS_CONTENT_COMPLETED means completion
     * came before onPrepared could raise status to STATUS_CONTENT_PREPARED, so the video was never
     * prepared. That case is reported to the user as an unsupported format.
     */
    private void setStatus(final int newStatus) {
        if (status == STATUS_CONTENT_STARTED && newStatus == STATUS_CONTENT_COMPLETED) {
            Toast.makeText(this, "Your device does not support given video format", Toast.LENGTH_SHORT).show();
        }
        status = newStatus;
    }

    /**
     * Skips the ad when a cast device is present or when the VAST has no primary media file URL.
     * In both cases status becomes STATUS_ADS_COMPLETED, so the content follows.
     */
    private void playAdVideo() {
        if (getChromecast() != null && getChromecast().hasDevice()) {
            setStatus(STATUS_ADS_COMPLETED);
            playContentVideo();
        } else {
            setStatus(STATUS_ADS_STARTED);

            String url = adsData.getPrimaryMediaFileUrl();
            if (TextUtils.isEmpty(url)) {
                setStatus(STATUS_ADS_COMPLETED);
                playVideo();
            } else {
                startVideo(url);
            }
        }
    }

    /**
     * STATUS_ADS_COMPLETED is set first so that, with a cast device, status stays there and
     * playVideo can resume the content locally once the device is unselected. Local playback moves
     * on to STATUS_CONTENT_STARTED.
     */
    private void playContentVideo() {
        setStatus(STATUS_ADS_COMPLETED);

        if (getChromecast() != null && getChromecast().hasDevice()) {
            playChromecastVideo();
        } else {
            setStatus(STATUS_CONTENT_STARTED);
            startVideo(contentVideoLink);
        }
    }

    /**
     * The completion listener is installed again for each video and advances status before calling
     * playVideo. After an ad it sets STATUS_ADS_COMPLETED and the content follows; after content
     * it sets STATUS_CONTENT_COMPLETED and the activity closes. setVideoURI starts preparation,
     * which leads to onPrepared.
     */
    private void startVideo(final String url) {
        Log.debug("VideoPlayActivity - startVideo() - url: " + url);
        info.showProgress();
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                if (status < STATUS_CONTENT_STARTED) {
                    setStatus(STATUS_ADS_COMPLETED);
                } else {
                    setStatus(STATUS_CONTENT_COMPLETED);
                }
                playVideo();
            }
        });
        // A new list for each video, so an ad's tracking events do not block the same event names
        // for the next video.
        sentEvents = new ArrayList<String>();
        videoView.setVideoURI(Uri.parse(url));
    }

    /**
     * Acts only while an ad plays. Each click sends the click-tracking requests; unlike
     * sendTracking, these are not deduplicated. If a click-through URL exists, the ad position is
     * saved in returnPositionOnResume and the URL opens with ACTION_VIEW, so the ad resumes there
     * when it is prepared again.
     */
    private final View.OnClickListener videoOnAdClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (status < STATUS_ADS_COMPLETED) {
                if (adsData != null) {
                    for (Url url : adsData.getVideoClickTrackingLinks()) {
                        new AbstractSilentRequestAsyncTask(url).execute();
                    }
                }

                if (adsData != null) {
                    if (adsData.getVideoClickThrough() != null) {
                        if (adsData.getVideoClickThrough().getPrimaryLink() != null) {
                            String videoClickThroughURL = adsData.getVideoClickThrough().getPrimaryLink().getUrl();
                            if (!TextUtils.isEmpty(videoClickThroughURL)) {

                                Log.debug("VideoPlayActivity - setCurrentPosition() - pos: " + videoView.getCurrentPosition());
                                returnPositionOnResume = videoView.getCurrentPosition();

                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(videoClickThroughURL));
                                startActivity(i);
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * The volume receiver is registered only between onStart and onStop, so mute tracking happens
     * only while the activity is started.
     */
    @Override
    protected void onStart() {
        Log.debug("VideoPlayActivity - onStart()");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.sysato.android.BROADCAST_VOLUME_CHANGE");
        registerReceiver(volumeChangedReceiver, intentFilter);

        uiComponentContext.onStart();
        AppContext.tracking().onActivityStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        Log.debug("VideoPlayActivity - onStop()");
        unregisterReceiver(volumeChangedReceiver);

        AppContext.tracking().onActivityStop();
        uiComponentContext.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Log.debug("VideoPlayActivity - onDestroy()");
        // The video view exists only if onCreate got past its early finish paths.
        if (videoView != null) {
            videoView.release();
        }
        tracker.stopGATracker();
        uiComponentContext.unbind();
        super.onDestroy();
    }

    /**
     * Ad position saved before a click-through; a non-zero value makes onPrepared seek the ad
     * there.
     */
    protected int returnPositionOnResume;
}
