/*
 * Sends analytics events and screen views to the analytics backend and refreshes every user
 * property before each send. trackEvent and trackView are the entry points, and onAppSessionStart
 * and onAppSessionStop build session events and route them through trackEvent. Each send first
 * passes TrackingExceptions filtering, can show a debug toast when TrackingPreferences asks for
 * one, and then logs through AnalyticsTracking. setUserProperties times itself with two static
 * counters that the constructor resets.
 */
package com.sysato.androidclient.tracking;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.ads.manager.AdManager;
import com.sysato.androidclient.features.implementations.adfree.FeatureAdFree;
import com.sysato.androidclient.features.implementations.adfree.PurchasedAdFree;
import com.sysato.androidclient.session.AppSession;
import com.sysato.tracking.firebase.AnalyticsTracking;
import com.sysato.tracking.firebase.AnalyticsTrackingImpl;
import com.sysato.androidclient.tracking.analytics.userproperties.Acquisition;
import com.sysato.androidclient.tracking.analytics.userproperties.ActivatedAutoplay;
import com.sysato.androidclient.tracking.analytics.userproperties.ActivatedPush;
import com.sysato.androidclient.tracking.analytics.userproperties.AdSdk;
import com.sysato.androidclient.tracking.analytics.userproperties.AdTargetId;
import com.sysato.androidclient.tracking.analytics.userproperties.AdjustId;
import com.sysato.androidclient.tracking.analytics.userproperties.AutomaticLocation;
import com.sysato.androidclient.tracking.analytics.userproperties.AutomaticLocationActive;
import com.sysato.androidclient.tracking.analytics.userproperties.BuildNumber;
import com.sysato.androidclient.tracking.analytics.userproperties.ControlGroup;
import com.sysato.androidclient.tracking.analytics.userproperties.EditorialPushEnabled;
import com.sysato.androidclient.tracking.analytics.userproperties.GeoCommercialPrivacy;
import com.sysato.androidclient.tracking.analytics.userproperties.InstallCountry;
import com.sysato.androidclient.tracking.analytics.userproperties.LocationAccuracy;
import com.sysato.androidclient.tracking.analytics.userproperties.NumberOfFavorites;
import com.sysato.androidclient.tracking.analytics.userproperties.NumberOfOldWidgetsPerUser;
import com.sysato.androidclient.tracking.analytics.userproperties.PollenCustomized;
import com.sysato.androidclient.tracking.analytics.userproperties.PushID;
import com.sysato.androidclient.tracking.analytics.userproperties.PushwooshAbTest;
import com.sysato.androidclient.tracking.analytics.userproperties.SystemPermissionPush;
import com.sysato.androidclient.tracking.analytics.userproperties.Theme;
import com.sysato.androidclient.tracking.analytics.userproperties.UserTargetId;
import com.sysato.androidclient.tracking.analytics.userproperties.WebViewVersion;
import com.sysato.data.interfaces.GeneralPreferences;
import com.sysato.data.preferences.AppSessionPreferences;
import com.sysato.notification.push.PushInfoAnalytics;
import com.sysato.notification.push.PushPreferences;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.settings.LocationSettings;
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData;
import com.sysato.shared.tracking.anonymoustracking.model.ViewTrackingData;
import com.sysato.shared.util.DayTimeUtils;
import com.sysato.shared.util.RxUtilKt;
import com.sysato.shared.util.ToastUtilKt;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.tracking.TrackingExceptions;
import com.sysato.tracking.tracking.TrackingInstance;
import com.sysato.tracking.tracking.TrackingPreferences;
import com.sysato.tracking.tracking.TrackingToastFlag;
import com.sysato.tracking.userproperties.GtmUserProperty;
import com.sysato.widget.WidgetPreferencesImpl;

import timber.log.Timber;

public class GTMTracking {
    /**
     * These counters are static, so every instance adds to the same totals, and constructing a new
     * instance sets both back to zero.
     */
    private static long totalTimeInUpMethod;
    private static long totalCallsUpMethod;

    private final Context context;
    private final AnalyticsTracking analyticsTracking;

    private final WidgetPreferencesImpl widgetPreferences;
    private final AppSessionPreferences appSessionPreferences;
    private final GeneralPreferences generalPreferences;
    private final LocationSettings locationSettings;
    private final PushInfoAnalytics pushInfoAnalytics;
    private final TrackingPreferences trackingPreferences;
    private final PurchasedAdFree adFreeUserProperty;
    private final TrackingExceptions trackingExceptions;
    private final AdManager adManager;
    private final AppLocaleManager appLocaleManager;
    private final PushPreferences pushPreferences;
    private final AnalyticsPreferences analyticsPreferences;

    GTMTracking(
        Context context,
        FeatureAdFree adFreeFeature,
        AppSessionPreferences appSessionPreferences,
        GeneralPreferences generalPreferences,
        LocationSettings locationSettings,
        PushInfoAnalytics pushInfoAnalytics,
        WidgetPreferencesImpl widgetPreferences,
        TrackingPreferences trackingPreferences,
        AdManager adManager,
        AppLocaleManager appLocaleManager,
        PushPreferences pushPreferences,
        AnalyticsPreferences analyticsPreferences
    ) {
        this.context = context;
        // The analytics client is created here from the context, not injected, so all logging goes
        // through this single AnalyticsTrackingImpl.
        this.analyticsTracking = new AnalyticsTrackingImpl(context);
        this.widgetPreferences = widgetPreferences;
        this.appSessionPreferences = appSessionPreferences;
        this.generalPreferences = generalPreferences;
        this.locationSettings = locationSettings;
        this.pushInfoAnalytics = pushInfoAnalytics;
        this.trackingPreferences = trackingPreferences;
        // PurchasedAdFree wraps the feature and may not be ready yet; setUserProperties checks
        // isAvailable before using it.
        this.adFreeUserProperty = new PurchasedAdFree(adFreeFeature);
        this.trackingExceptions = new TrackingExceptions(context);
        this.adManager = adManager;
        this.appLocaleManager = appLocaleManager;
        this.pushPreferences = pushPreferences;
        this.analyticsPreferences = analyticsPreferences;

        totalTimeInUpMethod = 0;
        totalCallsUpMethod = 0;
    }

    /**
     * User properties are refreshed before the filter check, so they are pushed even when the
     * event itself is then filtered out.
     */
    void trackEvent(@NonNull EventTrackingData event) {
        setUserProperties();

        if (trackingExceptions.shouldTrackEvent(TrackingInstance.Default, event)) {
            if (trackingPreferences.isShowToast(TrackingToastFlag.Events)) {
                // The toast text comes from getToastData, and its display is handed to
                // executeOnMainThread instead of being shown inline.
                RxUtilKt.executeOnMainThread(() -> ToastUtilKt.showToast(context, event.getToastData(), true));
            }


            analyticsTracking.logEvent(event.getEventName(), event.toBundle());
        }
    }

    /**
     * The three session events are sent in a fixed order (app_open, campaign_details, entrance),
     * and each trackEvent call refreshes the full property set, so one session start does three
     * refreshes.
     */
    void onAppSessionStart(AppSession appSession, AppOpenEvent appOpenEvent) {
        // Campaign details use only the session's UTM data, which may be null; the event class
        // must handle that case.
        CampaignDetailsEvent campaignDetailsEvent = new CampaignDetailsEvent(appSession.getUtmData());
        EntranceEvent entranceEvent = new EntranceEvent(appSession, widgetPreferences);

        Timber.i("onAppSessionStart - app_open: %s | campaign_details: %s | entrance: %s",
            appOpenEvent.getToastData(),
            campaignDetailsEvent.getToastData(),
            entranceEvent.getToastData()
        );

        trackEvent(appOpenEvent);
        trackEvent(campaignDetailsEvent);
        trackEvent(entranceEvent);
    }

    /**
     * The session end event is built from the stopping session and goes through the same filtering
     * and property refresh as any other event.
     */
    void onAppSessionStop(AppSession appSession) {
        trackEvent(new AppSessionEndEvent(appSession));
    }

    /**
     * Unlike trackEvent, properties are refreshed only after the view passes the filter, so
     * filtered views cost nothing.
     */
    void trackView(@NonNull ViewTrackingData view) {
        if (trackingExceptions.shouldTrackView(TrackingInstance.Default, view)) {
            setUserProperties();

            if (trackingPreferences.isShowToast(TrackingToastFlag.Views)) {
                RxUtilKt.executeOnMainThread(() -> ToastUtilKt.showToast(context, view.getToastData(), true));
            }

            // Each view is logged twice: once as a custom screenview event with the view's full
            // bundle, and once as a screen_view screen event that carries only the screen name as
            // screen_class.
            analyticsTracking.logEvent("screenview", view.toBundle());

            Bundle bundle = new Bundle();
            bundle.putString("screen_class", view.getScreenName());
            analyticsTracking.logScreenEvent("screen_view", bundle);
        }
    }

    /**
     * Builds every property object anew on each call, reading current values from preferences,
     * settings and the context, so stale values are never cached here.
     */
    private void setUserProperties() {
        long startTime = System.currentTimeMillis();

        // Until the ad-free feature is available its property is skipped and an error is logged;
        // the other properties are still sent.
        if (adFreeUserProperty.isAvailable()) {
            setUserProperty(adFreeUserProperty);
        } else {
            Timber.e("adFreeUserProperty not initialized yet");
        }

        setUserProperty(new Theme(context));
        setUserProperty(new AutomaticLocationActive(locationSettings));

        setUserProperty(new ActivatedPush(pushInfoAnalytics));
        setUserProperty(new ActivatedAutoplay());
        setUserProperty(new AutomaticLocation(locationSettings));
        setUserProperty(new EditorialPushEnabled(pushInfoAnalytics));
        setUserProperty(new PollenCustomized(context));
        setUserProperty(new SystemPermissionPush(context));
        setUserProperty(new NumberOfFavorites(generalPreferences));
        setUserProperty(new NumberOfOldWidgetsPerUser(widgetPreferences));

        setUserProperty(new UserTargetId(context));
        setUserProperty(new AdTargetId(appSessionPreferences));
        setUserProperty(new AdSdk(adManager));
        setUserProperty(new GeoCommercialPrivacy(context));
        setUserProperty(new BuildNumber());
        setUserProperty(new LocationAccuracy(context));

        setUserProperty(new AdjustId(trackingPreferences));
        setUserProperty(new Acquisition(appLocaleManager, generalPreferences, trackingPreferences));
        setUserProperty(new InstallCountry(generalPreferences.getUserInstallCountry()));
        setUserProperty(new ControlGroup(analyticsPreferences.isUserControlGroup()));

        setUserProperty(new PushID(pushPreferences));

        setUserProperty(new WebViewVersion(context));

        setUserProperty(new PushwooshAbTest(pushPreferences));
        // Wall-clock time is measured in milliseconds around the whole refresh.
        long durationInUpMethod = System.currentTimeMillis() - startTime;

        // Refreshes slower than 50 ms are reported as exceptions, for example a 73 ms run reports
        // "Too long: 73".
        if (durationInUpMethod > 50L) {
            WeatherExceptionHandler.trackException("Too long: " + durationInUpMethod);
        }

        totalTimeInUpMethod += durationInUpMethod;
        // Pre-increment gives the 1-based number of this call, which drives the periodic log
        // below.
        long currentTracking = ++totalCallsUpMethod;

        // Only every hundredth call (100, 200, …) logs the running call count and total time,
        // which keeps log volume low.
        if (currentTracking % 100 == 0) {
            Timber.v("Calls: %s | Duration %s", currentTracking, DayTimeUtils.formatDurationForLog(totalTimeInUpMethod));
        }
    }

    /**
     * Writes one property through the analytics client, keyed by the property's own key.
     */
    private void setUserProperty(GtmUserProperty property) {
        // An empty value is passed as null rather than as an empty string, so the property is
        // unset instead of stored as blank.
        if (property.getValue().isEmpty()) {
            analyticsTracking.setUserProperty(property.getKey(), null);
        } else {
            analyticsTracking.setUserProperty(property.getKey(), property.getValue());
        }
    }
}
