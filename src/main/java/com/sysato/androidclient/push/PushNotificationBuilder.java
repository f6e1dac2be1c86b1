/*
 * Posts a one-time introductory push notification and lets it be removed later. showNotification
 * first checks PushPreferences and does nothing once the notice has been marked seen. Tapping the
 * notification starts PushNotificationService with the PUSH_OPEN_SETTING action. That service then
 * calls cancelNotification, which removes the notice by the same shared id.
 */
package com.sysato.androidclient.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;

import javax.inject.Inject;

public class PushNotificationBuilder {

    /**
     * Used by both notify and cancel, so both must keep this one id for cancel to hit the posted
     * notification.
     */
    private static final int NOTIFICATION_ID = R.id.notification_push;

    @Inject
    public PushNotificationBuilder(PushPreferences pushPreferences) {
        this.pushPreferences = pushPreferences;
    }

    private final PushPreferences pushPreferences;

    public void showNotification(BaseActivity activity) {
        // The flag is cleared at the end of this block, so a second call is a no-op.
        if (pushPreferences.isShowInitialPushNotification()) {

            // The builder targets the "channel_meta" channel, and the large icon is decoded from
            // resources on each call.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, "channel_meta");
            builder.aU(R.drawable.ic_app_statusbar)
                    .setLargeIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_wettercom_app))
                    .r(activity.getString(R.string.push_notification_title))
                    .setStyle(new NotificationCompat.BigTextStyle().q(getMessage(activity)))
                    .a(createDefaultPendingIntent(activity))
                    .aW(2)
                    .R(false);

            // Posting with a fixed id replaces any earlier notification with that id rather than
            // stacking a new one.
            NotificationManagerCompat.from(activity.getBaseContext()).notify(NOTIFICATION_ID, builder.build());
            // Marked seen only after notify, so the notice counts as shown once it has been
            // posted.
            pushPreferences.setInitialPushNotificationSeen();
        }
    }

    void cancelNotification(Context context) {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
    }

    private PendingIntent createDefaultPendingIntent(BaseActivity activity) {
        Intent intent = new Intent(activity, PushNotificationService.class);
        // The action string must match the one PushNotificationService checks, or a tap does
        // nothing.
        intent.setAction("PUSH_OPEN_SETTING");
        // Request code 0 plus FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
        // updates it in place.
        return PendingIntent.getService(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String getMessage(BaseActivity activity) {
        // The app name is passed as the format argument of the message string.
        return activity.getString(R.string.push_notification_message, activity.getString(R.string.app_name));
    }
}
