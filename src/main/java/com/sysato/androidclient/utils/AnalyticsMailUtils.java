/*
 * Shares a CSV export of analytics entries by email. The entries are written to a file in the
 * app's cache directory and passed on as a FileProvider content URI with read permission granted.
 * A mailto selector narrows the chooser to email apps. The two send flags decide the CSV file name
 * and the subject.
 */
package com.sysato.androidclient.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.tracking.TrackingPreferences;
import com.sysato.androidclient.tracking.testing.AnalyticsEntryBO;

import java.io.File;

public class AnalyticsMailUtils {

    public static void sendDbContentAsCsv(Activity activity, AnalyticsEntryBO analyticsEntries, TrackingPreferences trackingPreferences,
        boolean sendViewData, boolean sendEventData) {

        Intent intentEmailSelector = new Intent(Intent.ACTION_SENDTO);
        intentEmailSelector.setData(Uri.parse("mailto:"));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.mail_to_analytics_debug_tracking)});
        String fileName = "tracking.csv";
        // If exactly one flag is set, views.csv or events.csv is used; if both or neither are set,
        // tracking.csv stays.
        if (sendViewData && !sendEventData) {
            fileName = "views.csv";
        }
        if (!sendViewData && sendEventData) {
            fileName = "events.csv";
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, "Debug: " + fileName);
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.support_email_body));

        intent.setSelector(intentEmailSelector);
        try {
            final File file = new File(activity.getCacheDir(), fileName);

            analyticsEntries.writeToFile(file, trackingPreferences, sendViewData, sendEventData);
            intent.putExtra(Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file));

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (Exception e) {
            // A failure while writing the file or building the URI is only tracked, so the chooser
            // still opens, just without an attachment.
            WeatherExceptionHandler.trackException(e);
        }
        activity.startActivity(Intent.createChooser(intent, "E-Mail:"));
    }
}
