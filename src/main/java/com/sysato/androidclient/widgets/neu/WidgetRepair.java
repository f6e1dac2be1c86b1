/*
 * Runs the widget inventory's startup work when the app starts. Constructing the singleton
 * registers it with the OnAppStartRegistry. Each onAppStart call is forwarded to
 * inventory.onAppStart().
 */
package com.sysato.androidclient.widgets.neu;

import androidx.annotation.Nullable;

import com.sysato.androidclient.App;
import com.sysato.androidclient.app.OnAppStartCallback;
import com.sysato.androidclient.app.OnAppStartReceiver;
import com.sysato.androidclient.app.OnAppStartRegistry;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WidgetRepair implements OnAppStartReceiver {
    private final WidgetInventory inventory;

    @Inject
    public WidgetRepair(
            final OnAppStartRegistry registry,
            final WidgetInventory inventory
    ) {
        // Registration is a side effect of construction, so the startup hook exists only once this
        // object has been created.
        registry.register(this);
        this.inventory = inventory;
    }

    @Nullable
    @Override
    public OnAppStartCallback onAppStart(final App app) {
        inventory.onAppStart();
        // Null means there is no follow-up callback.
        return null;
    }
}
