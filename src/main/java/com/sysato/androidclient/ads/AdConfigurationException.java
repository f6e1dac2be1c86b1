/*
 * Checked exception for ad configuration that is unloaded, stale or incomplete.
 */
package com.sysato.androidclient.ads;

public class AdConfigurationException extends Exception {

	public AdConfigurationException(String message) {
		super(message);
	}
}
