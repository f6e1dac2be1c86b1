/*
 * Reacts to the broadcast it receives; the action is only logged. If a data connection is
 * available, it refreshes the widgets at once with source USER_PRESENT_RECEIVER. Otherwise it
 * registers a callback with ConnectivityChangedReceiver that runs the same refresh, tagged
 * CONNECTIVITY_CHANGED_RECEIVER, once a connection comes up. Any exception along the way is
 * wrapped in BackgroundException and sent to CrashReporter rather than escaping onReceive.
 */
package com.sysato.androidclient.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.kupferwerk.android.tool.ConnectionUtils;
import com.sysato.log.AppLog;
import com.sysato.androidclient.hockey.BackgroundException;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.androidclient.utils.ConnectivityChangedReceiver;
import com.sysato.androidclient.widgets.update.WidgetUpdateSource;
import com.sysato.androidclient.widgets.update.WidgetUpdater;

public class UserPresentBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (intent != null) {
            AppLog.v("onReceive( action == %s)", intent.getAction());
            try {
                if (ConnectionUtils.hasDataConnection(context)) {
                    AppLog.v("hasDataConnection() == true | starting update");
                    new WidgetUpdater().updateWithSource(context, WidgetUpdateSource.USER_PRESENT_RECEIVER);
                } else {
                    AppLog.v("hasDataConnection() == false | register connection change callback");
                    // The deferred update uses its own source value so that a reconnect-triggered
                    // refresh can be told apart from an immediate one.
                    ConnectivityChangedReceiver.register(()-> {
                        AppLog.v("onConnected()");
                        new WidgetUpdater().updateWithSource(context, WidgetUpdateSource.CONNECTIVITY_CHANGED_RECEIVER);
                    }, context);
                }
            } catch (final Exception e) {
                CrashReporter.report(new BackgroundException(e));
            }
        } else {
            AppLog.v("onReceive() | intent == null");
        }
    }
}
