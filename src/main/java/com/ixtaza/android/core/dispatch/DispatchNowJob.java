/*
 * Background worker that runs a single dispatch cycle as soon as the work manager allows it.
 * enqueueNow builds a one-time request under this class's tag and hands it to the wrapper. When it
 * runs, dependencies are injected through the app component, the engine is told a dispatch-now run
 * began, and the shared DispatchRunner does the work. Errors while enqueueing are reported rather
 * than thrown.
 */
package com.ixtaza.android.core.dispatch;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkerParameters;

import com.ixtaza.android.core.DispatchEngine;
import com.ixtaza.android.core.LocationFetcher;
import com.ixtaza.android.prefs.IxtaZaPrefs;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.work.WeatherWorker;
import com.sysato.androidclient.work.WorkManagerWrapper;
import com.sysato.logging.Logger;

import javax.inject.Inject;

/**
 * Run IxtaZa dispatch cycle immediately in Background
 */
public class DispatchNowJob extends WeatherWorker {


    @Inject
    DispatchEngine dispatchEngine;

    @Inject
    LocationFetcher locationStore;

    @Inject
    IxtaZaPrefs prefs;

    public DispatchNowJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected void injectDependencies(@NonNull AppComponent appComponent) {
        appComponent.inject(this);
    }

    @NonNull
    @Override
    public ListenableWorker.Result runWork() {
        // Notifies the engine before the run, so this start is recorded even if the runner itself
        // fails.
        dispatchEngine.onDispatchNowStarted();
        DispatchRunner.run(locationStore, dispatchEngine, prefs);
        return ListenableWorker.Result.qe();
    }

    public static void enqueueNow(Context context) {

        try {

            Logger.e(false, "runJob() | TAG = %s", new Object[]{TAG});

            // The tag lets the work manager find this request by tag later.
            final OneTimeWorkRequest startTrackingWork = new OneTimeWorkRequest.Builder(DispatchNowJob.class).addTag(TAG).build();
            WorkManagerWrapper.getInstance(context).enqueue(startTrackingWork, TAG);

        } catch (Exception e) {
            ErrorReporter.reportException(e);
        }
    }

    @Override
    @NonNull
    protected String getTag() {
        return TAG;
    }

    /**
     * Shared by the request tag, the log line and getTag; it differs from the periodic job's tag,
     * so the two can be handled separately.
     */
    private static final String TAG = "DispatchNow";
}
