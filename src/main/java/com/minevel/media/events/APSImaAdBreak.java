/*
 * Runs one ad break through the Google IMA SDK for the shared APSMediaPlayer, taking its ad tag
 * from the first source of a parent VAST break. init must run before trigger. It builds the ads
 * loader over the player's view container, and once the ads manager has loaded, it registers this
 * object for the manager's errors and events and initializes it. trigger subscribes to player
 * tracking events, marks this object as the current IMA break and requests ads. The LOADED event
 * starts ad playback, while ALL_ADS_COMPLETED or any error destroys the manager and finishes the
 * break. Pause, resume and destroy events from the player are passed on to the ads manager.
 */
package com.minevel.media.events;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.utilities.APSMediaPlayerTrackingEventListener;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

public class APSImaAdBreak implements AdEvent.AdEventListener, AdErrorEvent.AdErrorListener, APSMediaPlayerTrackingEventListener {

    private static String LOGTAG = "VeeplayIMA";
    private AdsLoader mAdsLoader;
    private AdsManager mAdsManager;
    private ImaSdkFactory mSdkFactory;
    private ViewGroup mAdUiContainer;
    /**
     * Set between the content-pause and content-resume requests. While it is true, the content
     * progress provider reports time as not ready.
     */
    private boolean mIsAdDisplayed;
    private String vastUrl;
    private APSVastAdBreak parentAdBreak;

    APSImaAdBreak(APSVastAdBreak parent) {
        parentAdBreak = parent;
        // Casts the first element of the parent's sources, so an empty list throws here.
        vastUrl = (String) parent.sources.get(0);
    }

    public void init() {
        mAdUiContainer = APSMediaPlayer.getInstance().viewController();

        mSdkFactory = ImaSdkFactory.getInstance();
        ImaSdkSettings settings = mSdkFactory.createImaSdkSettings();
        AdDisplayContainer container = mSdkFactory.createAdDisplayContainer();
        container.setAdContainer(mAdUiContainer);

        mAdsLoader = mSdkFactory.createAdsLoader(APSMediaPlayer.getInstance().getActivity(), settings, container);
        mAdsLoader.addAdErrorListener(this);

        // This runs only after ads have loaded. mAdsManager stays null until then, which is why
        // later callers check for null.
        mAdsLoader.addAdsLoadedListener((AdsManagerLoadedEvent event) -> {
          mAdsManager = event.getAdsManager();
          mAdsManager.addAdErrorListener(APSImaAdBreak.this);
          mAdsManager.addAdEventListener(APSImaAdBreak.this);
          mAdsManager.init();
        });
    }

    public void trigger() {
        log("----- IMA vast url: " + vastUrl);
        APSMediaPlayer.getInstance().addTrackingEventListener(this);
        APSMediaPlayer.getInstance().setCurrentImaAdBreak(this);
        requestAds(vastUrl);
    }

    // AdErrorEvent.AdErrorListener

    @Override
    public void onAdError(AdErrorEvent event) {
        log("Error Event: " + event.toString());
        // Hides the HUD shown by requestAds, so an error that arrives before LOADED does not leave
        // it on screen.
        APSMediaPlayer.getInstance().hideHud();
        if (mAdsManager != null) {
            mAdsManager.destroy();
            mAdsManager = null;
        }
        finishBreak();
    }

    // AdEvent.AdEventListener

    @Override
    public void onAdEvent(AdEvent event) {
        log("Event: " + event.getType());
        switch (event.getType()) {
            case LOADED:
                APSMediaPlayer.getInstance().hideHud();
                // Ad playback starts only once the SDK reports that the ads have loaded.
                mAdsManager.start();
                break;
            case CONTENT_PAUSE_REQUESTED:
                mIsAdDisplayed = true;
                break;
            case CONTENT_RESUME_REQUESTED:
                mIsAdDisplayed = false;
                break;
            case ALL_ADS_COMPLETED:

                if(mAdsManager != null) {
                    mAdsManager.destroy();
                    mAdsManager = null;
                }
                finishBreak();
                break;
            default:
                break;
        }
    }

    public int duration(){

        if ( mAdsManager != null && mAdsManager.getAdProgressInfo() != null) {
            // IMA reports progress in seconds as a float. Multiplying by 1000 gives milliseconds,
            // truncated toward zero: for example, 15.5 becomes 15500.
            return (int) (mAdsManager.getAdProgressInfo().getDuration() * 1000);
        }

        // Returns 0 when there is no manager or no progress info, such as before loading or after
        // the break has finished.
        return 0;
    }

    public int currentPlaybackTime() {

        if ( mAdsManager != null && mAdsManager.getAdProgressInfo() != null) {
            return (int) (mAdsManager.getAdProgressInfo().getCurrentTime() * 1000);
        }

        return 0;
    }

    // Private

    private void finishBreak()
    {
        // Unregisters first, so this break stops receiving player tracking events once it is over.
        APSMediaPlayer.getInstance().removeTrackingEventListener(this);
        APSMediaPlayer.getInstance().setCurrentImaAdBreak(null);

        // A mid-content break resumes the paused content. Any other type, or a missing parent,
        // advances the player with step instead.
        if (parentAdBreak != null
        && parentAdBreak.type == APSVastAdBreak.APSVASTConfigurationOptions.APSVASTMidContent) {
            APSMediaPlayer.getInstance().resumePlay();
        } else {
            APSMediaPlayer.getInstance().step();
        }
    }

    private void requestAds(String adTagUrl) {
        APSMediaPlayer.getInstance().showHud();
        AdDisplayContainer adDisplayContainer = mSdkFactory.createAdDisplayContainer();
        adDisplayContainer.setAdContainer(mAdUiContainer);
        AdsRequest request = mSdkFactory.createAdsRequest();
        request.setAdTagUrl(adTagUrl);
        // IMA polls this provider. It returns not-ready while an ad is showing or while content
        // playback time is still 0, and otherwise reports the player's current time and duration.
        request.setContentProgressProvider(() -> {
            if (mIsAdDisplayed) {
                return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            } else if (APSMediaPlayer.getInstance().currentPlaybackTime() == 0) {
                return VideoProgressUpdate.VIDEO_TIME_NOT_READY;
            } else {
                return new VideoProgressUpdate(APSMediaPlayer.getInstance().currentPlaybackTime(), APSMediaPlayer.getInstance().duration());
            }
        });
        mAdsLoader.requestAds(request);
    }

    private void log(String message) {
        Log.i(LOGTAG, message);
    }

    // APSMediaPlayerTrackingEventListener

    @Override
    public void onTrackingEventReceived(APSMediaTrackingEvents.MediaEventType mediaEventType, Bundle bundle) {
        log("Veeplay Event: " + mediaEventType.toString());

        switch (mediaEventType) {

            case PAUSE:
            case USER_PAUSE:
            case ACTIVITY_PAUSED:
                if (mAdsManager != null) mAdsManager.pause();
                break;
            case RESUME:
            case USER_UNPAUSE:
            case ACTIVITY_RESUMED:
                if (mAdsManager != null) mAdsManager.resume();
                break;
            // On destroy, the break is discarded and the manager is released. This object then
            // unregisters without calling finishBreak, so the player is neither resumed nor
            // stepped.
            case DESTROYED:
                if (mAdsManager != null) {
                    mAdsManager.pause();
                    mAdsManager.discardAdBreak();
                    mAdsManager.destroy();
                    mAdsManager = null;
                }
                APSMediaPlayer.getInstance().removeTrackingEventListener(this);
                break;
        }
    }
}
