/*
 * Worker that repeats the dispatch cycle at the interval stored in preferences, and only while a
 * network connection is available. scheduleJob first cancels any work under the same tag, so
 * calling it again replaces the schedule instead of adding a second one; cancelJob removes it.
 * Each run tells the engine a periodic dispatch began, then uses the same runner as the one-shot
 * job. Scheduling errors are reported rather than thrown.
 */
package com.ixtaza.android.core.dispatch;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkerParameters;

import com.ixtaza.android.core.DispatchEngine;
import com.ixtaza.android.core.LocationFetcher;
import com.ixtaza.android.prefs.IxtaZaInterval;
import com.ixtaza.android.prefs.IxtaZaPrefs;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.injection.AppComponent;
import com.sysato.androidclient.work.WeatherWorker;
import com.sysato.androidclient.work.WorkManagerWrapper;
import com.sysato.logging.Logger;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Runs the IxtaZa dispatch cycle periodically while a network is connected
 */
public class DispatchPeriodicJob extends WeatherWorker {

    @Inject
    DispatchEngine dispatchEngine;

    @Inject
    LocationFetcher locationStore;

    @Inject
    IxtaZaPrefs prefs;

    public DispatchPeriodicJob(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected void injectDependencies(@NonNull AppComponent appComponent) {
        appComponent.inject(this);
    }

    public static void cancelJob(Context context) {

        try {

            Logger.e(false, "cancelJob() | TAG = %s", new Object[]{TAG});
            WorkManagerWrapper.getInstance(context).cancelAllWorkByTag(TAG);

        } catch (Exception e) {
            ErrorReporter.reportException(e);
        }
    }

    public static void scheduleJob(Context context, final IxtaZaPrefs prefs) {

        try {

            // Cancelling before enqueueing means a changed interval replaces the earlier periodic
            // request instead of running beside it.
            WorkManagerWrapper.getInstance(context).cancelAllWorkByTag(TAG);

            Logger.e(false, "scheduleJob() | TAG = %s", new Object[]{TAG});

            // The interval is read in milliseconds. WorkManager enforces a minimum period of
            // fifteen minutes, so a shorter stored value is raised to that minimum.
            final PeriodicWorkRequest job = new PeriodicWorkRequest.Builder(DispatchPeriodicJob.class, prefs.getIntervalMillis(IxtaZaInterval.Dispatch), TimeUnit.MILLISECONDS)
                .addTag(TAG)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();

            WorkManagerWrapper.getInstance(context).enqueue(job, TAG);

        } catch (Exception e) {
            ErrorReporter.reportException(e);
        }
    }

    @NonNull
    @Override
    public ListenableWorker.Result runWork() {
        // The only difference from the one-shot job is which start hook the engine receives.
        dispatchEngine.onPeriodicDispatchStarted();
        DispatchRunner.run(locationStore, dispatchEngine, prefs);
        return ListenableWorker.Result.qe();
    }

    @Override
    @NonNull
    protected String getTag() {
        return TAG;
    }

    private static final String TAG = "DispatchJob";

}
