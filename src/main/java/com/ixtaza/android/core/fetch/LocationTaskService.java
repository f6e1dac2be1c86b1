/*
 * Schedules, cancels and runs a periodic GCM Network Manager task for location fetching.
 * scheduleFetch builds a persisted task whose period comes from the GcmTask interval in
 * preferences, and cancelFetch removes every task of this service. Both report an unavailable
 * manager or a thrown error through the DispatchEngine callback. Each run injects the fields and
 * then starts a LocationFetchTask with them.
 */
package com.ixtaza.android.core.fetch;

import android.content.Context;
import android.text.format.DateUtils;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;
import com.ixtaza.android.core.DispatchEngine;
import com.ixtaza.android.core.LocationFetcher;
import com.ixtaza.android.prefs.IxtaZaInterval;
import com.ixtaza.android.prefs.IxtaZaPrefs;
import com.sysato.logging.Logger;
import com.sysato.androidclient.AppInjector;
import com.sysato.androidclient.hockey.ErrorReporter;

import javax.inject.Inject;

public class LocationTaskService extends GcmTaskService {

    /**
     * These fields stay null until onRunTask injects this service, so they are usable only within
     * a run.
     */
    @Inject
    DispatchEngine fetchCallback;

    @Inject
    LocationFetcher fetcher;

    @Inject
    IxtaZaPrefs preferences;

    public static void scheduleFetch(Context context, IxtaZaPrefs prefs, DispatchEngine callback) {
        Logger.d(false, "start()", new Object[0]);

        GcmNetworkManager locationSyncTaskManager = GcmNetworkManager.getInstance(context);
        if (locationSyncTaskManager == null) {
            callback.onGcmUnavailable();
            return;
        }

        try {
            // The period is the stored GcmTask interval converted from milliseconds to seconds, so
            // the five-minute default gives 300. A persisted task survives reboots, and
            // update-current replaces an earlier task with the same tag.
            PeriodicTask task = new PeriodicTask.Builder()
                    .setService(LocationTaskService.class)
                    .setPeriod(prefs.getInterval(IxtaZaInterval.GcmTask) / DateUtils.SECOND_IN_MILLIS)
                    .setRequiresCharging(false)
                    .setPersisted(true)
                    .setUpdateCurrent(true)
                    .setTag("IxtaZaFetchViaGcm")
                    .build();
            locationSyncTaskManager.schedule(task);
        } catch (Exception exception) {
            callback.onGcmError(exception);
        }
    }

    public static void cancelFetch(Context context, DispatchEngine callback) {
        Logger.e(false, "stop()", new Object[0]);

        GcmNetworkManager locationSyncTaskManager = GcmNetworkManager.getInstance(context);
        if (locationSyncTaskManager == null) {
            callback.onGcmUnavailable();
            return;
        }

        try {
            locationSyncTaskManager.cancelAllTasks(LocationTaskService.class);
        } catch (Exception exception) {
            callback.onGcmError(exception);
        }
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        try {
            Logger.d(false, "onRunTask()", new Object[0]);

            AppInjector.getComponent(this).inject(this);
            new LocationFetchTask(this, fetcher, fetchCallback, preferences).execute();
        } catch (Exception exception) {
            ErrorReporter.logException(exception);
        }
        // Zero is GcmNetworkManager's success result and is returned even when the run threw. The
        // fetch itself continues in LocationFetchTask.
        return 0;
    }
}
