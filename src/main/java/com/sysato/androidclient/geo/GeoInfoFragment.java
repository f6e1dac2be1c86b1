/*
 * Debug screen listing app configuration fields and location observer fields, both obtained
 * through injected members.
 */
package com.sysato.androidclient.geo;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;

import javax.inject.Inject;

public class GeoInfoFragment extends DisplayFragment {

    @Inject
    AppConfigController appConfigController;
    @Inject
    Context context;
    @Inject
    LocationObserver locationObserver;

    @Override
    protected DebugFields getData() {
        // Builds a fresh list on each call, with config fields first and location fields after
        // them.
        final DebugFields debugFields = new DebugFields();
        debugFields.addAll(appConfigController.getDebugFields());
        debugFields.addAll(locationObserver.getDebugFields());
        return debugFields;
    }


    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull final Context appContext) {
        // Returns null instead of a refresh action, and the app context argument is not used.
        return null;
    }


    @Override
    public boolean hasBannerAd() {
        return false;
    }

    @Override
    protected void onCreateCustom(final Bundle savedState) {
        // not used
    }
}
