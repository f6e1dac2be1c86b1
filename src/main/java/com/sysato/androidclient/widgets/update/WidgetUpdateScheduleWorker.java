/*
 * WorkManager job that only asks WidgetUpdater to schedule the next update and always reports
 * success, without updating any widget itself.
 */
package com.sysato.androidclient.widgets.update;

import androidx.work.Worker;

import com.sysato.log.AppLog;

public class WidgetUpdateScheduleWorker extends Worker {
    @Override
    public WorkerResult doWork() {
        AppLog.log("doWork()");
        WidgetUpdater widgetUpdater = new WidgetUpdater();
        widgetUpdater.scheduleNextUpdate(getApplicationContext());
        return WorkerResult.SUCCESS;
    }
}
