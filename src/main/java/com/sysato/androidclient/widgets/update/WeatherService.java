/*
 * Optional foreground service that runs while the user has enabled it. It shows a persistent
 * minimum-priority notification and registers widget receivers for as long as it lives. The static
 * helpers store the enabled flag in the default SharedPreferences and start the service with
 * START_ACTION. Stopping goes through the EventBus: the running instance receives the event and
 * calls stopSelf. onStartCommand moves the service to the foreground only for START_ACTION and
 * tells WidgetInventory. onDestroy undoes the registrations and notifies WidgetInventory only if
 * that foreground start happened.
 */
package com.sysato.androidclient.widgets.update;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.session.AppOpenType;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.androidclient.widgets.neu.WidgetInventory;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class WeatherService extends Service {
    private static final String KEY_WEATHER_SERVICE_ENABLED = "ws_enabled";
    private static final String START_ACTION = "START_ACTION";

    public static void disableAndStop(Context context) {
        Timber.i("disableAndStop()");
        // Removing the key instead of writing false makes isEnabled fall back to its default of
        // false.
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(KEY_WEATHER_SERVICE_ENABLED).apply();
        // stop only posts an event, so it affects nothing unless a running instance has registered
        // on the EventBus.
        stop();
    }

    public static void enableAndStart(Activity context) {
        Timber.i("enableAndStart()");
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_WEATHER_SERVICE_ENABLED, true).apply();
        start(context);
    }

    public static void start(Context context) {
        Timber.v("start() - starting service");
        // From Android O a started service must use startForegroundService, and it must call
        // startForeground shortly after; onStartCommand does that for START_ACTION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(createStartupIntent(context));
        } else {
            context.startService(createStartupIntent(context));
        }
    }

    public static boolean isEnabled(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_WEATHER_SERVICE_ENABLED, false);
    }

    public static void stop() {
        EventBus.getDefault().post(new StopWeatherServiceEvent());
    }

    private static Intent createStartupIntent(Context context) {
        Intent i = new Intent(context, WeatherService.class);
        i.setAction(START_ACTION);
        return i;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Inject
    WidgetInventory widgetInventory;

    /**
     * Records whether startForeground ran, so onDestroy reports a foreground stop only if a
     * matching start was reported.
     */
    private boolean wasForeground;

    public WeatherService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before onStartCommand uses widgetInventory.
        App.getInjector().inject(this);
        // Registration lets this instance receive the StopWeatherServiceEvent posted by stop().
        EventBus.getDefault().register(this);
        WidgetReceiverHandler.register(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default result is START_STICKY, so the system may restart the service later with a
        // null intent.
        int startResponse = super.onStartCommand(intent, flags, startId);
        // A null intent, such as the one from a sticky restart, or any other action ends in
        // stopSelf, because the foreground setup is done only for START_ACTION.
        if (intent != null && START_ACTION.equals(intent.getAction())) {
            startForeground(R.id.notification_weather_service, createNotification());
            widgetInventory.onForegroundServiceStarted();
            wasForeground = true;
        } else {
            // Only runs when started with START_ACTION
            stopSelf();
        }
        return startResponse;
    }

    @Subscribe
    public void onStopEvent(StopWeatherServiceEvent event) {
        Timber.i("onStopEvent()");
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The cleanup steps are wrapped so a failure is sent to the exception tracker instead of
        // crashing; any steps after the failing one are skipped.
        try {
            EventBus.getDefault().unregister(this);
            if (wasForeground) widgetInventory.onForegroundServiceStopped();
            WidgetReceiverHandler.unregister(this);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    String WIDGET_HELP_URL ="https://www.weather-app.example/news/aktualisierung-der-widgets_aid_5be03c15a5b4b93c6714f6b6.amp.html?style=android-modern";

    private Notification createNotification() {
        // Uses the "channel_meta" channel id; on Android O and later the notification shows only
        // if that channel exists.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channel_meta");
        // Minimum priority keeps the notification unobtrusive, and autoCancel false keeps it in
        // place after a tap.
        notificationBuilder.setSmallIcon(R.drawable.ic_app_statusbar)
            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_wettercom_app))
            .setContentTitle(getString(R.string.weather_service_notification_title))
            .setContentText(getString(R.string.weather_service_notification_content))
            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
            .setContentIntent(createDefaultPendingIntent(this))
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setAutoCancel(false);

        return notificationBuilder.build();
    }

    private PendingIntent createDefaultPendingIntent(Context activity) {
        // Tapping the notification opens WIDGET_HELP_URL with the notification title, tagged as
        // AppOpenType.WIDGET_SERVICE_HELP, using a resource id as the request code.
        return IntentUtils.buildPendingIntent(activity, R.id.notification_weather_requestCode, IntentUtils.buildWebAppIntent(this, WIDGET_HELP_URL, getString(R.string.weather_service_notification_title)), AppOpenType.WIDGET_SERVICE_HELP);
    }
}
