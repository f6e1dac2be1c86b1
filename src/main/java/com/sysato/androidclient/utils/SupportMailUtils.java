/*
 * Builds a support e-mail and opens a chooser for the user to send it. The body combines device,
 * locale and time-zone data, values read from a MailInfoSource and a location description. A text
 * file with push-notification settings is attached. The send intent carries a mailto selector so
 * the chooser lists e-mail apps. If writing or sharing the attachment fails, the error is reported
 * and the mail is still offered without it.
 */
package com.sysato.androidclient.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.FileProvider;

import com.sysato.androidclient.R;
import com.sysato.androidclient.billing.MailInfoSource;
import com.sysato.androidclient.hockey.ErrorReporter;
import com.sysato.androidclient.location.LocationService;
import com.sysato.androidclient.push.PushInfoFeedbackMail;

import java.io.File;
import java.io.FileWriter;
import java.util.Locale;
import java.util.TimeZone;

public class SupportMailUtils {

    /**
     * Keys passed to MailInfoSource.getValue; sendSupportMail requests them in a different order
     * from the one declared here, because each position must match a placeholder in the body
     * string.
     */
    public enum MailInfoField {
        IS_AD_FREE,
        AD_FREE_END_DATE,
        PLAY_STORE_RESPONSE_CODE,
        VOUCHER_EXPIRE_DATE,
        STORE_RESPONSE_SUCCESS_COUNT,
        STORE_RESPONSE_FAILURE_COUNT,
        STORE_RESPONSE_LAST_CHECK,
    }

    public static void sendSupportMail(Activity activity, PushInfoFeedbackMail feedbackMail, MailInfoSource mailInfoSource, LocationService locationService) {
        // These are positional format arguments, so reordering or adding one needs the same change
        // to every translation of support_email_body.
        String bodyTemplate = activity.getString(R.string.support_email_body,
                "2.25.5",
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                TimeZone.getDefault().getDisplayName(),
                Locale.getDefault().getDisplayLanguage() + " " + Locale.getDefault().getDisplayCountry(),
                mailInfoSource.getValue(MailInfoField.AD_FREE_END_DATE),
                mailInfoSource.getValue(MailInfoField.PLAY_STORE_RESPONSE_CODE),
                mailInfoSource.getValue(MailInfoField.VOUCHER_EXPIRE_DATE),
                mailInfoSource.getValue(MailInfoField.IS_AD_FREE),
                mailInfoSource.getValue(MailInfoField.STORE_RESPONSE_SUCCESS_COUNT),
                mailInfoSource.getValue(MailInfoField.STORE_RESPONSE_FAILURE_COUNT),
                mailInfoSource.getValue(MailInfoField.STORE_RESPONSE_LAST_CHECK),
                locationService.describe());

        // This intent is never started; as the selector it makes ACTION_SEND resolve only to apps
        // that handle mailto: URIs, while the outer intent keeps the extras and attachment.
        Intent keepEmailClient = new Intent(Intent.ACTION_SENDTO);
        keepEmailClient.setData(Uri.parse("mailto:"));

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.support_email_subject));
        intent.putExtra(Intent.EXTRA_TEXT, bodyTemplate);
        intent.setSelector(keepEmailClient);

        try {
            // The file is overwritten on every call; getUriForFile throws if the provider's paths
            // do not cover this directory, and the catch below reports that.
            File infoFile = new File(activity.getCacheDir(), "push-settings.txt");
            String deviceId = feedbackMail.getDeviceId();
            // Null ids and tokens become readable placeholder text so the attachment shows that
            // they are missing.
            if (deviceId == null) {
                deviceId = "device id not set";
            }
            String pushToken = feedbackMail.getPushToken();
            if (pushToken == null) {
                pushToken = "push token not set";
            }

            // Booleans are passed as 1 or 0: first the app's own push setting, then whether the
            // system allows notifications for this app.
            String infoBody = activity.getString(R.string.support_email_push_info_body,
                    feedbackMail.isPushEnabled() ? 1 : 0,
                    NotificationManagerCompat.from(activity).areNotificationsEnabled() ? 1 : 0,
                    deviceId,
                    pushToken,
                    feedbackMail.getTags());
            FileWriter writer = new FileWriter(infoFile);
            writer.append(infoBody);
            writer.flush();
            writer.close();

            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", infoFile));
            // Lets the receiving mail app read the content URI; without it the attachment cannot
            // be opened.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

        // Runs whether or not the attachment was added, so a failure above only drops the file.
        activity.startActivity(Intent.createChooser(intent, "E-Mail:"));
    }

}
