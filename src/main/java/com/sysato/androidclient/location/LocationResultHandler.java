/*
 * Callbacks that receive either an acquired location or a failure message.
 */
package com.sysato.androidclient.location;

import android.location.Location;

public interface LocationResultHandler {

	public void handleFix(Location location);

	public void handleFixAquirationFailed(String msg);
}
