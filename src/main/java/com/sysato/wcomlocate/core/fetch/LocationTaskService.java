/*
 * Schedules, cancels and runs a persisted periodic GcmNetworkManager task that fetches locations
 * into the injected LocationSink. start() registers the task under a fixed tag with updateCurrent
 * set, so calling start() again replaces the existing schedule. stop() cancels every task of this
 * service. Each run injects config and locationsDb, then passes them to GcmTaskHelper, whose
 * execute() blocks the run until a fix arrives or the latch times out.
 */
package com.sysato.wcomlocate.core.fetch;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;
import com.sysato.androidclient.WeatherSingleton;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.log.Timber;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;
import com.sysato.wcomlocate.prefs.WcomlocateInterval;

import javax.inject.Inject;

public class LocationTaskService extends GcmTaskService {

    private static final String LOCATION_FETCH_TAG = "IxtaZaFetchViaGcm";

    /**
     * Starts & Schedules this background task service
     *
     * @param context context to use
     */
    public static void start(@NonNull Context context, WcomlocateConfig config) {
        Timber.i(false, "start()");
        GcmNetworkManager gcmNetworkManager = GcmNetworkManager.getInstance(context);
        // With no manager, nothing is scheduled and no error is tracked.
        if (null == gcmNetworkManager) {
            return;
        }
        try {
            // The GcmTask interval is in milliseconds and setPeriod takes seconds, hence the
            // division; for example, 3600000 becomes a period of 3600 seconds.
            gcmNetworkManager.schedule(
                    new PeriodicTask.Builder()
                            .setService(LocationTaskService.class)
                            .setPeriod(config.get(WcomlocateInterval.GcmTask) / 1000L)
                            .setRequiresCharging(false)
                            .setPersisted(true)
                            .setUpdateCurrent(true)
                            .setTag(LOCATION_FETCH_TAG)
                            .build());
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * stops & cancels this background task service
     *
     * @param context context to use
     */
    public static void stop(@NonNull Context context) {
        Timber.v(false, "stop()");
        GcmNetworkManager gcmNetworkManager = GcmNetworkManager.getInstance(context);
        if (null == gcmNetworkManager) {
            return;
        }
        try {
            gcmNetworkManager.cancelAllTasks(LocationTaskService.class);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        try {
            Timber.i(false, "onRunTask()");
            // Injection must happen here, because the fields are read on the next line.
            WeatherSingleton.getComponent(this)
                    .inject(this);
            new GcmTaskHelper(this, locationsDb, config).execute();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
        // RESULT_SUCCESS is returned whatever happened above, so a failed run is not rescheduled
        // early and the next attempt comes with the next period.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    @Inject
    WcomlocateConfig config;

    @Inject
    LocationSink locationsDb;

}
