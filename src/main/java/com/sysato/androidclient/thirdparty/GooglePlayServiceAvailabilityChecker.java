package com.sysato.androidclient.thirdparty;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.R;

/**
 * Caches the Play services status in a static field shared by all instances and the dialog
 * fragment.
 */
public class GooglePlayServiceAvailabilityChecker implements AvailabilityChecker {
    /**
     * -1 means "not checked yet"; any other value is the last status code returned by
     * GooglePlayServicesUtil.
     */
    static int playServicesStatus = -1;

    private static void showMissingServicesAndFinish(Activity activity) {
        // Reset so the next showErrorDialog call checks again instead of trusting the stale
        // failure.
        playServicesStatus = -1;
        Toast.makeText(activity, activity.getString(R.string.no_google_play_services), Toast.LENGTH_LONG).show();
        activity.finish();
    }

    /**
     * Shows a dialog fragment on an activity informing the user that we can't continue without google play services,
     * if they are not available.
     *
     * @param activity the activity, the error dialog will be shown on.
     */
    @Override
    public void showErrorDialog(FragmentActivity activity) {
        // Runs only while the status is unchecked, so once a status is cached, later calls show
        // nothing.
        if (playServicesStatus < 0) {
            playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
            if (playServicesStatus == ConnectionResult.SUCCESS) {
                DebugLog.d(this, "Google Play services is available.");
            } else {
                // The fragment reads the static status, so it must be assigned before the dialog
                // is shown.
                ErrorDialogFragment fragment = new ErrorDialogFragment();
                fragment.show(activity.getSupportFragmentManager(), "Playservice_Availability");
            }
        }
    }

    @Override
    public boolean isServiceAvailable(Context context) {
        // Queries fresh each time and leaves the cached status untouched.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    @Override
    public boolean handleActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent data) {
        boolean requestResolved = false;
        // 156 must match the request code passed to getErrorDialog below; any other code is left
        // for the caller.
        if (requestCode == 156) {
            playServicesStatus = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
            if (playServicesStatus != ConnectionResult.SUCCESS) {
                showMissingServicesAndFinish(activity);
            }
            requestResolved = true;
        }
        return requestResolved;
    }

    /**
     * Dialog Fragment to show the error dialog.
     * <p/>
     * Show dialog, in case the user cancels the dialog, close the activity that started the dialog.
     */
    public static class ErrorDialogFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Uses the cached status to pick the dialog, and 156 so the result returns to
            // handleActivityResult.
            return GooglePlayServicesUtil.getErrorDialog(playServicesStatus, getActivity(),
                    156, new DialogInterface.OnCancelListener()
            {

                @Override
                public void onCancel(DialogInterface dialog) {
                    showMissingServicesAndFinish(getActivity());
                }
            });
        }
    }
}
