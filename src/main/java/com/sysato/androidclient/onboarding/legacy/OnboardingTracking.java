/*
 * Records onboarding screen views through a shared TrackingManager and gives the onboarding
 * privacy web view a tracker that reports only its view. Viewing onboarding during a first session
 * also sets a stored flag once. View identifiers are fixed constants in a nested holder.
 */
package com.sysato.androidclient.onboarding.legacy;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.views.PrivacyWebViewTracking;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.analytics.data.ViewTrackingData;
import com.sysato.tracking.db.ViewTrackingDataBase;
import com.sysato.tracking.tracking.TrackingPreferences;

public class OnboardingTracking {

    private final TrackingManager trackingManager;
    private final TrackingPreferences trackingPreferences;
    private final AppSessionPreferences appSessionPreferences;
    private final PrivacyWebViewTracking privacyWebViewTracking;

    public OnboardingTracking(final TrackingManager trackingManager, final TrackingPreferences trackingPreferences,
                              final AppSessionPreferences appSessionPreferences) {
        this.trackingManager = trackingManager;
        this.trackingPreferences = trackingPreferences;
        this.appSessionPreferences = appSessionPreferences;

        // Load success and load error are ignored here, so the privacy page only reports a view
        // under the privacy identifier.
        privacyWebViewTracking = new PrivacyWebViewTracking() {
            @Override
            public void trackLoadingSuccessEvent() {
                // we don't have this tracking event in our onboarding view
            }

            @Override
            public void trackLoadingErrorEvent() {
                // we don't have this tracking event in our onboarding view
            }

            @Override
            public void trackView() {
                trackingManager.trackView(TrackingObjects.VIEW_PRIVACY);
            }
        };
    }

    /**
     * Returns the single instance built in the constructor on every call.
     */
    PrivacyWebViewTracking getPrivacyWebViewTracking() {
        return privacyWebViewTracking;
    }

    public TrackingManager getTrackingManager() {
        return trackingManager;
    }

    public void trackView() {
        // The general view event is sent on every call, whatever the session state.
        trackingManager.trackView(TrackingObjects.VIEW_ONBOARDING);

        // The flag is set only when the session is the first and it is not yet set, so later views
        // change nothing.
        if (appSessionPreferences.isFirstSession() &&
                !trackingPreferences.isAdjustOnboardingScreenViewTracked()) {
            trackingPreferences.setAdjustOnboardingScreenViewTracked();
        }
    }

    public static class TrackingObjects {
        static final ViewTrackingData VIEW_ONBOARDING = new ViewTrackingDataBase("onboarding");
        static final ViewTrackingData VIEW_PRIVACY = new ViewTrackingDataBase("onboarding_privacy");
    }
}
