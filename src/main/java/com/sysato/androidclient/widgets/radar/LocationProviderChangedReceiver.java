/*
 * Receives location provider change broadcasts and passes them on to the widget location handler.
 */
package com.sysato.androidclient.widgets.radar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.sysato.androidclient.AppInjector;
import com.sysato.androidclient.widgets.neu.WidgetLocationHandler;
import com.sysato.logging.Logger;

import javax.inject.Inject;

/**
 * Broadcast receiver that forwards changes of the location providers to the widget location handler.
 */
public class LocationProviderChangedReceiver extends BroadcastReceiver {

    @Inject
    WidgetLocationHandler locationController;


    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger.verbose("onReceive()");
        // Injection runs on each call, before the handler field is read, so the field is set
        // whenever the receiver runs.
        AppInjector.from(context).inject(this);

        // Null intents, missing actions and any other action are ignored; the action match ignores
        // case.
        if (intent != null && intent.getAction() != null &&
              intent.getAction().equalsIgnoreCase(LocationManager.PROVIDERS_CHANGED_ACTION)) {
            this.locationController.onProvidersChanged();
        }
    }
}
