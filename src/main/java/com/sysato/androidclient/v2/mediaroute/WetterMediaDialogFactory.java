/*
 * Supplies the app's own chooser and controller dialog fragments to the media-router library, so a
 * route button using this factory opens those dialogs instead of the library defaults.
 */
package com.sysato.androidclient.v2.mediaroute;

import androidx.mediarouter.app.MediaRouteChooserDialogFragment;
import androidx.mediarouter.app.MediaRouteControllerDialogFragment;
import androidx.mediarouter.app.MediaRouteDialogFactory;

public class WetterMediaDialogFactory extends MediaRouteDialogFactory {

	@Override
	public MediaRouteChooserDialogFragment onCreateChooserDialogFragment() {
		return new WetterMediaRouteChooserDialogFragment();
	}

	@Override
	public MediaRouteControllerDialogFragment onCreateControllerDialogFragment() {
		return new WetterMediaRouteControllerDialogFragment();
	}

}
