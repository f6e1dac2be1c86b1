/*
 * Debug display fragment that shows the widget inventory's debug fields.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;
import com.sysato.androidclient.widgets.neu.WidgetInventory;

import javax.inject.Inject;

public class WidgetInfoFragment extends DisplayFragment {

    @Inject WidgetInventory widgetInventory;
    @Inject Context context;
    @Inject SharedPreferences sharedPreferences;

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

    /**
     * Hands back the DebugFields built by WidgetInventory as they are, adding no fields here.
     */
    @Override
    protected DebugFields getData() {
        return widgetInventory.getDebugField();
    }

    /**
     * Reports that this screen has no banner ad.
     */
    @Override
    public boolean hasBannerAd() {
        return false;
    }
}
