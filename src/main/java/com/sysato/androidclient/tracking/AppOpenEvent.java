/*
 * Builds an immutable app-open analytics event from an AppSession: the start type goes under the
 * key app_open, any UTM data is merged into the same bundle, and a short toast line is kept for
 * debug display.
 */
package com.sysato.androidclient.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.sysato.androidclient.session.AppSession;
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData;

public class AppOpenEvent implements EventTrackingData {
    private final Bundle bundle = new Bundle();

    private final String utmPlaintext;
    private final String startType;

    public AppOpenEvent(@NonNull AppSession appSession) {
        // UTM keys are merged after this entry, so a UTM key also named app_open would replace the
        // start type.
        bundle.putString("app_open", appSession.getStartType());

        if (appSession.getUtmData() != null) {
            bundle.putAll(appSession.getUtmData().toBundle());
        }

        if (appSession.getUtmData() != null) {
            utmPlaintext = appSession.getUtmData().getPlaintext();
        } else {
            // Without UTM data the toast reads, for example, "AppOpen | <startType> | -".
            utmPlaintext = "-";
        }

        startType = appSession.getStartType();
    }

    @Override
    public String getToastData() {
        return "AppOpen | " + startType + " | " + utmPlaintext;
    }

    @NonNull
    @Override
    public String getEventName() {
        return "app_open";
    }

    @NonNull
    @Override
    public Bundle toBundle() {
        return bundle;
    }
}
