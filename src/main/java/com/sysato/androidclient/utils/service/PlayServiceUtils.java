/*
 * Checks whether Google Play services can be used and, if it cannot, shows the library's error
 * dialog and then closes the calling activity. All methods share the static
 * playServicesStatusCode. A value of -1 means no check has run yet, so
 * checkAvailabilityAndMaybeShowErrorDialog queries the library only once. The dialog fragment
 * reads the stored code to build its error dialog. The host activity must pass its activity
 * results to onActivityResult, which checks again under request code 156 and finishes the activity
 * if Play services is still unavailable.
 */
package com.sysato.androidclient.utils.service;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.Device;
import com.sysato.shared.util.ToastUtilKt;

import timber.log.Timber;

public class PlayServiceUtils {
	static final int REQUEST_PLAY_SERVICES = 156;
	static final String TAG_ERROR_FRAGMENT = "Playservice_Availability";
	public static final String GEO_DATA_FIELD_MOBILE_SERVICE = "gms";
	/**
	 * A negative value means no check has run yet; any other value is the ConnectionResult code
	 * from the latest check.
	 */
	static int playServicesStatusCode = -1;

	public static void checkAvailabilityAndMaybeShowErrorDialog(FragmentActivity activity) {
		// Once a code is stored, later calls do nothing, so the dialog appears at most once until
		// closeActivityWithPlayServicesError resets the code.
		if (playServicesStatusCode < 0) {
			playServicesStatusCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
			if (playServicesStatusCode == ConnectionResult.SUCCESS) {
				Timber.d("Google Play services is available.");
			} else if (!Device.Companion.isHuawei()) {
				ErrorDialogFragment errorFragment = new ErrorDialogFragment();
				errorFragment.show(activity.getSupportFragmentManager(), TAG_ERROR_FRAGMENT);
			}
		}
	}

	private static void closeActivityWithPlayServicesError(Activity activity) {
		// Resetting to -1 makes the next availability check query the library again.
		playServicesStatusCode = -1;
		ToastUtilKt.showToast(activity.getApplicationContext(), R.string.no_google_play_services, true);
		activity.finish();
	}

	public static boolean isAvailable(Context context) {
		return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
	}

	/**
	 * Returns true when the result belongs to the Play services dialog (request code 156), telling
	 * the caller it was handled; any other request code returns false and leaves the stored status
	 * unchanged.
	 */
	public static boolean onActivityResult(FragmentActivity activity, int requestCode) {
		if (requestCode == REQUEST_PLAY_SERVICES) {
			playServicesStatusCode = GoogleApiAvailability.getInstance()
			                                              .isGooglePlayServicesAvailable(activity);
			if (playServicesStatusCode != ConnectionResult.SUCCESS) {
				closeActivityWithPlayServicesError(activity);
			}
			return true;
		} else {
			return false;
		}
	}

	public static class ErrorDialogFragment extends DialogFragment {
		public ErrorDialogFragment() {
		}

		@Override
		@NonNull
		public Dialog onCreateDialog(Bundle savedInstanceState) {
			// The stored status code selects which error dialog to show. Cancelling the dialog
			// closes the activity with the error toast, and request code 156 sends the resolution
			// result back through onActivityResult.
			return GoogleApiAvailability.getInstance().getErrorDialog(getActivity(),
					playServicesStatusCode,
					REQUEST_PLAY_SERVICES,
					dialogInterface -> PlayServiceUtils.closeActivityWithPlayServicesError(getActivity()));
		}
	}
}
