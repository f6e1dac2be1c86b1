/*
 * Wipes the app's own data on each resume and then tries to bring the app back up. onResume asks
 * ActivityManager to clear user data, and only when the clear starts does scheduleRestart enqueue
 * a one-time WorkManager job. A separate thread then waits one second, finishes the activity and
 * exits the process. The nested StartAppJob is that job: once WorkManager runs it, it launches
 * EntryActivity in a new task.
 */
package com.sysato.androidclient.debug;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.sysato.androidclient.entry.EntryActivity;
import com.sysato.androidclient.work.WeatherWorker;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import timber.log.Timber;

public class CleanInstallTestActivity extends Activity {

    @Override
    public void onResume() {
        super.onResume();
        Timber.e("HIT");
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // clearApplicationUserData returns false when the clear could not be started; then no
        // restart is scheduled and the process keeps running.
        if ( am.clearApplicationUserData() ) {
            Timber.e("All data erased, schedule restart");
            scheduleRestart();
        } else {
            Timber.e("Something went wrong");
        }
    }

    private void scheduleRestart() {
        try {
            // Failures in building or enqueuing the request are only tracked, so the exit thread
            // below still starts and the process ends with no relaunch job queued.
            final OneTimeWorkRequest workRequest =
                    new OneTimeWorkRequest.Builder(StartAppJob.class).addTag(StartAppJob.TAG).build();
            Timber.e("Pre-Schedule");
            WorkManager.getInstance(this).enqueue(workRequest);
            Timber.e("Post-Schedule");
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }

        // Give the work request a moment, then kill the process so the job can relaunch the app
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupted sleep is only printed; the exit still follows, just sooner
                    // than one second.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                finish();
                System.exit(0);
            }
        }).start();
    }

    public static class StartAppJob extends WeatherWorker {

        public static String TAG = "START_APP_JOB";

        private final Context context;

        public StartAppJob(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
            this.context = context;
            Timber.e("ctor");
        }

        @NonNull
        @Override
        protected ListenableWorker.Result doWorkInTryCatch() {
            Timber.e("doWorkInTryCatch");
            Intent mStartActivity = new Intent(context, EntryActivity.class);
            // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context
            // that is not an Activity.
            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(mStartActivity);

            // Reporting success keeps WorkManager from retrying this one-time request, so each
            // enqueue launches the app once.
            return ListenableWorker.Result.success();
        }
    }

}
