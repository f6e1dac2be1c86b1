/*
 * Sets a media-route dialog's title from the app's Chromecast connection: "Casting to" plus the
 * device name while media plays, "Connected to" for an idle selected device, otherwise "Connect
 * to:".
 */
package com.sysato.androidclient.v2.mediaroute;

import android.app.Dialog;

import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.v2.chromecast.ChromecastServiceConnection;

public class MediaRouteUtility {

	public static void setAppropriateTitle(Dialog dialog) {
		assert dialog.getContext().getApplicationContext() != null;
		// The cast requires the application context to be a WetterApplicationContext.
		ChromecastServiceConnection csc = ((WetterApplicationContext) dialog.getContext()
				.getApplicationContext()).getChromecastConnection();
		// While the service is unbound or has no chromecast, the existing title is left unchanged.
		if (csc.isBound && csc.chromecast != null) {
			if (csc.chromecast.hasDevice()) {
				if (csc.chromecast.isMediaPlaying()) {
					dialog.setTitle("Casting to: " + csc.chromecast.getSelectedDevice().getFriendlyName());
				} else {
					dialog.setTitle("Connected to: " + csc.chromecast.getSelectedDevice().getFriendlyName());
				}
			} else {
				dialog.setTitle("Connect to:");
			}
		}
	}
}
