/*
 * Decides when to post the rating notification, builds it, and later applies the choice the user
 * made on it. showNotification posts a first like/dislike notification until firstLikeKey is
 * cleared, and after that a rate reminder whenever the timestamp under remindRateKey is set and
 * has passed. Each button, the body tap and the swipe-away go through a PendingIntent to
 * RatingNotificationService carrying a RatingAction name. handleActionIntent reads such a name
 * from an activity's intent, runs the matching action, clears firstLikeKey and removes the
 * notification. Both injected fields must be set before either public method is called.
 */
package com.sysato.androidclient.notifications.rating;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.tracking.TrackingInterface;

import java.util.Date;

import javax.inject.Inject;

/**
 * Manages the Notification actions from notification bar.
 */
public class RatingNotificationBuilder {
    /**
     * One fixed id, so the reminder replaces the first notification and cancel removes either one.
     */
    private static int notificationId = R.id.notification_rating;
    private static String firstLikeKey = "first_like_notification";
    /**
     * Public because RatingAction writes it. A value of 0 means no reminder; any other value is
     * the epoch-millisecond time after which the reminder may show.
     */
    public static String remindRateKey = "remind_rate_notification";

    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    TrackingInterface trackingInterface;

    public void handleActionIntent(final BaseActivity activity) {
        final String action = activity.getIntent().getAction();
        // The null check and isValue guard valueOf, which would throw on null or on an unknown
        // name; any other action is ignored.
        if (action != null && RatingAction.isValue(action)) {
            RatingAction.valueOf(action).perform(activity, sharedPreferences, trackingInterface);
            // Runs as soon as perform returns, even while a dialog from LIKE_APP or DONT_LIKE_APP
            // is still open, so the first notification never comes back whichever button is
            // pressed.
            sharedPreferences.edit().putBoolean(firstLikeKey, false).apply();
            NotificationManagerCompat.from(activity.getBaseContext()).cancel(notificationId);
        }
    }

    public void showNotification(final BaseActivity activity) {
        // The default of true means a fresh install gets the first notification. The branches
        // exclude each other, so the reminder is checked only after the first notification has
        // been answered.
        if (sharedPreferences.getBoolean(firstLikeKey, true)) {
            trackingInterface.trackEventWithLabel("rating", "score_reached", "first_notification");
            postNotification(activity, activity.getString(R.string.notification_like_app_message),
                    createNoAction(activity, createActionIntent(activity, RatingAction.DONT_LIKE_APP.name())),
                    createYesAction(activity, createActionIntent(activity, RatingAction.LIKE_APP.name())));
        } else if (shouldShowRatingReminder()) {
            trackingInterface.trackEventWithLabel("rating", "score_reached", "extended_notification");
            postNotification(activity, activity.getString(R.string.notification_rating_app_message),
                    createLaterAction(activity),
                    createNoAction(activity, createActionIntent(activity, RatingAction.DONT_RATE.name())),
                    createYesAction(activity, createActionIntent(activity, RatingAction.RATE.name())));
        }
    }

    private boolean shouldShowRatingReminder() {
        final long nextRateTimeStamp = sharedPreferences.getLong(remindRateKey, 0);
        // A missing key also reads as 0, so no reminder appears until a later choice has stored a
        // time.
        if (nextRateTimeStamp == 0) {
            return false;
        }
        final Date now = new Date();
        final Date nextRate = new Date(nextRateTimeStamp);
        // Example: with a stored time of T plus eight days, this returns false until the clock
        // passes that time and true from then on; equal times return false.
        return now.after(nextRate);
    }

    private void postNotification(final BaseActivity activity, final String message,
                                  final NotificationCompat.Action... actions) {
        final PendingIntent intent = createContentIntent(activity);
        // Auto-cancel removes the notification on tap. Swiping it away fires the delete intent,
        // which runs RATE_LATER, so a dismissal counts as asking later.
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(activity)
                .setSmallIcon(R.drawable.ic_app_statusbar)
                .setContentTitle(activity.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(intent)
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .setDeleteIntent(createActionIntent(activity, RatingAction.RATE_LATER.name()));
        for (final NotificationCompat.Action action : actions) {
            builder.addAction(action);
        }
        final Notification notification = builder.build();
        NotificationManagerCompat.from(activity.getBaseContext()).notify(notificationId, notification);
    }

    private PendingIntent createContentIntent(final BaseActivity activity) {
        final Context context = activity.getApplicationContext();
        final Intent intent = new Intent(context, RatingNotificationService.class);
        // Tapping the notification body behaves like the rate button.
        intent.setAction(RatingAction.RATE.name());
        return PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private NotificationCompat.Action createNoAction(final BaseActivity activity, final PendingIntent intent) {
        return new NotificationCompat.Action(R.drawable.ic_classic_erase,
                activity.getString(R.string.button_no), intent);
    }

    private NotificationCompat.Action createYesAction(final BaseActivity activity, final PendingIntent intent) {
        return new NotificationCompat.Action(R.drawable.ic_classic_accept,
                activity.getString(R.string.button_yes), intent);
    }

    private NotificationCompat.Action createLaterAction(final BaseActivity activity) {
        final PendingIntent intent = createActionIntent(activity, RatingAction.RATE_LATER.name());
        return new NotificationCompat.Action(R.drawable.ic_classic_circulation,
                activity.getString(R.string.button_later), intent);
    }

    private PendingIntent createActionIntent(final BaseActivity activity, final String action) {
        final Intent intent = new Intent(activity, RatingNotificationService.class);
        intent.setAction(action);
        // Every PendingIntent here uses request code 0 with FLAG_UPDATE_CURRENT. They stay
        // distinct because their actions differ, and PendingIntent matching compares the action
        // but ignores extras.
        return PendingIntent.getService(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
