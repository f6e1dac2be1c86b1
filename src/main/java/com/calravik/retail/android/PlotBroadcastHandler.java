package com.calravik.retail.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.calravik.retail.android.internal.service.ConsoleDataSource;

import java.util.concurrent.TimeUnit;

/**
 * Runs the SDK's work: initialize schedules the periodic PlotWorker, and each trigger records
 * the sync (and, for a location update, the location update) time.
 */
public final class PlotBroadcastHandler extends BroadcastReceiver {

    static final String ACTION_INITIALIZE = "com.calravik.work-initialize";
    static final String ACTION_TRIGGER = "com.calravik.work-trigger";
    static final String EXTRA_WORK_NAME = "extra-work-name";
    static final String WORK_LOCATION_UPDATE = "location-update";
    private static final String WORK_SYNC = "sync";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_INITIALIZE.equals(intent.getAction())) {
            PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(PlotWorker.class, 15, TimeUnit.MINUTES)
                    .setInputData(new Data.Builder().putString("work-name", WORK_SYNC).build())
                    .build();
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork("calravik-plot", ExistingPeriodicWorkPolicy.KEEP, request);
        } else if (ACTION_TRIGGER.equals(intent.getAction())) {
            ConsoleDataSource.record(context, ConsoleDataSource.KEY_SYNC);
            if (WORK_LOCATION_UPDATE.equals(intent.getStringExtra(EXTRA_WORK_NAME))) {
                ConsoleDataSource.record(context, ConsoleDataSource.KEY_LOCATION_UPDATE);
            }
        }
    }
}
