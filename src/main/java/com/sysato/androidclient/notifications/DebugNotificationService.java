package com.sysato.androidclient.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.sysato.androidclient.R;

/**
 * Shows debug feedback as a notification (written from its callers, the geo SDK feedback helpers).
 * Without a channel the default sound channel is used; nothing is shown without the notification permission.
 */
public class DebugNotificationService {

    private DebugNotificationService() {
    }

    public static void showNotification(String title, String text, String channel, Context context) {
        final NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        if (!manager.areNotificationsEnabled()) {
            return;
        }
        final String channelId = channel != null ? channel : NotificationChannelFactory.PUSHWOOSH_DEFAULT_SOUND_CHANNEL_ID;
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_app_statusbar)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);
        manager.notify((title + text).hashCode(), builder.build());
    }
}
