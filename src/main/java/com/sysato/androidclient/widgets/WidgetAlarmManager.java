package com.sysato.androidclient.widgets;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;

import com.kupferwerk.android.tool.NetworkTool;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.businesslogic.WidgetSettingsBO;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.widgets.tracking.WidgetUpdateTrackingHelper;

import java.util.Date;

import javax.inject.Inject;

/**
 * The alarm-manager for updating widgets.<p>
 * This alarm-manager will be set to call this receiver every minute. Then this receiver will request a manual
 * update of the widgets, as long as any widget exists.
 */
public class WidgetAlarmManager extends BroadcastReceiver {

    @Inject
    WidgetUpdateTrackingHelper trackingHelper;

    @Inject
    WidgetSettingsBO widgetSettings;

    /**
     * The system creates receivers itself with this no-arg constructor, so injection runs here to
     * have both fields set before onReceive.
     */
    public WidgetAlarmManager() {
        Injector.inject(this);
    }

    /**
     * Schedules the next alarm at the start-time of the next minute and calls setExact (if possible) to get the
     * alarm triggered exactly when expected.
     *
     * @param context the application context.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void scheduleNextUpdate(final Context context) {

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final PendingIntent pendingIntent = createAlarmIntent(context);

        // find the next full minute-tick after current time
        final long currentTime = System.currentTimeMillis();
        // Rounds up to the next full minute, never the current one: at 125,000 ms, 125,000 %
        // 60,000 = 5,000, so the alarm fires at 180,000. At exactly 120,000 it also fires at
        // 180,000.
        final long nextCall = (currentTime + (DateUtils.MINUTE_IN_MILLIS - (currentTime % DateUtils.MINUTE_IN_MILLIS)));

        // Clears any pending alarm for the same intent first, so repeated calls leave a single
        // alarm.
        alarmManager.cancel(pendingIntent);

        // setExact exists only from KitKat on; before that, set already fires at the given time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC, nextCall, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC, nextCall, pendingIntent);
        }

        WidgetUpdateTrackingHelper.trackWidgetUpdateStart(context);

    }

    /**
     * Each call must build an equal PendingIntent, with the same request code and action.
     * Otherwise cancel would not match the scheduled alarm.
     */
    private static PendingIntent createAlarmIntent(final Context context) {
        return PendingIntent.getBroadcast(context, 18121984, new Intent("com.sysato.androidclient.widgets.ALARM"),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        // anyhow and before all - RESCHEDULE the alarm!!!
        trackingHelper.clear();
        trackingHelper.trackUpdateRequested();
        // The alarm fires once, so it is rescheduled before anything else; without this the chain
        // of updates stops.
        scheduleNextUpdate(context);

        if (!widgetSettings.hasSettings()) {
            DebugLog.e(this, "AlarmManager broadcast received at " + new Date() + ". NO widget exists.");
            // With no widget left, the alarm just scheduled above is cancelled again, which ends
            // the chain.
            cancelAlarm(context);
        } else if (shouldUpdate(context, intent)) {
            requestManualUpdate(context);
        }
    }

    private void cancelAlarm(final Context context) {
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        DebugLog.e(this, "AlarmManager cancelling last update alarm");

        final PendingIntent lastIntent = createAlarmIntent(context);

        alarmManager.cancel(lastIntent);

    }

    /**
     * Only connectivity broadcasts depend on the network being up; every other action, including
     * the alarm, updates.
     */
    private boolean shouldUpdate(final Context context, final Intent intent) {

        boolean shouldUpdate = true;

        if (android.net.ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            shouldUpdate = NetworkTool.isNetworkAvailable(context);
        }

        return shouldUpdate;
    }

    private void requestManualUpdate(final Context context) {
        trackingHelper.trackUpdateCompleted();
        final Intent updateWidgetIntent = new Intent("com.sysato.androidclient.widget.action.APPWIDGET_UPDATE_MANUAL");
        context.sendBroadcast(updateWidgetIntent);
    }

}
