/*
 * Checks once whether Google Play services is usable. If it is not, it shows the platform's
 * resolution dialog and closes the activity when the problem remains. checkPlayServices caches the
 * status in playServicesStatus, and ErrorDialogFragment then reads that status to build its
 * dialog, so the status must be stored before the fragment is shown. The dialog uses request code
 * 156, which handleActivityResult catches to check again.
 */
package com.sysato.androidclient.thirdparty;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sysato.logging.AppLog;
import com.sysato.androidclient.R;

public class PlayServiceUtils {

    // -1 means "not yet checked"
    static int playServicesStatus = -1;

    private static void showErrorAndFinish(Activity activity) {
        // Resetting to -1 makes the next checkPlayServices call query again instead of keeping the
        // failure.
        PlayServiceUtils.playServicesStatus = -1;
        Toast.makeText(activity, activity.getString(R.string.no_google_play_services), Toast.LENGTH_LONG).show();
        AppLog.w("closeActivityWithPlayServicesError() | calling finish()");
        activity.finish();
    }

    public static void checkPlayServices(FragmentActivity activity) {
        // A cached status of any kind, success or failure, skips both the query and the dialog.
        if (PlayServiceUtils.playServicesStatus<0) {
            PlayServiceUtils.playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
            if (PlayServiceUtils.playServicesStatus == ConnectionResult.SUCCESS) {
                AppLog.d("Google Play services is available.");
            } else {
                (new ErrorDialogFragment()).show(activity.getSupportFragmentManager(), "Playservice_Availability");
            }
        }
    }

    public static boolean handleActivityResult(FragmentActivity activity, int requestCode, int resultCode, Intent intent) {
        // 156 is the request code passed to the error dialog
        if (requestCode == 156) {
            playServicesStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
            if (playServicesStatus != ConnectionResult.SUCCESS) {
                showErrorAndFinish(activity);
            }
            // Returns true for code 156 even after finishing the activity, telling the caller the
            // result was consumed here.
            return true;
        }
        return false;
    }

    public static class ErrorDialogFragment extends DialogFragment {
        public ErrorDialogFragment() {}

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // Cancelling the dialog closes the activity the same way a failed recheck does.
            return GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), playServicesStatus, 156, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    showErrorAndFinish(getActivity());
                }
            });
        }
    }
}
