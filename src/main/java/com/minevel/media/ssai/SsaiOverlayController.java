/*
 * Shows a transparent fullscreen button over the video during one server-inserted ad and sends
 * that ad's tracking beacons. load reads the SsaiAd that SsaiClient stored under AD_PARAMS_MAP,
 * and it must run before the other methods, since they all read adParams. addViewToContainer adds
 * the view, registers for player events and sends the opening beacons. onTrackingEventReceived
 * then maps player events to the ad's beacon lists and checks quartiles on each clock tick.
 * onDestroy sends the complete beacon if playback got close enough to it, unregisters, and reports
 * the ad's end.
 */
package com.minevel.media.ssai;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.overlaycontrollers.APSMediaPlayerOverlayController;
import com.minevel.utilities.APSMediaPlayerTrackingEventListener;

import java.util.ArrayList;
import java.util.HashMap;

public class SsaiOverlayController extends APSMediaPlayerOverlayController implements
    APSMediaPlayerTrackingEventListener {

    /**
     * Returned by type() and set as the overlay type by SsaiClient.generateSsaiOverlay, so both
     * sides see the same value.
     */
    public static final String identifier = "veeplay-ssai-overlay-controller";

    /**
     * Key under which SsaiClient.generateSsaiOverlay puts the SsaiAd into the overlay parameters.
     */
    static final String AD_PARAMS_MAP = "ad-params-map";

    private Button _view;
    /**
     * Quartile names already beaconed by this instance; a present key means sent, so each quartile
     * fires at most once per overlay, even after a rewind.
     */
    private HashMap<String, Boolean> trackedEvents = new HashMap<>();
    /**
     * Null until load runs; every other method dereferences it.
     */
    private SsaiAd adParams;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void load(Context context) {
        // Any other value type under this key throws ClassCastException here, and a missing one
        // gives null and fails at the clickThrough check below.
        adParams = (SsaiAd) overlay.parameters.get(AD_PARAMS_MAP);

        // A button with a transparent background and MATCH_PARENT size covers the player to catch
        // taps while leaving the video visible.
        _view = new Button(context);
        _view.setBackgroundColor(Color.TRANSPARENT);
        ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        _view.setLayoutParams(viewParams);


        // The touch listener is attached only when a clickThrough event exists, which lets
        // overlayClicked use that event without a null check.
        if(adParams.getTrackingEvents().get("clickThrough") != null) {
            _view.setOnTouchListener((v, event) -> {
                // Only ACTION_UP counts as a click; returning true consumes every touch on the
                // overlay, so views underneath do not receive it.
                if (event.getAction() == MotionEvent.ACTION_UP)
                    this.overlayClicked();
                return true;
            });
        }
    }

    /**
     * Opens the first clickThrough URL, so beaconUrls must hold at least one entry; clickTracking
     * beacons are sent only when openURL reports success.
     */
    private void overlayClicked() {
        SsaiAdEvent ctaEvent = adParams.getTrackingEvents().get("clickThrough");

        SsaiAdEvent clickTrackingEvent = adParams.getTrackingEvents().get("clickTracking");

        boolean openedCtaUrl = APSMediaPlayer.getInstance().openURL(ctaEvent.beaconUrls.get(0));
        if(clickTrackingEvent != null && openedCtaUrl) {
            APSMediaPlayer.getInstance().trackforEvent(clickTrackingEvent.beaconUrls, "clickTracking", APSMediaTrackingEvents.MediaEventType.CLICK, this.overlay);
        }
    }

    @Override
    public void addViewToContainer(ViewGroup viewContainer) {
        // The listener registered here is removed in onDestroy, so player events reach this
        // controller only while the ad overlay is shown.
        viewContainer.addView(_view);
        APSMediaPlayer.getInstance().addTrackingEventListener(this);
        // Sent with an empty beacon list; SSAI_AD_ENDED in onDestroy closes the pair.
        APSMediaPlayer.getInstance().trackforEvent(new ArrayList<>(), "ssai-ad-started", APSMediaTrackingEvents.MediaEventType.SSAI_AD_STARTED, this.overlay);

        // Launch
        if(adParams.getTrackingEvents().get("launch") != null) {
            // Opening beacons go out in a fixed order (launch, impression, creativeView, start),
            // each only if the ad lists that event.
            APSMediaPlayer.getInstance().trackforEvent(adParams.getTrackingEvents().get("launch").beaconUrls, "launch for non-linear", APSMediaTrackingEvents.MediaEventType.LAUNCH, this.overlay);
        }

        // Impression
        if(adParams.getTrackingEvents().get("impression") != null) {
            APSMediaPlayer.getInstance().trackforEvent(adParams.getTrackingEvents().get("impression").beaconUrls, "impression", APSMediaTrackingEvents.MediaEventType.IMPRESSION, this.overlay);
        }

        // Creative View
        if(adParams.getTrackingEvents().get("creativeView") != null) {
            APSMediaPlayer.getInstance().trackforEvent(adParams.getTrackingEvents().get("creativeView").beaconUrls, "creativeView", APSMediaTrackingEvents.MediaEventType.CREATIVE_VIEW, this.overlay);
        }

        // Start
        if(adParams.getTrackingEvents().get("start") != null) {
            APSMediaPlayer.getInstance().trackforEvent(adParams.getTrackingEvents().get("start").beaconUrls, "start", APSMediaTrackingEvents.MediaEventType.START, this.overlay);
        }
    }

    @Override
    public View getView() {
        // Null if load has not run yet.
        return _view;
    }

    @Override
    public float getAlpha() {
        // Fully opaque, though the button itself draws only a transparent background.
        return 1;
    }

    @Override
    public void hideOverlay() {

    }

    @Override
    public String type() {
        return identifier;
    }

    /**
     * Tracks the remaining events and stops listening for tracking events
     */
    public void onDestroy() {
        APSMediaPlayer venPlayer = APSMediaPlayer.getInstance();

        // E.g. complete at 44.0 s: playback at 42.5 gives 44.5 >= 44.0 and sends the beacon;
        // playback at 40.0 gives 42.0 and skips it, so leaving the ad early records no completion.
        SsaiAdEvent completeEvent = adParams.getTrackingEvents().get("complete");
        if(completeEvent != null) {
            double finalTime = completeEvent.startTimeInSeconds;

            if(venPlayer.currentPlaybackTime() + 2 >= finalTime) {
                venPlayer.trackforEvent(completeEvent.beaconUrls, "complete", APSMediaTrackingEvents.MediaEventType.COMPLETE,  this.overlay);
            }
        }

        // Unregisters the listener added in addViewToContainer.
        venPlayer.removeTrackingEventListener(this);

        venPlayer.trackforEvent(new ArrayList<>(), "ssai-ad-ended", APSMediaTrackingEvents.MediaEventType.SSAI_AD_ENDED,  this.overlay);
    }

    /**
     * Handles quartile tracking.
     * @param currentPosition current video output time
     */
    private void handleQuartileTracking(int currentPosition) {
        APSMediaPlayer venPlayer = APSMediaPlayer.getInstance();
        // The midpoint is looked up as "midpoint" but recorded in trackedEvents as "midPoint";
        // only this method uses either key.
        SsaiAdEvent firstQuartile = adParams.getTrackingEvents().get("firstQuartile");
        SsaiAdEvent midPoint = adParams.getTrackingEvents().get("midpoint");
        SsaiAdEvent thirdQuartile = adParams.getTrackingEvents().get("thirdQuartile");
        // The strict comparison with an int position means a quartile at 33.75 fires at position
        // 34, not at 33; several quartiles can fire on one tick after a seek.
        if (firstQuartile != null && trackedEvents.get("firstQuartile") == null && firstQuartile.startTimeInSeconds < currentPosition)
        {
            // Track this 1st quartile point.
            trackedEvents.put("firstQuartile", true);
            venPlayer.trackforEvent(firstQuartile.beaconUrls, "firstQuartile", APSMediaTrackingEvents.MediaEventType.POSITION,  this.overlay);
        }
        if (midPoint != null && trackedEvents.get("midPoint") == null&& midPoint.startTimeInSeconds < currentPosition){
            // Track the midpoint.
            trackedEvents.put("midPoint", true);
            venPlayer.trackforEvent(midPoint.beaconUrls, "midPoint", APSMediaTrackingEvents.MediaEventType.POSITION,  this.overlay);
        }
        if (thirdQuartile != null && trackedEvents.get("thirdQuartile") == null && thirdQuartile.startTimeInSeconds < currentPosition){
            // Track the 3rd quartile point.
            trackedEvents.put("thirdQuartile", true);
            venPlayer.trackforEvent(thirdQuartile.beaconUrls, "thirdQuartile", APSMediaTrackingEvents.MediaEventType.POSITION, this.overlay);
        }
    }

    /**
     * Tracks general events
     * @param eventType APSMediaTrackingEvent type
     * @param eventInfo info
     */
    @Override
    public void onTrackingEventReceived(APSMediaTrackingEvents.MediaEventType eventType, Bundle eventInfo) {
        APSMediaPlayer venPlayer = APSMediaPlayer.getInstance();
        // Same map as adParams.getTrackingEvents(), used below to read the beacon lists.
        HashMap<String, SsaiAdEvent> events = adParams.getTrackingEvents();

        // Event types without a case here are ignored. The calls below pass an extra false
        // argument, unlike the opening and quartile beacons.
        switch (eventType) {
            case CLOCK_TICK:
                // Quartiles are tracked on clock ticks.
                int currentPosition = eventInfo.getInt("position");
                this.handleQuartileTracking(currentPosition);
                break;
            case MUTE:
                if(adParams.getTrackingEvents().get("mute") != null) {
                    venPlayer.trackforEvent(events.get("mute").beaconUrls, "mute", APSMediaTrackingEvents.MediaEventType.MUTE,  this.overlay, false);
                }
                break;
            case UNMUTE:
                if(adParams.getTrackingEvents().get("unmute") != null) {
                    venPlayer.trackforEvent(events.get("unmute").beaconUrls, "unmute", APSMediaTrackingEvents.MediaEventType.UNMUTE,  this.overlay, false);
                }
                break;
            case ERROR:
                if(adParams.getTrackingEvents().get("error") != null) {
                    venPlayer.trackforEvent(events.get("error").beaconUrls, "error", APSMediaTrackingEvents.MediaEventType.ERROR,  this.overlay, false);
                }
                break;
            // SsaiClient also listens for REWIND to re-enable ads for insertion; this case only
            // sends the ad's own rewind beacon.
            case REWIND:
                if(adParams.getTrackingEvents().get("rewind") != null) {
                    venPlayer.trackforEvent(events.get("rewind").beaconUrls, "rewind", APSMediaTrackingEvents.MediaEventType.REWIND,  this.overlay, false);
                }
                break;
            case FORWARD:
                if(adParams.getTrackingEvents().get("forward") != null) {
                    venPlayer.trackforEvent(events.get("forward").beaconUrls, "forward", APSMediaTrackingEvents.MediaEventType.FORWARD,  this.overlay, false);
                }
                break;
            case EXIT_FULLSCREEN:
                if(adParams.getTrackingEvents().get("exitFullscreen") != null) {
                    venPlayer.trackforEvent(events.get("exitFullscreen").beaconUrls, "exitFullscreen", APSMediaTrackingEvents.MediaEventType.EXIT_FULLSCREEN,  this.overlay, false);
                }
                break;
            case FULLSCREEN:
                if(adParams.getTrackingEvents().get("fullscreen") != null) {
                    venPlayer.trackforEvent(events.get("fullscreen").beaconUrls, "fullscreen", APSMediaTrackingEvents.MediaEventType.FULLSCREEN,  this.overlay, false);
                }
                break;
            case PAUSE:
                if(adParams.getTrackingEvents().get("pause") != null) {
                    venPlayer.trackforEvent(events.get("pause").beaconUrls, "pause", APSMediaTrackingEvents.MediaEventType.PAUSE,  this.overlay, false);
                }
                break;
            case RESUME:
                if(adParams.getTrackingEvents().get("resume") != null) {
                    venPlayer.trackforEvent(events.get("resume").beaconUrls, "resume", APSMediaTrackingEvents.MediaEventType.RESUME,  this.overlay, false);
                }
                break;
        }
    }
}
