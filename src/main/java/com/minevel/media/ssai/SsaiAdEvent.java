/*
 * Holds one tracking event of an ad, read straight from a parsed map: its beacon URLs, timing and
 * type. The fields are package-private, and SsaiOverlayController reads them directly.
 */
package com.minevel.media.ssai;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;

public class SsaiAdEvent {
    ArrayList<String> beaconUrls;
    double durationInSeconds;
    double startTimeInSeconds;
    String eventType;

    public SsaiAdEvent(LinkedTreeMap<String, Object> metadata) {
        beaconUrls = (ArrayList<String>) metadata.get("beaconUrls");
        // Both times must be JSON numbers, which Gson gives as Double; a missing key throws when
        // unboxed.
        durationInSeconds = (double) metadata.get("durationInSeconds");
        startTimeInSeconds = (double) metadata.get("startTimeInSeconds");
        eventType = (String) metadata.get("eventType");
    }

    public ArrayList<String> getBeaconUrls() {
        return beaconUrls;
    }

    public double getDurationInSeconds() {
        return durationInSeconds;
    }

    public double getStartTimeInSeconds() {
        return startTimeInSeconds;
    }

    public String getEventType() {
        return eventType;
    }
}
