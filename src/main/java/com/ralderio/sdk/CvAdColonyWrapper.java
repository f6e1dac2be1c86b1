/*
 * Maps ad spaces to AdColony zones and drives the AdColony SDK. init stores the activity and
 * checks the platform and network permission, and it removes this wrapper from CvAdColony if that
 * check fails. configure then reads the space-to-zone map, configures the SDK with the stored
 * activity, registers availability and reward listeners once, marks the wrapper active and drops
 * the activity. isAdReady and the show methods look spaces up in that map. A failed show or inline
 * load goes through onZoneFailed, which unmaps the space.
 */
package com.ralderio.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.ralderio.sdk.adview.AdViewWrapperListener;
import com.jirbo.adcolony.AdColony;
import com.jirbo.adcolony.AdColonyAdAvailabilityListener;
import com.jirbo.adcolony.AdColonyBrowser;
import com.jirbo.adcolony.AdColonyFullscreen;
import com.jirbo.adcolony.AdColonyOverlay;
import com.jirbo.adcolony.AdColonyV4VCListener;
import com.jirbo.adcolony.AdColonyV4VCReward;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

class CvAdColonyWrapper implements CvAdColony.Wrapper {
	private long timestamp = 0;
	private boolean active = false;
	private final HashMap<String, String> spaceToZone = new HashMap<String, String>();
	private final Logger.log log = Logger.getLogger("AdColonyWrapper");
	/**
	 * Maps a zone id to a status code: 0 once configured, 1 after AdColony reports it unavailable,
	 * 2 after it reports it available. Only isAdReady reads it, for logging.
	 */
	private final HashMap<String, Integer> zoneAvailability = new HashMap<String, Integer>();
	private Activity activity = null;
	private boolean enabled = true;
	static JSONObject config = null;
	private volatile boolean initialized = false;
	private volatile boolean listenersAdded = false;
	private volatile Listener rewardListener = null;
	private boolean pending = false;
	
	public void init(Activity activity) {
		// Runs while initialized is false, handing AdColony's overlay, fullscreen and browser
		// activity classes to CvSDK.checkActivities for the given activity.
		if (!initialized) {
			// Pass AdColony's activity classes to the SDK.
			List<Class> activityClasses = new ArrayList<Class>();
			activityClasses.add(AdColonyOverlay.class);
			activityClasses.add(AdColonyFullscreen.class);
			activityClasses.add(AdColonyBrowser.class);
			CvSDK.checkActivities(activity, activityClasses);
		}
		
		synchronized (this) {
			// A null activity leaves the stored one untouched and skips the activation check.
			if (activity == null) {
				return;
			}

			this.activity = activity;
		}
		
		if (!canActivate()) {
			log.warn("Cannot activate wrapper");
			clear();
		}
	}
	
	interface Listener {
		void onReward(AdColonyV4VCReward reward);
	}

	public void setRewardListener(Listener listener) {
		this.rewardListener = listener;
	}
	
	/**
	 * Passing null to CvAdColony installs its do-nothing wrapper, so lifecycle forwarding stops
	 * reaching this instance.
	 */
	private void clear() {
		synchronized (this) {
			CvAdColony.setWrapper(null);
			activity = null;
		}
	}
	
	/**
	 * Needs API level 10 (GINGERBREAD_MR1) or higher. Once the wrapper is active no activity is
	 * needed; otherwise the stored activity's application context must hold ACCESS_NETWORK_STATE,
	 * since checkCallingOrSelfPermission returns -1 (PERMISSION_DENIED) when it is not granted.
	 */
	private boolean canActivate() {
		boolean ok = false;
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD_MR1) {
			log.verbose("api version too low");
		} else if (active) {
			ok = true;
		} else {
			if (activity == null) {
				log.verbose("no main activity");
			} else {
				Context context = activity.getApplicationContext();
				
				if (context != null && (context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") != -1)) {
					ok = true;
				}
			}
		}
		
		return ok;
	}
	
	void configure(SimpleJSON root) {
		log.error("configure with", root.toString());
		
		if (!canActivate()) {
			log.error("Skip config, AdColony cannot be activated");
			return;
		}
		
		// Missing options default to an empty string; appId and spaces are read without a check.
		final String options = root.has("options") ? root.getString("options") : "";
		final String key = root.getString("appId");
		
		final SimpleJSON spaces = root.getObject("spaces");
		final Iterator<String> keys = spaces.keys();
		// Spaces that share a zone collapse to one entry here; for example spaces 1->z1 and 2->z1
		// give AdColony the single zone z1.
		final Set<String> zones = new HashSet<String>();
		
		while (keys.hasNext()) {
			final String space = keys.next();
			final String zoneId = spaces.getString(space);
			log.error("SPACE", space, zoneId);
			synchronized (zoneAvailability) {
				zoneAvailability.put(zoneId, 0);
			}
			spaceToZone.put(space, zoneId);
			log.error("Adding zone %s -> %s", space, zoneId);
			zones.add(zoneId);
		}
		
		// With no spaces the SDK is not configured and the wrapper stays inactive.
		if (zones.size() != 0) {
			synchronized (this) {
				log.error("Activating AdColony...");
				AdColony.configure(activity, options, key, zones.toArray(new String[zones.size()]));
				
				// Listeners are added only once per wrapper, even if configure runs again.
				if (!listenersAdded) {
					listenersAdded = true;
					
					AdColony.addAdAvailabilityListener(new AdColonyAdAvailabilityListener() {
						@Override
						public void onAdColonyAdAvailabilityChange(boolean available, String zoneId) {
							log.info("Ad Colony avability change", available, zoneId);
							updateZoneAvailability(available, zoneId);
						}
					});
					
					AdColony.addV4VCListener(new AdColonyV4VCListener() {
						@Override
						public void onAdColonyV4VCReward(final AdColonyV4VCReward reward) {
							CvViewHelper.dispatch(new Runnable() {
								@Override
								public void run() {
									log.verbose("V4VC reward received: " + reward.success() + " / " + reward.name() + " / " + reward.amount() + " / " + reward.toString());
									// The volatile field is read once so the null check and the
									// call use the same listener.
									final Listener listener = rewardListener;
									if (listener != null) {
										listener.onReward(reward);
									}
								}
							}, true);
						}
					});
				}
				
				active = true;
				// Once the wrapper is active, canActivate no longer needs the activity, so the
				// reference is released.
				activity = null;
				
				log.error("Added availability listener");
			}
		}
	}
	
	void updateZoneAvailability(boolean available, String zoneId) {
		synchronized (zoneAvailability) {
			log.error("Update zone availability", zoneId, available);
			zoneAvailability.put(zoneId, available ? 2 : 1);
		}
	}
	
	public void onPause() {
		synchronized (this) {
			if (active) {
				AdColony.pause();
			}
		}
	}
	
	public void onResume(Activity main) {
		synchronized (this) {
			if (active) {
				AdColony.resume(main);
			}
		}
	}
	
	public boolean isAdReady(int spaceId, boolean verbose) {
		// The numeric id is looked up as its decimal text, so 42 matches the space key "42".
		return isAdReady(String.valueOf(spaceId), verbose);
	}
	
	/**
	 * Answers true only when the wrapper is active, the space maps to a non-empty zone id and
	 * AdColony reports that zone's status as "active".
	 */
	public boolean isAdReady(String spaceId, boolean verbose) {
		synchronized (this) {
			if (!active) {
				log.warn("Wrapper has not been activated yet.");
				return false;
			}
			
			if (!spaceToZone.containsKey(spaceId)) {
				log.verbose("Space", spaceId, "is not in space-zone mapping (not meant to deliver AdColony ads)");
				return false;
			}
			
			final String zoneId = spaceToZone.get(spaceId);
			
			if (zoneId == null || zoneId.length() == 0) {
				log.error("Invalid zone id for ad space", spaceId);
				return false;
			}
			
			String status = AdColony.statusForZone(zoneId);
			
			if (!"active".equals(status)) {
				log.verbose("Zone", zoneId, "for ad space", spaceId, "is not ready (loading, not initialized or empty, zone status: ", status, zoneAvailability.get(zoneId), ")");
				return false;
			}
			
			log.verbose("Zone", zoneId, "for ad space", spaceId, "ready for displaying ads (zone status:", status, ")");
			return true;
		}
	}
	
	String getZoneId(String spaceId) {
		return spaceToZone.get(spaceId);
	}
	
	public void showInterstitial(final String spaceId, final CvAdColony.WrapperListener listener, final boolean v4vc) {
		if (v4vc) {
			showV4vcInterstitial(spaceId, listener);
		} else {
			showPlainInterstitial(spaceId, listener);
		}
	}
	
	public void showPlainInterstitial(final String spaceId, final CvAdColony.WrapperListener listener) {
		log.error("SHOW INTERSTITIAL!");
		// The space must already be mapped, which isAdReady checks; otherwise an InternalError is
		// thrown.
		synchronized (this) {
			final String zoneId = spaceToZone.get(spaceId);
			
			if (zoneId == null) {
				log.error("ZONE ID NULL!!!", spaceId, zoneId);
				throw new InternalError("Cannot be null here.");
			}
			
			new CvAdColonyInterstitialRunner(zoneId, new CvAdColonyInterstitialRunner.Listener() {
				@Override
				public void onFinished(final boolean started) {
					CvViewHelper.runOnUiThread(new Runnable() { 
						public void run() {
							// An ad that never started counts as a zone failure: the space is
							// unmapped and the listener gets a false result.
							if (!started) {
								onZoneFailed(spaceId, zoneId, null, listener);
							} else if (listener != null) {
								listener.onInterstitialResult(true);
							}
						}
					});
				}
				
				@Override
				public void onStarted() {
					if (listener != null) {
						listener.onInterstitialStarted();
					}
				}
			});
		}
	}
	
	/**
	 * Same flow as showPlainInterstitial but runs a V4VC ad; rewards arrive separately through the
	 * listener registered in configure.
	 */
	public void showV4vcInterstitial(final String spaceId, final CvAdColony.WrapperListener listener) {
		log.error("SHOW INTERSTITIAL!");
		synchronized (this) {
			final String zoneId = spaceToZone.get(spaceId);
			
			if (zoneId == null) {
				log.error("ZONE ID NULL!!!", spaceId, zoneId);
				throw new InternalError("Cannot be null here.");
			}
			
			new CvAdColonyInterstitialRunner(zoneId, new CvAdColonyInterstitialRunner.Listener() {
				@Override
				public void onFinished(final boolean started) {
					CvViewHelper.runOnUiThread(new Runnable() { 
						public void run() {
							if (!started) {
								onZoneFailed(spaceId, zoneId, null, listener);
							} else if (listener != null) {
								listener.onInterstitialResult(true);
							}
						}
					});
				}
				
				@Override
				public void onStarted() {
					if (listener != null) {
						listener.onInterstitialStarted();
					}
				}
			}, true);
		}
	}
	
	void onZoneFailed(String spaceId, String zoneId, final AdViewWrapperListener zoneListener, final CvAdColony.WrapperListener adListener) {
		log.error("Zone failed", spaceId, zoneId);
		
		synchronized (this) {
			if (spaceId != null) {
				// Dropping the mapping makes isAdReady answer false for this space until configure
				// maps it again.
				spaceToZone.remove(spaceId);
			}
			
			if (zoneId != null) {
				synchronized (zoneAvailability) {
					zoneAvailability.remove(zoneId);
				}
			}
		}

		// Both listeners are notified on the UI thread: the ad view listener with a no-ads failure
		// and the interstitial listener with a false result.
		if (zoneListener != null || adListener != null) {
			CvViewHelper.runOnUiThread(new Runnable() {
				public void run() {
					if (zoneListener != null) {
						zoneListener.onAdFailed("No ads available", true);
					}
					if (adListener != null) {
						adListener.onInterstitialResult(false);
					}
				}
			});
		}
	}
}
