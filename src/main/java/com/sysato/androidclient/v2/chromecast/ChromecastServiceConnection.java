package com.sysato.androidclient.v2.chromecast;

/**
 * The app's connection to the cast service: whether it is bound, and the service once it is.
 * Until then (and without a cast service) chromecast is null, which every caller checks.
 */
public class ChromecastServiceConnection {

	public boolean isBound;

	public IChromecast chromecast;
}
