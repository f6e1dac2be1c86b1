/*
 * Declares the tracking operations the app calls: switching analytics on or off, events and views
 * passed as data objects, app session start and stop, issue reports with exception and stack
 * trace, and purchases per sku.
 */
package com.sysato.androidclient.tracking;

import androidx.annotation.NonNull;

import com.sysato.androidclient.session.AppSession;
import com.sysato.shared.session.AppSessionManager;
import com.sysato.androidclient.shop.WeatherSku;
import com.sysato.data.api.anonymoustracking.model.EventTrackingData;
import com.sysato.data.api.anonymoustracking.model.ViewTrackingData;

public interface TrackingInterface {

    void updateAnalyticsEnabled(boolean enabled);

    void trackEvent(@NonNull EventTrackingData data);

    void trackView(@NonNull ViewTrackingData data);

    void onAppSessionStart(AppSessionManager appSessionManager, AppSession appSession);

    void onAppSessionStop(AppSessionManager appSessionManager, AppSession appSession);

    void onAppIssue(String message, Exception exception, String stackTrace);

    void trackPurchaseAdjust(@NonNull WeatherSku sku);

    /**
     * String-based event overloads are deprecated in favour of trackEvent(EventTrackingData).
     */
    @Deprecated
    void trackEvent(@NonNull String category, @NonNull String action);

    @Deprecated
    void trackEvent(@NonNull String category, @NonNull String action, @NonNull String label);
}
