// Stand-in for Google Analytics v1 (libGoogleAnalytics.jar, not on Maven Central): the tracker
// util.GATracker calls. It sends nothing.
package com.google.android.apps.analytics;

import android.content.Context;

public class GoogleAnalyticsTracker {

    private static GoogleAnalyticsTracker instance;

    public static synchronized GoogleAnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new GoogleAnalyticsTracker();
        }
        return instance;
    }

    public void start(String accountId, int dispatchPeriod, Context context) {
    }

    /** Nothing is sent: there is no analytics service behind this stand-in. */
    public void trackEvent(String category, String action, String label, int value) {
    }

    public void trackPageView(String pageUrl) {
    }

    public void stop() {
    }
}
