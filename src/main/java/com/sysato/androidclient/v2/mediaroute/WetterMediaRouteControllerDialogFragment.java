/*
 * Supplies the custom controller dialog, built on the fragment's activity, in place of the
 * library's default.
 */
package com.sysato.androidclient.v2.mediaroute;

import android.app.Dialog;
import android.os.Bundle;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;

public class WetterMediaRouteControllerDialogFragment extends MediaRouteControllerDialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new WetterMediaRouteControllerDialog(getActivity());
	}

}
