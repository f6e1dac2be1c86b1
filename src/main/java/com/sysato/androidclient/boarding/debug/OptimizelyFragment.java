/*
 * Debug page that lists the field entries reported by the injected OptimizelyCoreImpl; it does no
 * extra setup on creation, offers no refresh action and shows no banner ad.
 */
package com.sysato.androidclient.boarding.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.optimizely.OptimizelyCoreImpl;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;

import javax.inject.Inject;

public class OptimizelyFragment extends DisplayFragment {

    @Inject
    OptimizelyCoreImpl optimizely;

    @Inject
    Context context;

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
    }

    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull final Context context) {
        return null;
    }

    @Override
    protected DebugFields getData() {
        // A new DebugFields is built on each call and filled with everything the Optimizely core
        // reports at that moment.
        DebugFields debugFields = new DebugFields();
        debugFields.addAll(optimizely.getDebugFields());
        return debugFields;
    }

    @Override
    public boolean hasBannerAd() {
        return false;
    }
}
