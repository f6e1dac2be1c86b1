/*
 * Turns one parsed ad entry from the tracking JSON into start and duration times, a derived end
 * time, and its tracking events keyed by event type. SsaiClient builds these objects, and
 * SsaiOverlayController reads them.
 */
package com.minevel.media.ssai;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;

public class SsaiAd {

    private String adId;
    private double durationInSeconds;
    private double startTimeInSeconds;
    private double endTimeInSeconds;
    private HashMap<String, SsaiAdEvent> trackingEvents;

    public SsaiAd(LinkedTreeMap<String, Object> metadata) {

        // MT metadata
        adId = (String) metadata.get("adId");
        // Gson parses untyped JSON numbers as Double, so this cast unboxes; a missing key gives
        // null and a NullPointerException.
        durationInSeconds = (double) metadata.get("durationInSeconds");
        startTimeInSeconds = (double) metadata.get("startTimeInSeconds");
        // E.g. start 30.0 and duration 15.0 give an end of 45.0.
        endTimeInSeconds = startTimeInSeconds + durationInSeconds;

        // Tracking events
        ArrayList<LinkedTreeMap<String, Object>> trackingEventOverlayMetadatas = (ArrayList<LinkedTreeMap<String, Object>>) metadata.get("trackingEvents");
        trackingEvents = new HashMap<String, SsaiAdEvent>();
        for(LinkedTreeMap<String, Object> trackingEventOverlayMetadata : trackingEventOverlayMetadatas) {
            // A repeated eventType replaces the earlier entry for that type.
            trackingEvents.put((String) trackingEventOverlayMetadata.get("eventType"), new SsaiAdEvent(trackingEventOverlayMetadata));
        }
    }

    public String getAdId() {
        return adId;
    }

    public double getDurationInSeconds() {
        return durationInSeconds;
    }

    public double getStartTimeInSeconds() {
        return startTimeInSeconds;
    }

    public double getEndTimeInSeconds() {
        return endTimeInSeconds;
    }

    public HashMap<String, SsaiAdEvent> getTrackingEvents() {
        return trackingEvents;
    }
}
