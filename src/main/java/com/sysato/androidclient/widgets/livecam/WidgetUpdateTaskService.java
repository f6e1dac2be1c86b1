package com.sysato.androidclient.widgets.livecam;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.TaskParams;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.businesslogic.LivecamWidgetSettingBO;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.persistence.CachedWeatherData;

import java.util.concurrent.ExecutionException;

import javax.inject.Inject;

/**
 * Schedules one periodic task per livecam widget and runs each one by blocking on a
 * LivecamWidgetUpdateTask.
 */
public class WidgetUpdateTaskService extends GcmTaskService {

    /**
     * Used to identify the task that you're working with when logging.
     */
    private static final String TAG = WidgetUpdateTaskService.class.getSimpleName();

    @Inject
    LivecamWidgetSettingBO widgetSettings;

    public static void cancelUpdate(final Context context, final int widgetId) {
        // The tag must match the one built in scheduleUpdate, "updateWidget" plus the id, e.g.
        // "updateWidget42".
        GcmNetworkManager.getInstance(context).cancelTask("updateWidget" + widgetId, WidgetUpdateTaskService.class);
    }

    /**
     * Schedule a repeating task.
     */
    public static void scheduleUpdate(final Context context, final int widgetId, final long intervalMillies) {

        DebugLog.d(TAG, "schedule widget with id = " + widgetId);

        // Build bundle with widgetId to pass an extra
        final Bundle bundle = new Bundle();
        // onRunTask reads this id back, and a task without it fails.
        bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        // Specify that this is a periodic task.
        final PeriodicTask periodic = new PeriodicTask.Builder()
                // Specify the service to schedule.
                .setService(WidgetUpdateTaskService.class)
                // Set other parameters
                .az(intervalMillies / 1000) // interval converted to seconds
                .aV(true)
                .setTag("updateWidget" + widgetId) // updateWidget{WIDGET_ID}
                .setRequiredNetwork(0)
                .aT(false)
                .aU(true)

                // Set extra bundle
                .setExtras(bundle)

                // Build the PeriodicTask
                .build();

        // Schedule task with the GcmNetworkManager.
        GcmNetworkManager.getInstance(context).schedule(periodic);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // widgetSettings stays null until this runs; onInitializeTasks and onRunTask both depend
        // on it.
        Injector.inject(this);
    }

    /**
     * Reschedules the updates of all livecam widgets.
     */
    @Override
    public void onInitializeTasks() {
        super.onInitializeTasks();
        // reschedule all updates
        for (CachedWeatherData cachedData : widgetSettings.loadAll()) {
            // if update-interval not exists default to 10 minutes
            final long intervalMills = cachedData.getUpdateIntervalMS() == null ? 10 * 60 * 1000l : cachedData.getUpdateIntervalMS();
            // scheduleUpdate divides by 1000 and drops the remainder, so 90,500 ms becomes 90 s;
            // the 10-minute default of 600,000 ms becomes 600 s.
            scheduleUpdate(getApplicationContext(), cachedData.getWidgetId(), intervalMills);
        }
    }

    /**
     * Updates the livecam widget whose id is passed in the task extras.
     */
    @Override
    public int onRunTask(final TaskParams taskParams) {
        DebugLog.d(TAG, "Update livecam widget -> onRunTask");

        // Failure is the default: a missing bundle, an id of -1 or an unknown widget all return
        // it.
        int result = GcmNetworkManager.RESULT_FAILURE;

        final Bundle bundle = taskParams.getExtras();

        if (bundle != null) {
            // parse widget id and show elements that this task was invoked for appropriate widget
            final int widgetId = bundle.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
            if (widgetId != -1) {
                final CachedWeatherData cachedWeatherData = widgetSettings.findSettingById(widgetId);

                if (cachedWeatherData != null) {
                    // get() blocks this thread until doInBackground returns, so the update
                    // finishes inside onRunTask. Success means it ran without exception, even if
                    // the fetch inside it failed.
                    try {

                        // Attention: this is a ASYNC Task!

                        new LivecamWidgetUpdateTask().execute(cachedWeatherData).get();

                        // request was successfully executed
                        result = GcmNetworkManager.RESULT_SUCCESS;

                    } catch (final InterruptedException e) {
                        DebugLog.logException(this, e.getMessage(), e);
                        result = GcmNetworkManager.RESULT_FAILURE;
                    } catch (final ExecutionException e) {
                        DebugLog.logException(this, e.getMessage(), e);
                        result = GcmNetworkManager.RESULT_FAILURE;
                    }
                }

            }
        }

        return result;
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_REDELIVER_INTENT asks the system to restart the service and redeliver the last
        // intent if the process is killed.
        return START_REDELIVER_INTENT;
    }
}
