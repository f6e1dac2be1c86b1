package com.minevel.media.ssai;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.minevel.media.APSMediaPlayer;
import com.minevel.media.APSMediaTrackingEvents;
import com.minevel.media.events.APSMediaOverlay;
import com.minevel.media.events.APSMediaUnit;
import com.minevel.media.events.APSVastAdBreak;
import com.minevel.utilities.APSMediaPlayerTrackingEventListener;
import com.minevel.utilities.UnitManager;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Drives one SSAI session. It fetches the session URLs, plays the returned manifest, turns ads
 * from the tracking response into overlays, and re-enables ads after a rewind.
 */
public class SsaiClient implements UnitManager, APSMediaPlayerTrackingEventListener {

    public static String managerIdentifier = "veeplay-ssai-client";

    private Uri mtEndpoint;
    private String mtBaseUrl;
    private String manifestUrl;
    private String trackingUrl;

    /**
     * IDs of ads that already have overlays. An ad yields overlays only once, until a rewind or
     * end() removes its ID.
     */
    private HashMap<String, SsaiAd> processedAdIds = new HashMap<>();

    public static String type() {
        return managerIdentifier;
    }

    /**
     * Posts an empty form to the session endpoint and returns the body, or null on a non-success
     * status or an IOException.
     */
    private static class MtGetUrlsTask extends AsyncTask<Uri, Void, String> {
        @Override
        protected String doInBackground(Uri... uri) {
            OkHttpClient httpClient = APSMediaPlayer.getInstance().getHttpClient();

            RequestBody formBody = new FormBody.Builder().build();
            Request request = new Request.Builder()
                .url(uri[0].toString())
                .header("User-Agent", APSMediaPlayer.getInstance().getUserAgent())
                .post(formBody)
                .build();
            Call call = httpClient.newCall(request);
            Response response;

            try {
                response = FirebasePerfOkHttpClient.execute(call);

                if (response.isSuccessful() && response.body() != null) {
                    return response.body().string();
                }
                response.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
    
            return null;
        }
    }

    /**
     * Fetches the tracking URL and returns the body, or null on a non-success status or an
     * IOException.
     */
    private static class MtTrackingTask extends AsyncTask<Uri, Void, String> {
        @Override
        protected String doInBackground(Uri... uri) {
            OkHttpClient httpClient = APSMediaPlayer.getInstance().getHttpClient();
            Request request = new Request.Builder()
                .url(uri[0].toString())
                .header("User-Agent", APSMediaPlayer.getInstance().getUserAgent())
                // Get is default request type
                .build();
            Call call = httpClient.newCall(request);
            Response response;

            try {
                response = FirebasePerfOkHttpClient.execute(call);
                if (response.isSuccessful() && response.body() != null) {
                    return response.body().string();
                }
                response.close();
            } catch (IOException e) {
            }
            return null;
        }
    }

    /**
     * Begins SSAI.
     */
    @Override
    public void start(APSMediaUnit unit) {
        // Start running SSAI

        APSMediaPlayer.getInstance().addTrackingEventListener(this);
        mtEndpoint = Uri.parse(unit.url);
        // The scheme is forced to https and only the host is kept, so the manifest and tracking
        // paths from the response resolve against the host, not against the endpoint's path.
        mtBaseUrl = "https://" + mtEndpoint.getHost();
        try {
            // get() blocks the calling thread until the request completes.
            String mtResponse = new MtGetUrlsTask().execute(mtEndpoint).get();
            // get tracking, manifest URLs from response
            Gson gson = new Gson();
            // A failed request gives null, and fromJson then returns null, so start stops here.
            HashMap parsedJson = gson.fromJson(mtResponse, HashMap.class);
            if (parsedJson == null) {
                APSMediaPlayer.getInstance().log("SSAI session request failed.");
                return;
            }
            this.trackingUrl = (String) parsedJson.get("trackingUrl");
            this.manifestUrl = (String) parsedJson.get("manifestUrl");

            // start HLS playback with SSAI manifest URL given by MT
            String videoToPlay = mtBaseUrl + manifestUrl;
            APSMediaPlayer.getInstance().player().playVideo(videoToPlay, unit.subtitlesUrl);
            // start polling for ad updates
            poll();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }


    }

    /**
     * Performs cleanup on streaming session data.
     */
    @Override
    public void end() {
        // Stop SSAI, and clean up any tracking data
        APSMediaPlayer.getInstance().log("SSAI finished.");
        APSMediaPlayer.getInstance().removeTrackingEventListener(this);
        // drop all URLs
        this.mtEndpoint = null;
        this.mtBaseUrl = null;
        this.manifestUrl = null;
        this.trackingUrl = null;
        // reset processed ad IDs
        this.processedAdIds = new HashMap<String, SsaiAd>();
    }

    /**
     * Retrieves and inserts new ad metadata into the overlay manager.
     */
    @Override
    public void poll() {
        // check for new ad overlays, and display them
        String trackingResponse = null;
        try {
            // On interruption or failure trackingResponse stays null, and generateAds is still
            // called with it.
            trackingResponse = new MtTrackingTask().execute(Uri.parse(this.mtBaseUrl + this.trackingUrl)).get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }

        ArrayList<SsaiAd> ads = generateAds(trackingResponse);
        ArrayList<APSMediaOverlay> newMetadata = new ArrayList<>();
        for(SsaiAd ad: ads) {
            // Skip this try if it already exists in the list of processed ads
            if(processedAdIds.containsKey(ad.getAdId())) {
                continue;
            }
            // Add this ad to the repository of processed ads
            processedAdIds.put(ad.getAdId(), ad);
            // Generate the APSMediaOverlay for the new ad
            newMetadata.add(generateSsaiOverlay(ad));
            // Each new ad yields the fullscreen SSAI overlay and a countdown, plus a skip button
            // when generateSkipOverlay returns one.
            newMetadata.add(generateCountdownOverlay(ad));
            if(generateSkipOverlay(ad) != null) {
                newMetadata.add(generateSkipOverlay(ad));
            }

            APSMediaPlayer.getInstance().log("Inserted new ad metadata with ID: " + ad.getAdId());
        }

        // Called even when no ad is new, with an empty list.
        APSMediaPlayer.getInstance().addOverlays(newMetadata);


    }

    private APSMediaOverlay generateSsaiOverlay(SsaiAd ad) {
        APSMediaOverlay newOverlay = new APSMediaOverlay();
        newOverlay.type = SsaiOverlayController.identifier;
        // The cast truncates, so an ad starting at 30.7 s gets an overlay start point of 30.
        newOverlay.setStartPoint(String.valueOf((int) ad.getStartTimeInSeconds()));
        // Subtract one from the length.
        newOverlay.setEndPoint(String.valueOf(((int)(ad.getStartTimeInSeconds() + ad.getDurationInSeconds())) - 1));
        // Bottom layer. The countdown uses 1 and the skip button 9000, so both draw above it.
        newOverlay.zIndex = 0;
        newOverlay.position = APSMediaOverlay.APSMediaOverlayPosition.kAPSMediaOverlayPositionFullscreen;
        newOverlay.parameters = new HashMap<>();
        // SsaiOverlayController.load reads the ad back from this key.
        newOverlay.parameters.put(SsaiOverlayController.AD_PARAMS_MAP, ad);
        newOverlay.metadata.put("skip_tracking", "true");

        return newOverlay;
    }

    private APSMediaOverlay generateCountdownOverlay(SsaiAd ad) {
        APSMediaOverlay adCountdownOverlayMetadata = new APSMediaOverlay();
        // Countdown styling comes from a default-constructed APSVastAdBreak, not from the ad.
        APSVastAdBreak ssaiSettings = new APSVastAdBreak();
        adCountdownOverlayMetadata.type = "com.minevel.mp.overlays.text";

        adCountdownOverlayMetadata.position = ssaiSettings.getCountdownPosition();

        adCountdownOverlayMetadata.width = ssaiSettings.getCountdownWidth();
        adCountdownOverlayMetadata.height = ssaiSettings.getCountdownHeight();
        adCountdownOverlayMetadata.zIndex = 1;

        adCountdownOverlayMetadata.setStartPoint(String.valueOf((int)ad.getStartTimeInSeconds()));
        // Subtract two from the length.
        adCountdownOverlayMetadata.setEndPoint(String.valueOf(((int)(ad.getStartTimeInSeconds() + ad.getDurationInSeconds())) - 2));

        adCountdownOverlayMetadata.parameters = new HashMap<>();
        String ssaiText = ssaiSettings.getCountdownText();
        String ssaiFont = ssaiSettings.getCountdownFont();
        String ssaiSize = ssaiSettings.getCountdownSize();
        String ssaiColor = ssaiSettings.getCountdownColor();

        // Only non-null settings are added, so unset keys are absent from the parameters.
        if (ssaiText != null)
            adCountdownOverlayMetadata.parameters.put("text", ssaiText);
        if (ssaiFont != null)
            adCountdownOverlayMetadata.parameters.put("font", ssaiFont);
        if (ssaiSize != null)
            adCountdownOverlayMetadata.parameters.put("size", ssaiSize);
        if (ssaiColor != null)
            adCountdownOverlayMetadata.parameters.put("color", ssaiColor);
        adCountdownOverlayMetadata.metadata.put("skip_tracking", "true");
        return adCountdownOverlayMetadata;
    }

    private APSMediaOverlay generateSkipOverlay(SsaiAd ad) {
        APSMediaOverlay adSkipOverlayMetadata = new APSMediaOverlay();
        APSVastAdBreak ssaiSettings = new APSVastAdBreak();
        // If the skip button is disabled, no overlay is generated.
        ssaiSettings.setDefaultSkipOffset(5);
        if (ssaiSettings.getDefaultSkipOffset() == -1) {
            return null;
        }
        adSkipOverlayMetadata.type = "com.minevel.mp.overlays.skip";
        adSkipOverlayMetadata.position = ssaiSettings.getSkipButtonPosition();
        adSkipOverlayMetadata.width = ssaiSettings.getSkipButtonWidth();
        adSkipOverlayMetadata.height = ssaiSettings.getSkipButtonHeight();
        adSkipOverlayMetadata.setStartPoint(String.valueOf((int)ad.getStartTimeInSeconds()));
        // Subtract two from the length.
        adSkipOverlayMetadata.setEndPoint(String.valueOf(((int)(ad.getStartTimeInSeconds() + ad.getDurationInSeconds())) - 2));
        adSkipOverlayMetadata.parameters = new HashMap<>();
        adSkipOverlayMetadata.parameters.put("defaultOffset", ssaiSettings.getDefaultSkipOffset());
        adSkipOverlayMetadata.parameters.put("position", ssaiSettings.getSkipButtonProgressPosition());
        adSkipOverlayMetadata.parameters.put("radius", ssaiSettings.getSkipButtonBorderRadius());
        adSkipOverlayMetadata.parameters.put("padding", ssaiSettings.getSkipButtonPadding());

        if (ssaiSettings.getSkipButtonText() != null)
            adSkipOverlayMetadata.parameters.put("text", ssaiSettings.getSkipButtonText());
        if (ssaiSettings.getSkipButtonTextColor() != null)
            adSkipOverlayMetadata.parameters.put("textColor", ssaiSettings.getSkipButtonTextColor());
        if (ssaiSettings.getSkipButtonProgressCircleColor() != null)
            adSkipOverlayMetadata.parameters.put("circleColor", ssaiSettings.getSkipButtonProgressCircleColor());
        // This shares the "textColor" key with the button text color above. When both are set,
        // this value is the one kept.
        if (ssaiSettings.getSkipButtonProgressCircleTextColor() != null)
            adSkipOverlayMetadata.parameters.put("textColor", ssaiSettings.getSkipButtonProgressCircleTextColor());
        if (ssaiSettings.getSkipButtonProgressCircleTrackColor() != null)
            adSkipOverlayMetadata.parameters.put("trackColor", ssaiSettings.getSkipButtonProgressCircleTrackColor());
        if (ssaiSettings.getSkipButtonBorderColor() != null)
            adSkipOverlayMetadata.parameters.put("borderColor", ssaiSettings.getSkipButtonBorderColor());
        if (ssaiSettings.getSkipButtonBackgroundColor() != null)
            adSkipOverlayMetadata.parameters.put("color", ssaiSettings.getSkipButtonBackgroundColor());
        adSkipOverlayMetadata.metadata.put("skip_tracking", "true");
        adSkipOverlayMetadata.parameters.put("is-ssai-overlay", Boolean.TRUE);
        adSkipOverlayMetadata.zIndex = 9000;
        return adSkipOverlayMetadata;
    }

    /**
     * Parses MT JSON and returns SsaiAd objects
     * @param trackingResponse MT JSON content
     * @return ArrayList containing parsed SsaiAd objects
     */
    private ArrayList<SsaiAd> generateAds(String trackingResponse) {
        ArrayList<SsaiAd> ads = new ArrayList<SsaiAd>();

        Gson gson = new Gson();
        // A null response, or a response without "avails", gives an empty list. An avail without
        // "ads" throws NullPointerException.
        HashMap parsedJson = gson.fromJson(trackingResponse, HashMap.class);
        if (parsedJson == null || parsedJson.get("avails") == null) {
            return ads;
        }
        ArrayList<LinkedTreeMap<String, Object>> avails = (ArrayList) parsedJson.get("avails");
        // Ads from all avails are flattened into one list in response order.
        for(LinkedTreeMap<String, Object> avail: avails) {
            for(LinkedTreeMap<String, Object> ad: (ArrayList<LinkedTreeMap<String, Object>>) avail.get("ads")) {
                ads.add(new SsaiAd(ad));
            }
        }

        // return the objects
        return ads;
    }

    /**
     * Clears processed ads list if user has rewound before appearance of an ad
     * @param rewoundTo time point to which the user has rewound
     */
    private void handleRewind(int rewoundTo) {
        // clone the processedAdIds dict so we can remove things and not trigger a concurrent modification
        HashMap<String, SsaiAd> processedAdsClone = (HashMap<String, SsaiAd>) processedAdIds.clone();

        // attempt to remove ads from storage
        for(SsaiAd ad: processedAdsClone.values()) {
            // check end time to see if we've rewound before the ad. if so, remove from the list so it can be reinserted.
            if(ad.getEndTimeInSeconds() > rewoundTo) {
                // E.g. a rewind to 40 re-enables an ad ending at 45.5, including ones not yet
                // reached, but not one ending at 40 or earlier.
                APSMediaPlayer.getInstance().log("Enabling ad ID: " + ad.getAdId() + " due to rewind");
                processedAdIds.remove(ad.getAdId());
            }
        }
    }


    /**
     * Listens for rewind event to clear processed ad list
     * @param trackingEvent TrackingEvent type
     * @param volEvent Event data
     */
    @Override
    public void onTrackingEventReceived(APSMediaTrackingEvents.MediaEventType trackingEvent, Bundle volEvent) {
        if(trackingEvent == APSMediaTrackingEvents.MediaEventType.REWIND) {
            // The int position is compared directly against second-valued end times in
            // handleRewind.
            handleRewind(volEvent.getInt("position"));
        }
    }
}
