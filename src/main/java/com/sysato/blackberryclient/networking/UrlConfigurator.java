/*
 * Checks network state before outgoing requests. getConfiguredUrl asks the system
 * ConnectivityManager for the active network, then either returns the URL untouched or throws
 * NoConnectionException.
 */
package com.sysato.blackberryclient.networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.blackberryclient.logging.Log;
import com.sysato.blackberryclient.logging.LogFactory;

public class UrlConfigurator {
	
	
	static Log log = LogFactory.getLog(UrlConfigurator.class.getSimpleName(), 0);

	public static boolean deviceHasNotCoverage() {

		ConnectivityManager cm = (ConnectivityManager) WetterApplicationContext.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ninfo = cm.getActiveNetworkInfo();

		// No active network, an unavailable one, or one not yet connected all count as no
		// coverage.
		return (ninfo == null || !ninfo.isAvailable() || !ninfo.isConnected());

	}

	/**
	 * 
	 * @param plainUrl
	 * @return the given url, unchanged
	 * @throws NoConnectionException if the device has no network coverage
	 */
	public static String getConfiguredUrl(final String plainUrl) throws NoConnectionException {
		
		if (deviceHasNotCoverage()) {
			throw new NoConnectionException();
		} else {
			return plainUrl;
		}		
		
	} 
}
