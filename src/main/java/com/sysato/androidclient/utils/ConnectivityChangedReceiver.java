/*
 * Keeps one shared receiver registered on the application context for connectivity-change
 * broadcasts and, on the first broadcast that finds a data connection, notifies each listener
 * added through register and then unregisters itself. Listeners live in the instance's own set, so
 * the instance created after the unregister starts empty and register must be called again to hear
 * about a later connection. Failures while registering, in callbacks or while unregistering go to
 * ErrorReporter instead of being thrown.
 */
package com.sysato.androidclient.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.kupferwerk.android.tool.ConnectionUtils;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.logging.Logger;

import java.util.HashSet;

public class ConnectivityChangedReceiver extends BroadcastReceiver {

    /**
     * A set, so adding a listener equal to one already present does not make it fire twice per
     * connection event.
     */
    private HashSet<ConnectivityListener> callbacks = new HashSet<>();
    /**
     * Shared by all register calls; null means no receiver is currently registered.
     */
    private static ConnectivityChangedReceiver receiver;

    public static void register(ConnectivityListener callback, Context context) {
        try {
            if (receiver == null) {
                Logger.v("receiver == null | create instance and register");
                receiver = new ConnectivityChangedReceiver();
                // Registering on the application context keeps the registration independent of the
                // caller's lifecycle.
                context.getApplicationContext().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }

            receiver.callbacks.add(callback);

        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.v("onReceive() | intent.getAction() == %s", intent.getAction());
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            // Broadcasts without a data connection are ignored, leaving the receiver registered
            // until one arrives.
            if (ConnectionUtils.hasDataConnection(context)) {
                Logger.v("hasDataConnection == true");

                if (callbacks.size() == 0) {
                    Logger.w("callbacks.size() == 0");
                }

                for (ConnectivityListener callback : callbacks) {
                    // Each callback is wrapped on its own so one failing listener does not stop
                    // the rest.
                    try {
                        Logger.v("callback.onConnected()");
                        callback.onConnected();
                    } catch (Exception e) {
                        ErrorReporter.report(e);
                    }
                }

                //only call once, not forever
                try {
                    context.getApplicationContext().unregisterReceiver(receiver);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                } finally {
                    // The reference is cleared even when unregistering fails, so the next register
                    // call creates and registers a fresh instance.
                    receiver = null;
                }

            }
        }
    }
}
