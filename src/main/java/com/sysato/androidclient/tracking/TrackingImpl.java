/*
 * Fans each analytics event and screen view out to several tracking back ends, choosing them by
 * the user's stored analytics opt-out flag. The public trackEvent and trackView methods only wrap
 * their data in a lambda for RxUtilKt.executeOnBackground. The private Sync methods then do the
 * routing. Opted-out users reach anonymousTracking instead of Firebase and Moengage events, while
 * screen views still go to local, Talsano, Adex, Smartlook, Pushwoosh and Moengage tracking.
 * updateAnalyticsEnabled is the only place here that writes the flag, and the constructor calls it
 * once with the stored consent.
 */
package com.sysato.androidclient.tracking;

import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.analytics.tracking.anonymous.AnonymousTracking;
import com.sysato.analytics.tracking.media.MediaEventTracking;
import com.sysato.androidclient.content.media.player.tracking.MediaEventTrackingData;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.location.settings.LocationSettings;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData;
import com.sysato.shared.tracking.anonymoustracking.model.ViewTrackingData;
import com.sysato.shared.util.RxUtilKt;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.tracking.AnalyticsPreferences;
import com.sysato.tracking.GenericEventTrackingData;
import com.sysato.tracking.LocalViewTracking;
import com.sysato.tracking.TrackingEnabler;
import com.sysato.tracking.TrackingInterface;
import com.sysato.tracking.adex.AdexTracking;
import com.sysato.tracking.consents.FirebaseConsent;
import com.sysato.androidclient.tracking.FavoriteViewTrackingData;
import com.sysato.tracking.firebase.AnalyticsTracking;
import com.sysato.tracking.firebase.FirebaseAnalyticsManager;
import com.sysato.tracking.moengage.MoengageTracking;
import com.sysato.tracking.push.PushwooshTracking;
import com.sysato.tracking.smartlook.SmartlookTracking;
import com.sysato.tracking.talsano.TalsanoCore;
import com.sysato.tracking.tracking.TrackingPreferences;

import timber.log.Timber;

@Deprecated
public class TrackingImpl implements TrackingInterface, TrackingEnabler {

    private final AnonymousTracking anonymousTracking;
    private final FirebaseAnalyticsManager firebaseAnalyticsManager;
    private final AnalyticsTracking analyticsTracking;
    private final MediaEventTracking mediaEventTrackingHandler;
    private final LocalViewTracking localViewTrackingHandler;
    private final AdexTracking adexTracking;
    private final SmartlookTracking smartlookTracking;
    private final PushwooshTracking pushwooshTracking;
    private final TalsanoCore talsanoCore;
    private final MoengageTracking moengageTracking;

    private final TrackingPreferences trackingPreferences;

    public TrackingImpl(final Context context,
                        final LocationSettings locationSettings,
                        final TrackingPreferences trackingPreferences,
                        final AnonymousTracking anonymousTracking,
                        final AdexTracking adexTracking,
                        final SmartlookTracking smartlookTracking,
                        final PushwooshTracking pushwooshTracking,
                        final AppLocaleManager appLocaleManager,
                        final TalsanoCore talsanoCore,
                        final AnalyticsPreferences analyticsPreferences,
                        final AnalyticsTracking analyticsTracking,
                        final MoengageTracking moengageTracking,
                        final PrivacySettings privacySettings
    ) {
        this.trackingPreferences = trackingPreferences;

        // The media and local view handlers are built here over the same trackingPreferences
        // instance that holds the opt-out flag.
        mediaEventTrackingHandler = new MediaEventTracking(trackingPreferences);
        localViewTrackingHandler = new LocalViewTracking(trackingPreferences);
        this.analyticsTracking = analyticsTracking;
        firebaseAnalyticsManager = new FirebaseAnalyticsManager(
                context,
                locationSettings,
                trackingPreferences,
                appLocaleManager,
                analyticsPreferences,
                analyticsTracking,
                privacySettings
        );
        this.anonymousTracking = anonymousTracking;
        this.adexTracking = adexTracking;
        this.smartlookTracking = smartlookTracking;
        this.pushwooshTracking = pushwooshTracking;
        this.talsanoCore = talsanoCore;
        this.moengageTracking = moengageTracking;

        // This runs last because updateAnalyticsEnabled uses trackingPreferences and
        // analyticsTracking, which must already be assigned. It also means constructing the object
        // rewrites the opt-out flag from the current consent.
        updateAnalyticsEnabled(new FirebaseConsent(context, this).getConsent());
    }

    @Override
    public void trackEvent(@NonNull final String category, @NonNull final String actionName) {
        // The two-argument form sends a null label, and both string forms funnel into the
        // EventTrackingData overload.
        trackEvent(new GenericEventTrackingData(category, actionName, null));
    }

    @Override
    public void trackEvent(@NonNull final String category, @NonNull final String actionName, @NonNull final String label) {
        trackEvent(new GenericEventTrackingData(category, actionName, label));
    }

    @Override
    public void trackEvent(@NonNull final EventTrackingData eventTrackingData) {
        // The opt-out flag is read inside trackEventSync, not here. The routing therefore follows
        // the flag's value when the lambda runs, not when trackEvent was called.
        RxUtilKt.executeOnBackground(() -> trackEventSync(eventTrackingData));
    }

    private void trackEventSync(@NonNull final EventTrackingData eventTrackingData) {
        // When the flag is set, only anonymousTracking receives the event. Firebase, Moengage and
        // the media handler see it only when the flag is clear.
        if (trackingPreferences.getDidUserOptOutForAnalytics()) {
            anonymousTracking.trackEvent(eventTrackingData);
            Timber.i("trackEventSync(): User opted out for App Analytics. Not storing the tracking event %s", eventTrackingData.getEventName());
        } else {
            firebaseAnalyticsManager.trackEvent(eventTrackingData);
            moengageTracking.trackEvent(eventTrackingData.getEventName(), eventTrackingData.toBundle());
            Timber.d("trackEventSync(): Tracked event %s", eventTrackingData.getEventName());
            // Media events go to the generic trackers above and also to the media handler, but
            // only on the not-opted-out branch.
            if (eventTrackingData instanceof MediaEventTrackingData) {
                mediaEventTrackingHandler.trackEvent((MediaEventTrackingData) eventTrackingData);
            }
        }
    }

    @Override
    public void trackView(@NonNull final ViewTrackingData viewTrackingData) {
        RxUtilKt.executeOnBackground(() -> trackViewSync(viewTrackingData));
    }

    private void trackViewSync(@NonNull final ViewTrackingData viewTrackingData) {

        // report a missing screen name without interrupting the tracking
        if (viewTrackingData.getScreenName().isEmpty()) {
            // The empty name is only reported. The view is still tracked with the empty name by
            // every tracker below.
            WeatherExceptionHandler.trackException("screenName should not be empty - ViewTrackingData class: " + viewTrackingData.getClass().getSimpleName());
        }

        // if user opted out for app analytics, track anonymously and not to firebase
        if (trackingPreferences.getDidUserOptOutForAnalytics()) {
            anonymousTracking.trackView(viewTrackingData);
            Timber.i("trackViewSync(): User opted out for App Analytics. Not storing the screen view tracking for %s", viewTrackingData.getScreenName());
        } else {
            Timber.d("trackViewSync(): Tracked screen view %s", viewTrackingData.getScreenName());
            firebaseAnalyticsManager.trackView(viewTrackingData);
        }

        // This and every call below runs whatever the opt-out. Local tracking, Talsano and the
        // screen-view trackers receive every view.
        localViewTrackingHandler.trackEvent(viewTrackingData);

        // Talsano is told about each screen entry regardless of the opt-out flag.
        talsanoCore.enterScreen(viewTrackingData);

        String city = null;
        String country = null;
        String countryId = null;
        // Only favorite views carry a location. For any other view type, Adex receives null for
        // city, country and country id.
        if (viewTrackingData instanceof FavoriteViewTrackingData) {
            final FavoriteViewTrackingData data = (FavoriteViewTrackingData) viewTrackingData;

            city = data.getCity();
            country = data.getCountry();
            countryId = data.getCountryId();
        }

        adexTracking.trackScreenView(
                viewTrackingData.getScreenName(),
                viewTrackingData.getScreenTitle(),
                city,
                country,
                countryId
        );
        smartlookTracking.trackScreenView(viewTrackingData.getScreenName());
        pushwooshTracking.trackScreenView(viewTrackingData.getScreenName());
        moengageTracking.trackScreenView(viewTrackingData.getScreenName());
    }

    @Override
    public void updateAnalyticsEnabled(boolean enabled) {
        Timber.i("updateAnalyticsEnabled: %s", enabled);
        // The stored flag is the inverse of enabled. For example, enabled = false stores opt-out
        // true, so later events go to anonymousTracking instead of Firebase and Moengage.
        trackingPreferences.setDidUserOptOutForAnalytics(!enabled);
        analyticsTracking.updateAnalyticsState(enabled);

        // Disabling also clears the locally stored tracking data. Enabling leaves existing data
        // untouched.
        if (!enabled) {
            trackingPreferences.clearLocalTrackingData();
        }
    }
}
