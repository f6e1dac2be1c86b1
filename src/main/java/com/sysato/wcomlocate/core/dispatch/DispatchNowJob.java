/*
 * Runs the dispatch logic once as a one-time WorkManager job. runJob enqueues a request tagged TAG
 * and reports any failure to the exception tracker instead of throwing it. When the worker is
 * created, its constructor fills the three injected fields. doWorkInTryCatch then passes those
 * fields to DispatchLogic.execute.
 */
package com.sysato.wcomlocate.core.dispatch;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.sysato.androidclient.App;
import com.sysato.androidclient.work.WeatherWorker;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.privacy.PrivacySettings;
import com.sysato.wcomlocate.core.LocationSink;
import com.sysato.wcomlocate.prefs.WcomlocateConfig;

import javax.inject.Inject;

import timber.log.Timber;

public class DispatchNowJob extends WeatherWorker {

    public static final String TAG = "DispatchNow";

    @Inject
    LocationSink locationSink;
    @Inject
    PrivacySettings privacySettings;
    @Inject
    WcomlocateConfig config;

    public DispatchNowJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        // Injection has to happen here, in the constructor, because doWorkInTryCatch reads the
        // injected fields and would see nulls if injection had not run.
        App.getInjector().inject(this);
    }

    public static void runJob(Context context) {
        try {
            Timber.v("runJob() | TAG = %s", TAG);

            OneTimeWorkRequest syncworkRequest = new OneTimeWorkRequest.Builder(DispatchNowJob.class)
                    .addTag(TAG)
                    .build();

            // enqueue only schedules the request; the work itself runs later in a separate worker
            // instance.
            WorkManager.getInstance(context).enqueue(syncworkRequest);

        } catch (Exception exception) {
            // Enqueue failures are reported and swallowed, so callers of runJob never see an
            // exception.
            WeatherExceptionHandler.trackException(exception);
        }
    }

    @Override
    @NonNull
    public ListenableWorker.Result doWorkInTryCatch() {
        DispatchLogic.execute(locationSink, config, privacySettings);

        // Success is returned whenever execute returns normally; nothing here inspects what the
        // dispatch did.
        return ListenableWorker.Result.success();
    }
}
