/*
 * createIntent stores a package name under the "alarmAppName" extra. onHandleIntent reads that
 * same key back, asks PackageManager for the package's launch intent, and starts it. When the
 * extras are missing, it returns silently; when no launch intent exists, it only logs.
 */
package com.sysato.androidclient.widgets;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sysato.log.AppLog;

/**
 * IntentService that starts the selected alarm app for the Clock
 */
public class WidgetClockService extends IntentService {

    public WidgetClockService() {
        super("WeatherApp-WidgetClockService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Without extras there is no package name to look up.
        if (intent == null || intent.getExtras() == null) {
            return;
        }

        final String alarmAppName = intent.getExtras().getString("alarmAppName");
        final PackageManager manager = getPackageManager();
        // PackageManager returns null when the package is not installed or has no launcher
        // activity, which leads to the log branch below.
        final Intent launchIntent = manager.getLaunchIntentForPackage(alarmAppName);
        if (launchIntent != null) {
            getApplicationContext().startActivity(launchIntent);
        } else {
            AppLog.d("intent was null, selected alarm App not found");
        }
    }

    public static Intent createIntent(final Context context, final String alarmAppName) {
        final Intent intent = new Intent(context, WidgetClockService.class);

        // The key must match the one read in onHandleIntent.
        intent.putExtra("alarmAppName", alarmAppName);
        return intent;
    }

}
