/*
 * Receives the PendingIntents fired from the rating notification on IntentService's worker thread.
 * It drops null intents and any action other than the five RatingAction names, then starts the
 * activity intent that IntentUtils builds for that action and closes the notification drawer.
 */
package com.sysato.androidclient.rating;

import android.app.IntentService;
import android.content.Intent;

import com.sysato.androidclient.notifications.NotificationUtils;
import com.sysato.androidclient.utils.IntentUtils;

/**
 * This service is in charge to handle the action button selected in the rating notification by the user.
 */
public class RatingNotificationService extends IntentService {

    public RatingNotificationService() {
        super("forecast.example-RatingNotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }

        String action = intent.getAction();

        // Only these five actions pass; anything else ends here without starting an activity.
        if (!NotificationUtils.isAction(action,
                RatingAction.DONT_LIKE_APP.name(), RatingAction.LIKE_APP.name(), RatingAction.DONT_RATE.name(),
                RatingAction.RATE.name(), RatingAction.RATE_LATER.name())) {
            return;
        }

        startIntentActivity(action);
    }

    private void startIntentActivity(String notificationAction) {
        Intent intent = IntentUtils.buildRatingIntent(this, notificationAction);
        startActivity(intent);
        // The drawer is closed after startActivity, so the opened screen is visible to the user.
        NotificationUtils.dismissNotificationDrawer(this);
    }
}
