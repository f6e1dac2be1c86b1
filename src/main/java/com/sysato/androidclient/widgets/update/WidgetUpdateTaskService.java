/*
 * GCM Network Manager task that refreshes all widgets, but only while the screen is on. With a
 * data connection it updates immediately; without one it registers a connectivity callback that
 * starts the update once connected. After any path that doesn't throw, it reschedules the next
 * run, and any exception goes to the crash reporter instead of escaping.
 */
package com.sysato.androidclient.widgets.update;

import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.TaskParams;
import com.kupferwerk.android.tool.ConnectionUtils;
import com.sysato.log.AppLog;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.androidclient.utils.ActivityUtil;
import com.sysato.androidclient.utils.ConnectivityChangedReceiver;

public class WidgetUpdateTaskService extends GcmTaskService {

    @Override
    public int onRunTask(TaskParams taskParams) {
        try {
            AppLog.log("onRunTask()");
            WidgetUpdater widgetUpdater = new WidgetUpdater();
            if (ActivityUtil.isScreenOn(getApplicationContext())) {
                AppLog.log("onRunTask() | screen is on");
                if (ConnectionUtils.hasDataConnection(getApplicationContext())) {
                    AppLog.log("hasDataConnection() == true | starting update");
                    if (!widgetUpdater.updateAllWidgets(getApplicationContext(), WidgetUpdateSource.UPDATE_WORKER)) {
                        AppLog.log("onRunTask() | no widgets installed");
                    }
                } else {
                    AppLog.log("hasDataConnection() == false | register connection change callback");
                    // The lambda captures this WidgetUpdater and the application context, so the
                    // update runs later on the connectivity event rather than inside this task.
                    ConnectivityChangedReceiver.register(() -> {
                        AppLog.log("onConnected()");
                        widgetUpdater.startUpdate(getApplicationContext(), WidgetUpdateSource.UPDATE_WORKER);
                    }, getApplicationContext());
                }
            } else {
                AppLog.log("onRunTask() | screen is off");
            }
            // Reached on every non-throwing branch, including screen off and deferred updates, so
            // a run is rescheduled even when nothing was updated.
            widgetUpdater.rescheduleNextUpdate(getApplicationContext());
        } catch (Exception e) {
            CrashReporter.report(e);
        }

        return 0;
    }
}
