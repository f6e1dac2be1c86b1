/*
 * Loads SmartAdServer ads into SASAdView instances, using the configuration from AppContext.ads()
 * and a targeting string built from the weather data set on the helper. A static interstitial
 * counter, shared by every helper and persisted in prefs, limits interstitials: each interstitial
 * load takes one and a failed load gives it back. For SESSION frequency the counter is refilled to
 * the configured number when the app goes to background; for INTERVAL frequency it is refilled
 * once a stored expiry time has passed. If the configuration is not there yet, requests are queued
 * and replayed when the ads-ready broadcast arrives, which JsonFeedDownloadAsyncTask sends after
 * parsing. Loaded views get network location updates until they are hidden or removed, and destroy
 * releases everything.
 */
package com.sysato.androidclient.ads.smartAds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;

import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.ui.SASAdView;
import com.sysato.androidclient.WetterApplicationContext;
import com.sysato.androidclient.ads.Utils;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.util.Cfg;
import com.sysato.androidclient.util.Log;
import com.sysato.blackberryclient.domain.CurrentWeather;
import com.sysato.blackberryclient.domain.DayForecast;
import com.sysato.blackberryclient.domain.Location;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Ad helper class allows to add multiple globals instances of SAS library to application
 */
public class SmartAdHelper {
	
	/**
	 * Sentinel meaning the counter has not been filled from the configuration yet.
	 */
	public static final int INTERSTITIAL_COUNTER_NON_INITIALIZED = -1;

    /**
     * Interstitials still allowed before the next reset. It is static, so all helper instances
     * share it.
     */
    private static int interstitialCounter = INTERSTITIAL_COUNTER_NON_INITIALIZED;
    /**
     * Epoch milliseconds after which an INTERVAL counter is refilled; 0 means no window has
     * started.
     */
    private static long interstitialCounterResetTs = 0;

    private Context context;
    private LocationManager mLocationManager;
    private LocationListener mLocationListener;
    /**
     * Views handled by this helper. They receive key events and onDestroy.
     */
    private final List<SASAdView> screenViews = new ArrayList<SASAdView>();
    /**
     * Load requests made while no configuration was present, waiting for the ads-ready broadcast.
     */
    private final List<AdsToBeLoaded> adsToBeLoaded = new ArrayList<AdsToBeLoaded>();
    /**
     * Views fed by mLocationListener. The listener is registered with LocationManager only while
     * this list is not empty.
     */
    private final List<SASAdView> registeredForLocationUpdates = new ArrayList<SASAdView>();
    /**
     * Views that already carry this helper's state-change listener, so that reloading a view does
     * not stack listeners.
     */
    private final List<SASAdView> listenedViews = new ArrayList<SASAdView>();
    private BroadcastReceiver adsDataReadyBroadcastReceiver;
    /**
     * Created in init on the constructing thread's looper. UI updates, counter changes and the
     * broadcast receiver all run on it.
     */
    private Handler handler;
    private Location weatherLocation;
    private CurrentWeather currentWeather;
    private DayForecast dayForecast;

    static {
        // Runs once on first use of the class and restores the counter and expiry saved by earlier
        // runs.
        interstitialCounter = AppContext.prefs().getVastInterstitialCounter();
        interstitialCounterResetTs= AppContext.prefs().getVastInterstitialCounterExpiration();
        Log.debug("static init interstitialCounter: " + interstitialCounter);
    }

    public SmartAdHelper(Context context) {
        this.context = context;
        init();
    }

    public SmartAdHelper(Context context, CurrentWeather currentWeather) {
        this.context = context;
        this.currentWeather = currentWeather;
        init();
    }

    /**
     * Shared setup for both constructors. new Handler() needs a looper on the calling thread, so
     * helpers must be built on such a thread.
     */
    private void init() {
        handler = new Handler();
        
        mLocationListener = new LocationListener() {
			public void onStatusChanged(String provider, int status,
					Bundle extras) {
			}
			public void onProviderEnabled(String provider) {
			}
			public void onProviderDisabled(String provider) {
			}
			// Each new fix is pushed to every view registered after a successful load.
			public void onLocationChanged(android.location.Location location) {
			    for (SASAdView view : registeredForLocationUpdates) {
			    	view.setLocation(location);			            
			    }
			}
		};
		mLocationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
      
    }

    /**
     * Set current weather location
     *
     * @param location current weather location object
     */
    public void setWeatherLocation(Location location) {
        this.weatherLocation = location;
    }

    /**
     * Set current weather
     *
     * @param currentWeather weather object
     */
    public void setCurrentWeather(CurrentWeather currentWeather) {
        this.currentWeather = currentWeather;
    }

    /**
     * Set today forecast
     *
     * @param dayForecast weather forecast object
     */
    public void setDayForecast(DayForecast dayForecast) {
        this.dayForecast = dayForecast;
    }

    public Location getWeatherLocation() {
        return weatherLocation;
    }

    public CurrentWeather getCurrentWeather() {
        return currentWeather;
    }

    public DayForecast getDayForecast() {
        return dayForecast;
    }

    /**
     * Fills the counter only while it still holds the sentinel, so saved progress is kept.
     * AppContext.ads() and its frequency must be non-null at this point.
     */
    public static void initInterstitialCounter() {
        if (interstitialCounter == INTERSTITIAL_COUNTER_NON_INITIALIZED) {
            interstitialCounter = AppContext.ads().getInterstitialFrequency().getNumber();
            AppContext.prefs().setVastInterstitialCounter(interstitialCounter);
        }
    }
    
    /**
     * Unconditional refill to the configured number, saved right away so that the static block can
     * restore it.
     */
    private static void doResetInterstitialCounter() {
        interstitialCounter = AppContext.ads().getInterstitialFrequency().getNumber();
        AppContext.prefs().setVastInterstitialCounter(interstitialCounter);
    }


    /**
     * Only SESSION frequencies refill here. INTERVAL counters survive backgrounding until their
     * expiry time passes in loadAd.
     */
    public static void appGoesBackground() {
        if (AppContext.ads() != null) {
            JsonFeedModel.InterstitialFrequency iFrequency = AppContext.ads().getInterstitialFrequency();
            JsonFeedModel.InterstitialFrequency.INTERVAL_TYPE intervalType = iFrequency.getIntervalType();
            if (intervalType.equals(JsonFeedModel.InterstitialFrequency.INTERVAL_TYPE.SESSION)) {
                Log.debug("reset interstitial counter because of session type and app going background");
            	doResetInterstitialCounter();
            }
        }
    }

    /**
     * Convenience overloads with no extra state listener, marked as a direct call rather than a
     * queued replay.
     */
    public boolean loadAd(SASAdView view, Cfg.SmartAdType adType, String formatId, boolean isMaster) {
        return this.loadAd(view, adType, formatId, isMaster, null);
    }

    public boolean loadAd(SASAdView view, Cfg.SmartAdType adType, String formatId, boolean isMaster, SASAdView.OnStateChangeListener onStateChangeListener) {
        return this.loadAd(view, adType, formatId, isMaster, onStateChangeListener, false);
    }

    /**
     * Returns true once a load has been handed to the view. It returns false when the
     * configuration is missing (the request is queued), when the format is not configured, or when
     * the interstitial budget is used up.
     */
    private boolean loadAd(final SASAdView view, final Cfg.SmartAdType adType, final String formatId, final boolean isMaster, final SASAdView.OnStateChangeListener onStateChangeListener, boolean isFromAdsToBeLoaded) {
        boolean result = true;
        // A direct reload first drops the view's location registration and queued requests.
        // Replays skip this, because removeView would change adsToBeLoaded while the replay loop
        // iterates over it.
        if (screenViews.contains(view) && !isFromAdsToBeLoaded) {
            Log.debug("Ads - remove view from screenViews, type: " + adType.name() + ", formatId: " + formatId);
            removeView(view);
        }
        if (!screenViews.contains(view)) {
            screenViews.add(view);
        }
        JsonFeedModel ads = AppContext.ads();
        if (ads != null) {
            // adType.type() must match a child name under the configuration's root object.
            JsonFeedModel.AdFormat adFormat = ads.getAdFormat(adType.type());
            if (adFormat != null) {
            	// The literal "formatIdInterstitial" both switches on counter handling and is the
            	// key of the format ID loaded below.
            	if ("formatIdInterstitial".equals(formatId)) {

                    // handle interstitial interval if needed

                    JsonFeedModel.InterstitialFrequency iFrequency = AppContext.ads().getInterstitialFrequency();
                    JsonFeedModel.InterstitialFrequency.INTERVAL_TYPE intervalType = iFrequency.getIntervalType();
                    if (intervalType.equals(JsonFeedModel.InterstitialFrequency.INTERVAL_TYPE.INTERVAL)) {
                        // The first interstitial only opens a window, e.g. interval 3600000 at
                        // time T sets expiry T+3600000. The first load after that expiry refills
                        // the counter and opens a new window from that moment.
                        if (interstitialCounterResetTs == 0) {
                            interstitialCounterResetTs = System.currentTimeMillis() + iFrequency.getInterval();
                        }
                        else if (interstitialCounterResetTs < System.currentTimeMillis()) {
                            interstitialCounterResetTs = System.currentTimeMillis() + iFrequency.getInterval();       
                            doResetInterstitialCounter();         
                        }
                        
                        // Saved on every interstitial so that a restarted process keeps the same
                        // window.
                        AppContext.prefs().setVastInterstitialCounterExpiration(interstitialCounterResetTs);
                    }

                    
                    Log.debug("start to show interstitial ad, previous interstitial counter: " + interstitialCounter);
                    
                    // handle interstitial counter

                    if (interstitialCounter <= 0) {
                        return false;
                    }
                    
                    // Taken before loading and returned in adLoadingFailed. With number 3, loads
                    // move the counter 3→2→1→0 and the fourth call returns false.
                    interstitialCounter = interstitialCounter - 1;
                    AppContext.prefs().setVastInterstitialCounter(interstitialCounter);
                }
                
            	// Targeting is a chain of ";key=value" pairs. The device ID is always present and
            	// the weather pairs appear only for the values that have been set.
            	String target = "";

            	target += ";userId=" + Utils.getDeviceUid( WetterApplicationContext.getInstance().getApplicationContext());

                if (currentWeather != null) {
                    target += ";w_wx=" + currentWeather.getW();
                    if (currentWeather.getT2() != null) {
                        target += ";w_tma=" + currentWeather.getT2().intValue();
                    }
                }
                
                if (dayForecast != null) {
                    target += ";w_tma=" + dayForecast.getMaxTemperature() + ";w_tmi=" + dayForecast.getMinTemperature();
                }
                
                if (weatherLocation != null) {
                    target += ";w_lan=" + weatherLocation.getCountry() + ";w_reg=" + weatherLocation.getRegionCode() + ";w_ort=" + weatherLocation.getName();
                }

                Log.debug("Ads - view.loadAd() type: " + adType.name() + ", formatId: " + formatId + ",isMaster:" + isMaster + ", target: " + target);
                // The format ID string must be present and numeric, otherwise Integer.parseInt
                // throws NumberFormatException before any load starts.
                view.loadAd(ads.getSiteId(), adFormat.getPageid(), Integer.parseInt(adFormat.getFormatId(formatId)), isMaster, target, new SASAdView.AdResponseHandler() {
                    @Override
                    public void adLoadingCompleted(SASAdElement sasAdElement) {
                        Log.debug("Ads - adLoadingComplete() register for location updates, type: " + adType.name() + ", formatId: " + formatId);
                        // Posted to handler so that the visibility change and the location-list
                        // change run on the helper's thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                registerViewForLocationUpdates(view);
                                view.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void adLoadingFailed(Exception e) {
                        Log.debug("Ads - adLoadingFailed(), type: " + adType.name() + ", formatId: " + formatId);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setVisibility(View.GONE);
                            }
                        });

                        // for interstitials: in case of fail give back the counter decreased before loading
                        if ("formatIdInterstitial".equals(formatId)) {
                            // The counter is given back on the handler thread, the same thread
                            // that runs the replays, so a failed interstitial does not use up the
                            // budget.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialCounter++;
                                    AppContext.prefs().setVastInterstitialCounter(interstitialCounter);
                                }
                            });
                        }
                    }
                });
                // The listener is attached once per view, so it keeps the adType, formatId and
                // onStateChangeListener of the first load, even on later loads of the same view.
                if (!listenedViews.contains(view)) {
                    listenedViews.add(view);
                    Log.debug("Ads - view.loadAd() addStateChangeListener type: " + adType.name() + ", formatId: " + formatId);
                    view.addStateChangeListener(new SASAdView.OnStateChangeListener() {

                        @Override
                        public void onStateChanged(SASAdView.StateChangeEvent stateChangeEvent) {
                            // type 2: ad view hidden
                            if(stateChangeEvent.getType() == 2) {
                                Log.debug("Ads - state hidden, unregister from location receiver, type: " + adType.name() + ", formatId: " + formatId);
                                unregisterViewForLocationUpdates(view);
                            }
                            // The caller's listener sees every state event after the helper has
                            // done its own handling.
                            if (onStateChangeListener != null) {
                                onStateChangeListener.onStateChanged(stateChangeEvent);
                            }
                        }
                    });
                }
            } else {
                Log.debug("Ads - no desired adFormat present, adFormat: " + adType.type());
                result = false;
            }
        } else {
            Log.debug("Ads - no json feed parsed data present");
            // Keeps the call's arguments so the same load can be replayed once the configuration
            // arrives.
            AdsToBeLoaded ad = new AdsToBeLoaded();
            ad.adType = adType;
            ad.formatId = formatId;
            ad.view = view;
            ad.isMaster = isMaster;
            ad.onStateChangeListener = onStateChangeListener;
            adsToBeLoaded.add(ad);

            // Only one receiver per helper is pending at a time. Its runnable replays every queued
            // request and then empties the queue.
            if (adsDataReadyBroadcastReceiver == null) {
                registerReceiver(new Runnable() {
                    @Override
                    public void run() {
                        Log.debug("Ads - received info that json feed data are prepared");
                        for (AdsToBeLoaded ad: adsToBeLoaded) {
                            loadAd(ad.view, ad.adType, ad.formatId, ad.isMaster, ad.onStateChangeListener, true);
                        }

                        adsToBeLoaded.clear();
                    }
                });
            }
            // Queued requests report false, because no load has started yet.
            result = false;
        }

        return result;
    }

    /**
     * Removes only the first queued entry for this view. screenViews and the location list are
     * cleared of it fully.
     */
    public void removeView(SASAdView view) {
        screenViews.remove(view);
        unregisterViewForLocationUpdates(view);
        Iterator i = adsToBeLoaded.iterator();
        while (i.hasNext()) {
            AdsToBeLoaded adToBeLoaded = (AdsToBeLoaded) i.next(); // must be cast
            if (adToBeLoaded.view.equals(view)) {
                i.remove();
                break;
            }
        }
    }

    /**
     * The LocationManager request is made only when the list goes from empty to non-empty, and
     * only if the network provider is enabled. It asks for updates at most once per minute with no
     * minimum distance.
     */
    protected void registerViewForLocationUpdates(SASAdView view) {
    	if( registeredForLocationUpdates.size() == 0 ) {
    		Log.debug("Ads - register locationListener to locationManager");
    		handler.post(new Runnable() {
				@Override
				public void run() {
		    		if (mLocationManager != null && mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
		    			mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, DateUtils.MINUTE_IN_MILLIS, 0, mLocationListener);
		    		}
				}
			});
    	}
        if( !registeredForLocationUpdates.contains(view) ) {
        	registeredForLocationUpdates.add(view);
        } 
    }

    /**
     * Location updates stop once the last registered view is removed.
     */
    protected void unregisterViewForLocationUpdates(SASAdView view) {
        registeredForLocationUpdates.remove(view);
        if (registeredForLocationUpdates.size() == 0) {
        	Log.debug("Ads - unregister locationListener from locationManager");
        	if (mLocationManager != null) {
            	mLocationManager.removeUpdates(mLocationListener);                
            }
        }
    }

    /**
     * Register receiver which listens on broadcast message saying, that requested ads data are prepared
     */
    public void registerReceiver(final Runnable runnable) {
        Log.debug("Ads - register adsDataReadyBroadcastReceiver");
        adsDataReadyBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.debug("Ads - adsDataReadyBroadcastReceiver onReceive()");
                runnable.run();
                context.unregisterReceiver(adsDataReadyBroadcastReceiver);
                adsDataReadyBroadcastReceiver = null;
            }
        };
        context.registerReceiver(adsDataReadyBroadcastReceiver, new IntentFilter("com.sysato.android.BROADCAST_ADS_READY"), null, handler);
    }

    /**
     * Forward key up events to all ad views on the screen
     */
    public void onKeyUp(int keyCode, KeyEvent event) {
        // Only views in screenViews get the events; views dropped by removeView do not.
        for (SASAdView view : screenViews) {
            view.handleKeyUpEvent(keyCode, event);
        }
    }

    /**
     * Release all resources used in the <code>{@link com.sysato.androidclient.ads.smartAds.SmartAdHelper}</code>
     */
    public void destroy() {
        // Without this, a receiver still waiting for the ads-ready broadcast would stay registered
        // against the context.
        if (adsDataReadyBroadcastReceiver != null) {
            context.unregisterReceiver(adsDataReadyBroadcastReceiver);
        }
        for (SASAdView view : screenViews){
            view.onDestroy();
        }
        if (registeredForLocationUpdates.size() != 0) {
            Log.debug("Ads - unregister locationListener from locationManager");
            if (mLocationManager != null) {
                mLocationManager.removeUpdates(mLocationListener);
            }
        }
        // With context, listener and location manager set to null, the helper must not be used
        // after destroy.
        mLocationListener = null;
        mLocationManager = null;
        screenViews.clear();
        context = null;
    }

    /**
     * The arguments of one deferred loadAd call.
     */
    private class AdsToBeLoaded {
        public Cfg.SmartAdType adType;
        public String formatId;
        public SASAdView view;
        public boolean isMaster;
        public SASAdView.OnStateChangeListener onStateChangeListener;
    }
}
