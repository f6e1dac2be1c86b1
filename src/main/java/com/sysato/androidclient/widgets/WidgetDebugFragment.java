/*
 * Debug screen fragment whose displayed data consists only of the debug fields from the injected
 * CustomLocationSettings.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.geo.LocationObserver;
import com.sysato.androidclient.location.CustomLocationSettings;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;

import javax.inject.Inject;

public class WidgetDebugFragment extends DisplayFragment {

    @Inject LocationObserver locationObserver;
    @Inject CustomLocationSettings customLocationSettings;
    @Inject Context context;

    /**
     * Supplies no refresh task for this screen.
     */
    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull Context context) {
        return null;
    }

    @Override
    protected void onCreateCustom(@Nullable Bundle savedInstanceState) {
        //nothing to do
    }

    @Override
    protected DebugFields getData() {
        DebugFields debugFields = new DebugFields();

        // Uses the fragment's own getContext(), which is null while the fragment is detached,
        // rather than the injected context field.
        debugFields.addAll(customLocationSettings.getDebugFields(getContext()));

        return debugFields;
    }

    /**
     * Reports that this screen has no banner ad.
     */
    @Override
    public boolean hasBannerAd() {
        return  false;
    }
}
