/*
 * Tracking data for the netatmo view, passing "netatmo" to its base.
 */
package com.sysato.androidclient.content.netatmo.detail;

import com.sysato.androidclient.tracking.ViewTrackingDataBase;

class NetatmoViewTrackingData extends ViewTrackingDataBase {
	NetatmoViewTrackingData() {
		super("netatmo");
	}
}
