/*
 * Sends analytics events and page views only while the USE_GOOGLE_ANALYTICS setting is on (it
 * defaults to true). The tracker is created and started lazily on the first such call.
 * stopGATracker stops the tracker only if one was created.
 */
package com.sysato.androidclient.util;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.sysato.androidclient.context.AppContext;
import com.sysato.blackberryclient.Settings;

public class GATracker {

	protected GoogleAnalyticsTracker tracker;

	protected void initGATracker() {
		tracker = GoogleAnalyticsTracker.getInstance();
		tracker.start("UA-000000-0", 60, AppContext.context());
	}

	public void trackGAEvent(final String category, final String name) {
		trackGAEvent(category, name, "");
	}

	/**
	 * The two-argument overload lands here with an empty label, and every event is sent with a
	 * value of 0.
	 */
	public void trackGAEvent(final String category, final String name, final String label) {
		if (Settings.getInstance().getBoolean("USE_GOOGLE_ANALYTICS", true)) {
			if (tracker == null) {
				initGATracker();
			}
			tracker.trackEvent(category, name, label, 0);
		}
	}

	public void trackGAPageView(final String url) {
		if (Settings.getInstance().getBoolean("USE_GOOGLE_ANALYTICS", true)) {
			if (tracker == null) {
				initGATracker();
			}
			tracker.trackPageView(url);
		}
	}

	public void stopGATracker() {
		if (tracker != null) {
			tracker.stop();
		}
	}

}
