/*
 * Display fragment that shows the ski data provider's debug fields, with no refresh action and no
 * banner ad.
 */
package com.sysato.androidclient.snow.debug;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.snow.data.SkiDataProvider;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;

import javax.inject.Inject;

public class SkiDebugInfoFragment extends DisplayFragment {

    @SuppressWarnings("NullableProblems")
    @Inject
    SkiDataProvider skiDataProvider;

    @Override
    protected DebugFields getData() {
        return skiDataProvider.getDebugFields(getContext());
    }

    @Nullable
    @Override
    protected Runnable getRefreshRunnable(@NonNull Context context) {
        // Null here means the fragment supplies no refresh action.
        return null;
    }

    @Override
    protected void onCreateCustom(Bundle savedInstanceState) {
        // no-op
    }

    @Override
    public boolean hasBannerAd() {
        return false;
    }
}
