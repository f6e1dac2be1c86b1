/*
 * Background service that reacts to a tap on the push notification. It injects its builder, and
 * for the PUSH_OPEN_SETTING action it opens the main screen and clears notifications.
 */
package com.sysato.androidclient.push;

import android.app.IntentService;
import android.content.Intent;

import com.sysato.androidclient.AppComponentProvider;
import com.sysato.androidclient.notifications.NotificationUtils;
import com.sysato.androidclient.utils.IntentFactory;

import javax.inject.Inject;

public class PushNotificationService extends IntentService {

    @Inject
    PushNotificationBuilder pushNotificationBuilder;

    public PushNotificationService() {
        // The name is given to the worker thread that runs onHandleIntent.
        super("sysato.com-PushNotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Injection runs for every intent and must come before startIntentActivity, which reads
        // pushNotificationBuilder.
        AppComponentProvider.getAppComponent(getApplicationContext()).inject(this);
        // Null intents and any other action are ignored.
        if (intent != null && NotificationUtils.matchesAction(intent.getAction(), "PUSH_OPEN_SETTING")) {
            startIntentActivity();
        }
    }

    private void startIntentActivity() {
        Intent intent = IntentFactory.createMainIntent(this);
        // Needed because the activity is started from a service rather than from an activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        NotificationUtils.clearNotifications(this);
        // Cancels by the shared id that PushNotificationBuilder used to post.
        pushNotificationBuilder.cancelNotification(getBaseContext());
    }
}
