/*
 * Builds and posts the app-rating notification and clears it once the user has answered. The
 * notification first asks whether the user likes the app, then later asks for a rating. Every
 * button, the content tap and the swipe-away are PendingIntents aimed at
 * RatingNotificationService, each carrying a RatingAction name as its intent action.
 * handleRatingAction is the return path: it dispatches the activity's intent action to its
 * RatingAction, marks the like question as answered and cancels the notification. Shared state
 * lives in SharedPreferences under two flags, and both posting and cancelling use NOTIFICATION_ID.
 */
package com.sysato.androidclient.rating;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.sysato.androidclient.R;

import java.util.Date;

/**
 * Class to show the notification to push in the rating question. There are two notification type {@link RatingAction},
 * one to ask for like the app or not and one to ask for rating the app.
 */
class RatingNotificationBuilder {

    /**
     * Holds an epoch time in milliseconds; the rate question is only shown once this is non-zero
     * and already in the past.
     */
    static final String PREF_REMIND_RATE_NOTIFICATION = "remind_rate_notification";
    /**
     * Defaults to true, so the like question keeps being shown until the first rating action is
     * handled.
     */
    private static final String PREF_FIRST_LIKE_NOTIFICATION = "first_like_notification";
    /**
     * Posting and cancelling share this id, so a new post replaces the old notification and cancel
     * removes whichever one is showing.
     */
    private static final int NOTIFICATION_ID = R.id.notification_rating;

    private final SharedPreferences sharedPreferences;
    private final RatingEventTracking tracking;

    RatingNotificationBuilder(SharedPreferences sharedPreferences, RatingEventTracking tracking) {
        this.sharedPreferences = sharedPreferences;
        this.tracking = tracking;
    }

    void handleRatingAction(final Activity activity) {
        final String ratingAction = activity.getIntent().getAction();

        // A null action, or one that RatingAction.isValue rejects, returns here before valueOf is
        // reached.
        if (ratingAction == null || !RatingAction.isValue(ratingAction)) {
            return;
        }

        RatingAction.valueOf(ratingAction).handleRatingAction(activity, sharedPreferences, tracking);

        // This flag is cleared after any handled action, not only the like answers, so later calls
        // to showNotification skip straight to the rate branch.
        sharedPreferences.edit().putBoolean(PREF_FIRST_LIKE_NOTIFICATION, false).apply();

        NotificationManagerCompat.from(activity.getBaseContext()).cancel(NOTIFICATION_ID);
    }

    void showNotification(Activity activity) {
        // The like question has only no and yes buttons (DONT_LIKE_APP, LIKE_APP); it wins
        // whenever the first-like flag is still true.
        if (sharedPreferences.getBoolean(PREF_FIRST_LIKE_NOTIFICATION, true)) {
            notifyNotification(
                    activity, activity.getString(R.string.notification_like_app_message),
                    buildEraseAction(activity, createIntent(activity, RatingAction.DONT_LIKE_APP.name())),
                    buildAcceptAction(activity, createIntent(activity, RatingAction.LIKE_APP.name()))
            );
        } else if (remindRateNotification()) {
            // The rate question adds a later button (RATE_LATER) before no (DONT_RATE) and yes
            // (RATE); if neither branch applies, nothing is posted.
            notifyNotification(
                    activity, activity.getString(R.string.notification_rating_app_message),
                    buildLaterAction(activity),
                    buildEraseAction(activity, createIntent(activity, RatingAction.DONT_RATE.name())),
                    buildAcceptAction(activity, createIntent(activity, RatingAction.RATE.name()))
            );
        }
    }

    private NotificationCompat.Action buildAcceptAction(Activity activity, PendingIntent pendingIntent) {
        return new NotificationCompat.Action(R.drawable.ic_classic_accept,
                activity.getString(R.string.button_yes), pendingIntent);
    }

    private NotificationCompat.Action buildEraseAction(Activity activity, PendingIntent pendingIntent) {
        return new NotificationCompat.Action(R.drawable.ic_classic_erase,
                activity.getString(R.string.button_no), pendingIntent);
    }

    private NotificationCompat.Action buildLaterAction(Activity activity) {
        return new NotificationCompat.Action(R.drawable.ic_classic_circulation, activity.getString(R.string.button_later),
                createIntent(activity, RatingAction.RATE_LATER.name()));
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT: intents differing only by action stay distinct
     * PendingIntents, and a matching one is reused with updated extras.
     */
    private PendingIntent createIntent(Activity activity, String action) {
        Intent notIntent = new Intent(activity, RatingNotificationService.class);
        notIntent.setAction(action);

        return PendingIntent.getService(activity, 0, notIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Tapping the notification body behaves like the RATE button; this one is built on the
     * application context.
     */
    private PendingIntent createPendingIntent(Activity activity) {
        Context context = activity.getApplicationContext();
        Intent resultIntent = new Intent(context, RatingNotificationService.class);
        resultIntent.setAction(RatingAction.RATE.name());

        return PendingIntent.getService(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private void notifyNotification(Activity activity, String notificationMessage, NotificationCompat.Action... action) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, "channel_meta");
        // Swiping the notification away fires RATE_LATER through the delete intent, the same as
        // pressing the later button; auto-cancel removes it after the content is tapped.
        builder.setSmallIcon(R.drawable.ic_app_statusbar)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_wettercom_app))
                .setContentTitle(activity.getString(R.string.app_name))
                .setContentText(notificationMessage)
                .setContentIntent(createPendingIntent(activity))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setDeleteIntent(createIntent(activity, RatingAction.RATE_LATER.name()));

        // Buttons are added in argument order, so they appear as passed by showNotification.
        for (NotificationCompat.Action notificationAction : action) {
            builder.addAction(notificationAction);
        }

        NotificationManagerCompat.from(activity.getBaseContext()).notify(NOTIFICATION_ID, builder.build());
    }

    private boolean remindRateNotification() {
        long timeToRemind = sharedPreferences.getLong(PREF_REMIND_RATE_NOTIFICATION, 0);

        // A stored 0 (the default when the key is absent) means no reminder is scheduled. For
        // example, if the stored time is one hour ago, after() is true and the rate question is
        // due.
        return timeToRemind != 0 && new Date().after(new Date(timeToRemind));
    }

}
