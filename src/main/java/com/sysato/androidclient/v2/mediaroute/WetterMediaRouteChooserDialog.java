package com.sysato.androidclient.v2.mediaroute;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteChooserDialog;

/**
 * The media router's route chooser as the app's dialog factory hands it out (written from
 * {@link WetterMediaRouteChooserDialogFragment}, which creates it and sets its route selector).
 */
public class WetterMediaRouteChooserDialog extends MediaRouteChooserDialog {

	public WetterMediaRouteChooserDialog(Context context) {
		super(context);
	}
}
