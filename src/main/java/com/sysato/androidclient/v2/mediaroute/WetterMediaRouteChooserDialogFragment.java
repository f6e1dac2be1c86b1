/*
 * Builds the app's own chooser dialog for this fragment and hands it the fragment's current route
 * selector.
 */
package com.sysato.androidclient.v2.mediaroute;

import android.app.Dialog;
import android.os.Bundle;
import androidx.mediarouter.app.MediaRouteChooserDialogFragment;

public class WetterMediaRouteChooserDialogFragment extends MediaRouteChooserDialogFragment {

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		WetterMediaRouteChooserDialog dialog = new WetterMediaRouteChooserDialog(getActivity());
		dialog.setRouteSelector(getRouteSelector());
		return dialog;
	}
}
