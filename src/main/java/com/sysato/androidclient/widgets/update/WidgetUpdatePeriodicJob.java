package com.sysato.androidclient.widgets.update;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.sysato.androidclient.App;
import com.sysato.androidclient.widgets.WidgetInventory;
import com.sysato.androidclient.work.WeatherWorker;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.DayTimeUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Worker that refreshes widgets on a periodic schedule under one unique work name.
 */
public class WidgetUpdatePeriodicJob extends WeatherWorker {
    private static final String WORK_NAME = "WidgetUpdatePeriodicJob";

    @Inject
    WidgetInventory inventory;

    public WidgetUpdatePeriodicJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Injecting in the constructor makes sure inventory is set before doWorkInTryCatch runs.
        App.getInjector().inject(this);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWorkInTryCatch() {
        inventory.onUpdate(WidgetUpdateSource.UPDATE_WORKER);
        return ListenableWorker.Result.success();
    }

    public static void cancelJob(Context context) {
        // Cancel failures are only tracked; callers are never told about them.
        final String tag = WORK_NAME;
        try {
            Timber.v("cancelJob() | TAG = %s", tag);
            WorkManager.getInstance(context)
                    .cancelUniqueWork(WORK_NAME);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * intervals is in milliseconds. WorkManager raises periods below its minimum up to that
     * minimum.
     */
    public static void scheduleJob(Context context, long intervals) {
        final String tag = WORK_NAME;

        try {
            Timber.v("scheduleJob() | intervals = %s | TAG = %s", DayTimeUtils.formatDurationForLog(intervals), tag);

            // The worker runs only while a network connection is present.
            final Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            // Flex is half the period, so each run falls in the second half of its period. For
            // example, 3,600,000 ms (one hour) gives a 30-minute window at the end of each hour.
            final PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(
                    WidgetUpdatePeriodicJob.class,
                    intervals,
                    TimeUnit.MILLISECONDS,
                    intervals / 2,
                    TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .build();

            // REPLACE cancels existing work with this name, so a new interval takes effect at once
            // instead of the old period continuing.
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(
                            WORK_NAME,
                            ExistingPeriodicWorkPolicy.REPLACE,
                            workRequest);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }
}
