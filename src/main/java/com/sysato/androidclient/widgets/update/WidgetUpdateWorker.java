/*
 * WorkManager job that updates all widgets when the screen is on and a data connection exists,
 * deferring to a connectivity callback otherwise. Unlike the GCM task service it never reschedules
 * anything itself.
 */
package com.sysato.androidclient.widgets.update;

import androidx.work.Worker;

import com.kupferwerk.android.tool.ConnectionUtils;
import com.sysato.log.AppLog;
import com.sysato.androidclient.utils.ActivityUtil;
import com.sysato.androidclient.utils.ConnectivityChangedReceiver;

public class WidgetUpdateWorker extends Worker {

    @Override
    public WorkerResult doWork() {
        // Screen off skips the update yet falls through to SUCCESS.
        if (ActivityUtil.isScreenOn(getApplicationContext())) {
            WidgetUpdater widgetUpdater = new WidgetUpdater();
            AppLog.log("doWork() | screen is on");
            if (ConnectionUtils.hasDataConnection(getApplicationContext())) {
                AppLog.log("hasDataConnection() == true | starting update");
                if (!widgetUpdater.updateAllWidgets(getApplicationContext(), WidgetUpdateSource.UPDATE_WORKER)) {
                    AppLog.log("doWork() | no widgets installed");
                    // FAILURE is returned both when updateAllWidgets reports false and when the
                    // update is deferred.
                    return WorkerResult.FAILURE;
                }
            } else {
                AppLog.log("hasDataConnection() == false | register connection change callback");
                ConnectivityChangedReceiver.register(() -> {
                    AppLog.log("onConnected()");
                    widgetUpdater.startUpdate(getApplicationContext(), WidgetUpdateSource.UPDATE_WORKER);
                }, getApplicationContext());
                return WorkerResult.FAILURE;
            }
        } else {
            AppLog.log("doWork() | screen is off");
        }
        return WorkerResult.SUCCESS;
    }
}
