package com.sysato.androidclient.v2.mediaroute;

import android.support.v7.app.MediaRouteChooserDialogFragment;
import android.support.v7.app.MediaRouteControllerDialogFragment;
import android.support.v7.app.MediaRouteDialogFactory;

/**
 * Supplies the app's own chooser and controller dialog fragments in place of the support library's
 * defaults.
 */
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
