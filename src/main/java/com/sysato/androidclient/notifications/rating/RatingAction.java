/*
 * Each constant carries the response to one choice made from the rating notification, and perform
 * runs it against the given activity, preferences and tracking sink. Every path first records a
 * "rating" tracking event, then opens a dialog, the store page or a mail chooser, or finishes the
 * activity. The shared state is one preference, RatingNotificationBuilder.remindRateKey: RATE and
 * DONT_RATE write 0 there, while the later paths write a time eight days ahead. LIKE_APP and
 * DONT_LIKE_APP leave the activity open until a dialog button is pressed, because the dialog needs
 * a live window.
 */
package com.sysato.androidclient.notifications.rating;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.tracking.TrackingInterface;

import java.util.Calendar;

/**
 * Defines all possible rating interactions like like, dont like, rate, no-rate, later.
 */
public enum RatingAction {
    /**
     * Shows a three-way dialog in which each button tracks its own event before acting. Yes, no
     * and later all end by finishing the activity, the yes path through openPlayStore.
     */
    LIKE_APP {
        @Override
        public void perform(final BaseActivity activity, final SharedPreferences preferences, final TrackingInterface tracking) {
            tracking.trackEvent("rating", "like");
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.rating_happy_title))
                    .setMessage(activity.getString(R.string.rating_happy_message))
                    .setIcon(R.drawable.ic_classic_smiley_happy)
                    .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            tracking.trackEvent("rating", "rate");
                            openPlayStore(activity);
                        }
                    })
                    .setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            tracking.trackEvent("rating", "dont_rate");
                            activity.finish();
                        }
                    })
                    .setNeutralButton(R.string.button_later, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            tracking.trackEvent("rating", "remind");
                            // Same effect as RATE_LATER: store the reminder eight days ahead, then
                            // close.
                            scheduleRemind(preferences);
                            activity.finish();
                        }
                    }).show();
        }
    },
    /**
     * Offers contact with support: yes opens a mail chooser, no just closes. Neither button
     * touches remindRateKey, so this choice alone schedules no later reminder.
     */
    DONT_LIKE_APP {
        @Override
        public void perform(final BaseActivity activity, final SharedPreferences preferences, final TrackingInterface tracking) {
            tracking.trackEvent("rating", "dont_like");
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.rating_unhappy_title))
                    .setMessage(activity.getString(R.string.rating_unhappy_message))
                    .setIcon(R.drawable.ic_classic_smiley_sad)
                    .setPositiveButton(R.string.button_yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            sendSupportEmail(activity);
                        }
                    })
                    .setNegativeButton(R.string.button_no, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, final int which) {
                            activity.finish();
                        }
                    }).show();
        }

        private void sendSupportEmail(final BaseActivity activity) {
            DebugLog.info(this, "Send email to support");
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // Builds a mailto URI with the subject from resources, an empty body and the support
            // address from resources.
            intent.setData(
                    Uri.parse("mailto:?subject=" + activity.getString(R.string.rating_mail_subject) +
                            "&body=&to=" + activity.getString(R.string.mail_to_support)));
            try {
                // If startActivity throws ActivityNotFoundException, a short toast replaces the
                // mail step.
                activity.startActivity(Intent.createChooser(intent, "Send mail..."));
                DebugLog.info(this, "Finished sending email to support...");
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
            // Runs after either branch, so the activity closes whether or not a mail app opened.
            activity.finish();
        }
    },
    /**
     * Chosen when the user defers, either through the later button or by dismissing the
     * notification, whose delete intent carries this name. It pushes the reminder eight days out
     * and closes.
     */
    RATE_LATER {
        @Override
        public void perform(final BaseActivity activity, final SharedPreferences preferences, final TrackingInterface tracking) {
            tracking.trackEvent("rating", "remind");
            scheduleRemind(preferences);
            activity.finish();
        }
    },
    RATE {
        @Override
        public void perform(final BaseActivity activity, final SharedPreferences preferences, final TrackingInterface tracking) {
            tracking.trackEvent("rating", "rate");
            // Writing 0 turns the reminder off, because shouldShowRatingReminder in
            // RatingNotificationBuilder treats 0 as no reminder pending.
            preferences.edit().putLong(RatingNotificationBuilder.remindRateKey, 0).apply();
            openPlayStore(activity);
        }
    },
    DONT_RATE {
        @Override
        public void perform(final BaseActivity activity, final SharedPreferences preferences, final TrackingInterface tracking) {
            tracking.trackEvent("rating", "dont_rate");
            // Uses the same 0 marker as RATE, so declining also ends the reminder.
            preferences.edit().putLong(RatingNotificationBuilder.remindRateKey, 0).apply();
            activity.finish();
        }
    };

    /**
     * Package-private, so only code in this package, such as
     * RatingNotificationBuilder.handleActionIntent, can dispatch actions; each constant supplies
     * its own body.
     */
    abstract void perform(BaseActivity activity, SharedPreferences preferences, TrackingInterface tracking);

    /**
     * @return true, if given action string is matching one of the defined enums of this enum type.
     */
    public static boolean isValue(String action) {
        // Checked before valueOf, because valueOf throws IllegalArgumentException for an unknown
        // name. A null action gives false, since name().equals(null) is false. Example: "RATE"
        // matches, but "rate" does not, because the comparison is case-sensitive.
        boolean containsAction = false;
        for (final RatingAction info : RatingAction.values()) {
            if (info.name().equals(action)) {
                containsAction = true;
                break;
            }
        }
        return containsAction;
    }

    private static void openPlayStore(final BaseActivity activity) {
        // DebugLog.useDefaultPackage selects a fixed package id instead of the running package
        // name for the store link.
        final String appPackageName = DebugLog.useDefaultPackage ? "com.sysato.androidclient" : activity.getPackageName();
        try {
            final Uri marketUri = Uri.parse("market://details?id=" + appPackageName);
            // The market: scheme needs a store app. Without one, ActivityNotFoundException falls
            // through to the same page over https.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, marketUri));
        } catch (ActivityNotFoundException anfe) {
            final Uri playStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, playStoreUri));
        }
        // Closes the activity on both paths, so every rate choice ends here.
        activity.finish();
    }

    private static void scheduleRemind(final SharedPreferences preferences) {
        final Calendar calendarInstance = Calendar.getInstance();
        // Adding to DATE rolls over month and year ends, so the 28th of a 30-day month becomes the
        // 6th of the next. The stored value is that moment in epoch milliseconds.
        calendarInstance.add(Calendar.DATE, 8);
        preferences.edit().putLong(RatingNotificationBuilder.remindRateKey, calendarInstance.getTime().getTime()).apply();
    }
}
