/*
 * Runs widget refreshes as periodic WorkManager work tagged "WidgetUpdateJob". scheduleJob removes
 * all work with that tag and enqueues one new periodic request, and cancelJob removes the work
 * again. Failures in either method are reported to WeatherExceptionHandler instead of thrown. Each
 * run asks WidgetInventory to update with source UPDATE_WORKER, and when there is no data
 * connection it also schedules a WidgetNetworkUpdateJob.
 */
package com.sysato.androidclient.widgets;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.sysato.androidclient.di.AppComponent;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.NetworkStatus;
import com.sysato.androidclient.widgets.neu.WidgetInventory;
import com.sysato.androidclient.widgets.update.WidgetUpdateSource;
import com.sysato.androidclient.work.WeatherWorker;
import com.sysato.log.Timber;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class WidgetUpdateJob extends WeatherWorker {

	private static final String TAG = "WidgetUpdateJob";

	/**
	 * Stays null until init has run appComponent.inject(this); doWorkInTryCatch relies on both
	 * fields.
	 */
	@Inject
	WidgetInventory inventory;
    @Inject
    Context context;

	public WidgetUpdateJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
		super(context, workerParams);
	}

	public static void cancelJob(Context context) {
		try {
			Timber.v(false, "cancelJob() | TAG = %s", TAG);
			WorkManager.getInstance(context).cancelAllWorkByTag(TAG);
		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
		}
	}

	public static void scheduleJob(Context context, long intervalMillis) {
		try {
			Timber.v(false, "scheduleJob() | intervals = " + "%s | TAG = %s", DayTimeUtils
					.formatDurationForLog(intervalMillis), TAG);
			//try to cancel any old job
			WorkManager.getInstance(context).cancelAllWorkByTag(TAG);

			// Because older work is cancelled first, repeated scheduling does not pile up requests
			// under this tag. WorkManager raises any interval below its fifteen-minute minimum to
			// that minimum.
			PeriodicWorkRequest periodicWorkRequest = new PeriodicWorkRequest.Builder(WidgetUpdateJob.class,
							intervalMillis, TimeUnit.MILLISECONDS)
							.addTag(TAG)
							.build();
			WorkManager.getInstance(context).enqueue(periodicWorkRequest);

		} catch (Exception e) {
			WeatherExceptionHandler.trackException(e);
		}
	}

    @Override
    protected void init(@NonNull AppComponent appComponent) {
        appComponent.inject(this);
	}

    @Override
    public @NonNull ListenableWorker.Result doWorkInTryCatch() {
		// Runs without a connection still update the widgets and return success, so the periodic
		// schedule goes on unchanged.
		if (!NetworkStatus.hasDataConnection()) {
			WidgetNetworkUpdateJob.scheduleJob(context);
		}
		inventory.onJobUpdate(WidgetUpdateSource.UPDATE_WORKER);
		return ListenableWorker.Result.success();
    }

	@Override
	protected @NonNull String getTag() {
		return TAG;
	}
}
