/*
 * Lists the responses a user can give in the rating flow and what each one does: it records a
 * tracking event, may show a follow-up dialog, may open the store or an email chooser, and mostly
 * finishes the host activity. The preference key remind_rate_notification holds the follow-up
 * reminder time, set eight days ahead for a later choice and to zero after a rate or dismiss.
 * isValue lets a plain string be checked against the constant names.
 */
package com.sysato.androidclient.rating;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.sysato.androidclient.R;
import com.sysato.log.Timber;

import java.util.Calendar;
import java.util.Date;

enum RatingAction {
    /**
     * Logs a five-star rating, then asks whether to rate in the store; yes opens the store, no
     * finishes the activity, and later also moves the reminder eight days ahead before finishing.
     */
    LIKE_APP {
        @Override
        public void handleRatingAction(final Activity activity, final SharedPreferences sharedPreferences,
                                       final RatingEventTracking tracking) {
            tracking.trackRatingStar(5);
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.rating_happy_title))
                    .setMessage(activity.getString(R.string.rating_happy_message))
                    .setIcon(R.drawable.ic_classic_smiley_happy)
                    .setPositiveButton(R.string.button_yes, (dialog, which) -> {
                        tracking.trackRatingRateTap();
                        openAppStore(activity);
                    })
                    .setNegativeButton(R.string.button_no, (dialog, which) -> {
                        tracking.trackRatingRateClose();
                        Timber.v(false, "ACTION_DONT_RATE_APP | calling finish()");
                        activity.finish();
                    })
                    .setNeutralButton(R.string.button_later, (dialog, which) -> {
                        tracking.trackRatingRateClose();
                        RatingAction.setLaterAction(sharedPreferences);
                        Timber.v(false, "LATER | calling finish()");
                        activity.finish();
                    })
                    .show();
        }
    },
    /**
     * Logs a zero-star rating and offers feedback by email; no only finishes the activity, while
     * yes goes to openEmailClient, which finishes it after trying the chooser.
     */
    DONT_LIKE_APP {
        @Override
        public void handleRatingAction(final Activity activity, SharedPreferences sharedPreferences,
                                       RatingEventTracking tracking) {
            tracking.trackRatingStar(0);
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.rating_unhappy_title))
                    .setMessage(activity.getString(R.string.rating_unhappy_message))
                    .setIcon(R.drawable.ic_classic_smiley_sad)
                    .setPositiveButton(R.string.button_yes, (dialog, which) -> {
                        tracking.trackRatingFeedback();
                        openEmailClient(activity);
                    })
                    .setNegativeButton(R.string.button_no, (dialog, which) -> {
                        tracking.trackRatingLater();
                        Timber.v(false, "NO click | calling finish()");
                        activity.finish();
                    })
                    .show();
        }

        /**
         * Opens an email client for a feedback mail.
         *
         * @param activity activity
         */
        private void openEmailClient(Activity activity) {
            Timber.v(false, "Send email to support");
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // Subject and recipient both come from string resources and are joined into one mailto
            // URI.
            final String URI = "mailto:?subject=" + activity.getString(R.string.rating_mail_subject)
                    + "&body=&to=" + activity.getString(R.string.mail_to_support);

            intent.setData(Uri.parse(URI));
            try {
                // The chooser lets the user pick among apps that handle the mailto URI.
                activity.startActivity(Intent.createChooser(intent, "Send mail..."));
                Timber.v(false, "Finished sending email to support...");
            } catch (android.content.ActivityNotFoundException ex) {
                // With no app able to start, a toast is shown and the code still falls through to
                // finish the activity.
                Toast.makeText(activity, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }

            Timber.v(false, "DONT_LIKE_APP | calling finish()");
            activity.finish();
        }
    },
    /**
     * Records the deferral and sets the reminder eight days out without showing any dialog.
     */
    RATE_LATER {
        @Override
        public void handleRatingAction(final Activity activity, SharedPreferences sharedPreferences,
                                       RatingEventTracking tracking) {
            tracking.trackRatingRateLater();
            RatingAction.setLaterAction(sharedPreferences);
            activity.finish();
        }
    },
    RATE {
        @Override
        public void handleRatingAction(final Activity activity, SharedPreferences sharedPreferences,
                                       RatingEventTracking tracking) {
            tracking.trackRatingRateTap();
            // Zero in the reminder key replaces any pending later-date before the store opens.
            sharedPreferences.edit().putLong("remind_rate_notification", 0).apply();
            openAppStore(activity);
        }
    },
    DONT_RATE {
        @Override
        public void handleRatingAction(final Activity activity, SharedPreferences sharedPreferences,
                                       RatingEventTracking tracking) {
            tracking.trackRatingRateClose();
            // Clears the reminder time the same way as RATE, but leaves without opening the store.
            sharedPreferences.edit().putLong("remind_rate_notification", 0).apply();
            activity.finish();
        }
    };

    abstract void handleRatingAction(final Activity activity, SharedPreferences sharedPreferences,
                                     RatingEventTracking tracking);

    /**
     * Matches exact, case-sensitive constant names; "RATE" gives true, "rate" or null gives false.
     */
    public static boolean isValue(String action) {
        for (RatingAction ratingAction : values()) {
            if (ratingAction.name().equals(action)) {
                return true;
            }
        }
        return false;
    }

    private static void openAppStore(Activity activity) {
        final String appPackageName = activity.getPackageName();
        try {
            // The market scheme targets the store app; if no activity handles it, the web store
            // page for the same package id is opened instead.
            Uri uri = Uri.parse("market://details?id=" + appPackageName);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException anfe) {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
        Timber.v(false, "openAppStore() | calling finish()");
        // Finishing here means callers of openAppStore do not finish the activity themselves.
        activity.finish();
    }

    private static void setLaterAction(SharedPreferences sharedPreferences) {

        // Example: called on the 3rd at noon, the stored value is the epoch millis of the 11th at
        // noon local time; Calendar carries past month ends.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 8);
        Date delayed = calendar.getTime();
        sharedPreferences.edit().putLong("remind_rate_notification", delayed.getTime()).apply();
    }
}
