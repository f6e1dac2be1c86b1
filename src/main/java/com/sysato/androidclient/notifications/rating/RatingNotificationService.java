/*
 * Receives the rating notification's PendingIntents and forwards each known RatingAction name to
 * an activity started in a new task.
 */
package com.sysato.androidclient.notifications.rating;

import android.app.IntentService;
import android.content.Intent;

import com.sysato.androidclient.notifications.NotificationHelper;
import com.sysato.androidclient.utils.ActivityIntents;

/**
 * Start actions with intents received from notification bar.
 */
public class RatingNotificationService extends IntentService {
    public RatingNotificationService() {
        super("forecast.example-RatingNotificationService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Only the five RatingAction names pass; a null intent or any other action is dropped.
        if (intent != null && NotificationHelper.containsAction(intent.getAction(),
                RatingAction.DONT_LIKE_APP.name(), RatingAction.LIKE_APP.name(),
                RatingAction.DONT_RATE.name(), RatingAction.RATE.name(),
                RatingAction.RATE_LATER.name())) {
            startRatingAction(intent.getAction());
        }
    }

    private void startRatingAction(final String ratingAction) {
        final Intent applicationIntent = ActivityIntents.create(this, ratingAction);
        // Starting an activity from a service context requires FLAG_ACTIVITY_NEW_TASK. setFlags
        // replaces any flags that create had set.
        applicationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(applicationIntent);
        NotificationHelper.finishService(this);
    }
}
