/*
 * Turns a scheduled work run into a broadcast. It reads the "work-name" input, sends a
 * work-trigger intent carrying it to PlotBroadcastHandler through IntentDispatcher, and reports
 * success. If the dispatch throws, it logs the error and reports failure.
 */
package com.calravik.retail.android;

import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.calravik.retail.android.internal.util.PlotLog;

public final class PlotWorker extends Worker {
    public PlotWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        try {
            // Null when the work request had no such input, and forwarded unchanged.
            final String workName = getInputData().getString("work-name");
            final Intent intent = new Intent("com.calravik.work-trigger", null, getApplicationContext(), PlotBroadcastHandler.class);
            intent.putExtra("extra-work-name", workName);

            IntentDispatcher.dispatch("TaskService", getApplicationContext(), intent);
            return Result.success();
        } catch (Exception e) {
            PlotLog.logError(getApplicationContext(), "TaskService", "Failed to run scheduled task", e);
            return Result.failure();

        }
    }

}
