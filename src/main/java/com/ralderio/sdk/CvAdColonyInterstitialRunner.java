/*
 * Shows a full-screen AdColony video ad as soon as it is constructed and relays its callbacks.
 * onAdColonyAdStarted records the start, and the finish callback passes that flag on, so the
 * listener can tell an ad that played from one that never began.
 */
package com.ralderio.sdk;

import com.jirbo.adcolony.AdColonyAd;
import com.jirbo.adcolony.AdColonyAdListener;
import com.jirbo.adcolony.AdColonyV4VCAd;
import com.jirbo.adcolony.AdColonyVideoAd;

public class CvAdColonyInterstitialRunner implements AdColonyAdListener {
	interface Listener {
		public void onStarted();
		public void onFinished(boolean started);
	}
	
	private final Listener listener;
	private boolean started = false;
	private final Logger.log log = Logger.getLogger("AdColony");
	
	CvAdColonyInterstitialRunner(String zoneId, Listener listener) {
		this.listener = listener;
		
		log.error("Starting interstitial");
		final AdColonyVideoAd ad = new AdColonyVideoAd(zoneId).withListener(this);
		ad.show();
	}
	
	/**
	 * Same as the first constructor but shows a V4VC ad; the extra boolean only selects this
	 * overload and is not read.
	 */
	CvAdColonyInterstitialRunner(String zoneId, Listener listener, boolean __) {
		this.listener = listener;
		
		log.error("Starting interstitial");
		final AdColonyV4VCAd ad = new AdColonyV4VCAd(zoneId).withListener(this);
		ad.show();
	}
	
	@Override
	public void onAdColonyAdAttemptFinished(AdColonyAd ad) {
		synchronized (this) {
			log.error("Interstitial finished", started);
			listener.onFinished(started);
		}
	}

	@Override
	public void onAdColonyAdStarted(AdColonyAd ad) {
		synchronized (this) {
			started = true;
			listener.onStarted();
		}
	}
}
