// Stand-in for the AdColony 2.x SDK (com.jirbo.adcolony, not served): called members only; no zone is ever
// active and no ad is ever shown (show attempts finish without starting).
package com.jirbo.adcolony;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AdColony {
    private static final List<AdColonyAdAvailabilityListener> availabilityListeners = new ArrayList<>();
    private static final List<AdColonyV4VCListener> v4vcListeners = new ArrayList<>();
    private static String[] zoneIds = new String[0];

    public static synchronized void configure(Activity activity, String clientOptions, String appId, String... zones) {
        zoneIds = zones != null ? zones.clone() : new String[0];
    }

    public static synchronized void addAdAvailabilityListener(AdColonyAdAvailabilityListener listener) {
        availabilityListeners.add(listener);
    }

    public static synchronized void addV4VCListener(AdColonyV4VCListener listener) {
        v4vcListeners.add(listener);
    }

    public static void pause() {
    }

    public static void resume(Activity activity) {
    }

    /** No ads can be had: a configured zone is "off", any other "invalid"; never "active". */
    public static synchronized String statusForZone(String zoneId) {
        for (String zone : zoneIds) {
            if (zone.equals(zoneId)) {
                return "off";
            }
        }
        return "invalid";
    }
}
