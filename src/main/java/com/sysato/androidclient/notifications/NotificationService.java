/*
 * Creates Android notification channels and handles background intents that drive the
 * expired-purchase notification flow. onHandleIntent first injects dependencies, then picks a
 * handler by intent action: purchase check, later dismissal, opening the shop, or reminder. The
 * purchase check may show the expired notification at once. Otherwise it starts AdFreeController
 * with a listener that consumes an invalid purchase asynchronously and shows the notification only
 * when consumption succeeds. Check and reminder alarms are scheduled or cancelled through
 * AlarmScheduler along the way. The expired notification is posted and cancelled under one fixed
 * resource id.
 */
package com.sysato.androidclient.notifications;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.sysato.log.Logger;
import com.sysato.androidclient.AppInjector;
import com.sysato.androidclient.R;
import com.sysato.androidclient.adfree.AdFreeController;
import com.sysato.androidclient.adfree.AdFreeController.AdFreeListener;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.notifications.alarm.AlarmScheduler;
import com.sysato.androidclient.utils.IntentFactory;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NotificationService extends IntentService implements WeatherNotifications {

    /**
     * Set by injection at the start of onHandleIntent and null before that. The handlers depend on
     * it being populated first.
     */
    @Inject
    AdFreeController adFreeController;

    /**
     * On Android O and later, deletes every existing channel, recreates the high-importance meta
     * channel and then adds the warning channel. Below O it does nothing. Because everything is
     * deleted first, any channel not recreated here disappears from the system settings.
     */
    public static void createNotificationChannels(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final CharSequence metaChannelName = context.getString(R.string.notifications_channel_meta_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel phoneChannel = new NotificationChannel("channel_meta", metaChannelName, importance);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            // Delete all existing channels and recreate the meta channel
            if (notificationManager != null) {
                // The list is read before the meta channel is created, so the new channel cannot
                // be deleted in the same pass.
                List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
                for (NotificationChannel nc : notificationChannels) {
                    Logger.info(false, "Channel to delete: %s", nc);
                    notificationManager.deleteNotificationChannel(nc.getId());
                }
                notificationManager.createNotificationChannel(phoneChannel);
            }

            // Runs outside the null check above, because createWarningChannel checks the manager
            // for null itself.
            createWarningChannel(context);
        }
    }

    /**
     * creates a channel for special notifications e.g. weather warnings
     */
    public static void createWarningChannel(Context context) {
        // Any exception raised during channel setup is reported and not propagated to the caller.
        try {
            // NotificationChannel exists only from API level 26, so older devices return here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return;
            }

            final NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

            if (notificationManager == null) {
                return;
            }

            final CharSequence metaChannelName = context.getString(R.string.warning_notification_channel_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            final String warningChannelId = "pushwoosh_warning";

            final String channelDescription = context.getString(R.string.warning_notification_channel_description);
            final NotificationChannel warningChannel = new NotificationChannel(
                    warningChannelId,
                    metaChannelName,
                    importance);
            warningChannel.setDescription(channelDescription);
            notificationManager.createNotificationChannel(warningChannel);


            // Logs the resulting channel set for diagnostics and does not change any channel.
            List<NotificationChannel> notificationChannels = notificationManager.getNotificationChannels();
            for (NotificationChannel nc : notificationChannels) {
                Logger.info(false, "Channel after: %s", nc);
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public NotificationService() {
        super("sysato.com-NotificationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Injection must come before the handlers below, because the purchase check uses
        // adFreeController.
        AppInjector.from(getApplicationContext()).inject(this);
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        // The extras Bundle is passed to the handlers, which add the notification type to it
        // before showing the notification.
        Bundle args = intent.getExtras();
        // Actions that match none of these branches have no effect.
        if (NotificationUtils.isAction(action, "CHECK_PURCHASE")) {
            handlePurchaseCheck(args);
        } else if (NotificationUtils.isAction(action, "com.sysato.androidclient.LATER")) {
            dismissLaterNotification();
        } else if (NotificationUtils.isAction(action, "com.sysato.androidclient.OPEN_SHOP")) {
            openShopFromNotification();
        } else if (NotificationUtils.isAction(action, "SHOW_REMINDER")) {
            showReminderNotification(args);
        }
    }

    /**
     * Reads the notification type from the bundle, and shows nothing when no type is present. In
     * this switch, only PURCHASE_EXPIRED selects a notification and its id.
     */
    protected void showNotification(Bundle args) {
        Type type = (Type) args.getSerializable("type of notification");

        if (type == null) {
            return;
        }

        Notification notification = null;
        int notificationId = 0;

        switch (type) {
            case PURCHASE_EXPIRED:
                notification = NotificationFactory.createPurchaseExpired(this);
                notificationId = R.id.notification_purchase_expired;
                break;
        }

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(getBaseContext());
        notificationManagerCompat.notify(notificationId, notification);
    }

    private void handlePurchaseCheck(final Bundle args) {
        // If the controller already reports an expired purchase, the check alarm is cancelled and
        // the notification is shown without starting the controller.
        if (adFreeController.hasExpiredPurchase()) {
            AlarmScheduler.cancelCheck(this);
            args.putSerializable("type of notification", Type.PURCHASE_EXPIRED);
            showNotification(args);
            return;
        }

        final Context context = this;
        // Otherwise the result arrives asynchronously through this listener. It is registered
        // before start() so its callbacks are in place when the controller runs.
        adFreeController.setListener(new AdFreeListener() {
            @Override
            public void onPurchaseInfo(Date expiringDate, Date extensionDate) {
                // A still-valid purchase just shuts the controller down. Otherwise the purchase is
                // consumed, and the outcome is handled in onPurchaseConsumed.
                if (isPurchaseStillValid(expiringDate, extensionDate)) {
                    Logger.debug("retrievedPurchaseInfo: still valid");
                    adFreeController.shutdown();
                } else {
                    Logger.debug("retrievedPurchaseInfo: consuming purchase");
                    adFreeController.consumePurchase(consumed -> onPurchaseConsumed(context, args, consumed));
                }
            }

            @Override
            public void onNoPurchase() {
                adFreeController.shutdown();
            }

            // Shuts the controller down whatever the outcome. Only a successful consumption
            // cancels the check alarm and shows the expired notification, so a failed consumption
            // leaves the alarm in place.
            private void onPurchaseConsumed(Context context, Bundle args, boolean consumed) {
                Logger.debug("consumedPurchase : " + consumed);
                adFreeController.shutdown();
                if (!consumed) { return; }

                AlarmScheduler.cancelCheck(context);
                args.putSerializable("type of notification", Type.PURCHASE_EXPIRED);
                showNotification(args);
            }
        });
        adFreeController.start();
    }

    private void cancelPurchaseNotification() {
        NotificationManagerCompat.from(getBaseContext()).cancel(R.id.notification_purchase_expired);
    }

    /**
     * The purchase counts as valid while the current time is before the extension date. For
     * example, an extension date one day ahead gives true, and one an hour in the past gives
     * false.
     */
    private boolean isPurchaseStillValid(Date expiringDate, Date prolongationDate) {
        return new Date(System.currentTimeMillis()).before(prolongationDate);
    }

    /**
     * Cancels the pending reminder and the expired notification before launching the activity,
     * then dismisses through NotificationUtils.
     */
    private void openShopFromNotification() {
        AlarmScheduler.cancelReminder(this);
        cancelPurchaseNotification();

        Intent intent = IntentFactory.createIntent(this);
        // Required when starting an activity from a non-activity context
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        NotificationUtils.dismiss(this);
    }

    /**
     * Removes the notification and schedules another purchase check, which can show the expired
     * notification again later.
     */
    private void dismissLaterNotification() {
        cancelPurchaseNotification();

        AlarmScheduler.scheduleCheck(this);

        NotificationUtils.dismiss(this);
    }

    /**
     * Cancels the reminder alarm first, then shows the same purchase-expired notification.
     */
    private void showReminderNotification(Bundle args) {
        AlarmScheduler.cancelReminder(this);

        args.putSerializable("type of notification", Type.PURCHASE_EXPIRED);
        showNotification(args);
    }

}
