/*
 * Shows AATKit banner ads from two placements, a small one and a 300x250 square one, inside a
 * single FrameLayout that callers obtain through getBannerView. init must run before onPause,
 * createPlacements or the ad callbacks, because it creates the handler, the reload runnable and
 * the frame; it also starts AATKit with the PlacementListener and turns off several ad networks.
 * createPlacements creates each placement once and reloads the square banner. The listener
 * callbacks then swap the visible view, queue the next reload and tell VisibilityListeners whether
 * a banner is shown. onPause empties the frame, drops pending reloads and removes every registered
 * listener, so listeners must register again after a pause.
 */
package com.sysato.androidclient.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.intentsoftware.addapptr.AATKit;
import com.intentsoftware.addapptr.AdNetwork;
import com.intentsoftware.addapptr.PlacementSize;
import com.kupfwerk.android.debugging.DebugLog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Banner controller that switches between a 320x50 and a 300x250 AATKit banner
 * 
 *
 */
public class AATKitController {
    /**
     * One container is reused for whichever placement view is current, so callers hold a single
     * view across banner swaps.
     */
    private FrameLayout bannerFrame;
    private FrameLayout.LayoutParams layoutParams;

    /**
     * A value of -1 marks a placement that does not exist yet; createPlacements tests for it so
     * each placement is created once.
     */
    private int smallBannerId         = -1;
    private int squareBannerId        = -1;

    /**
     * Records which placement view sits in bannerFrame, so an ad callback knows which view to
     * remove before adding the other; it keeps its value across onPause.
     */
    private ShownBannerType shownBannerType = ShownBannerType.NONE;


    /**
     * CopyOnWriteArrayList lets notifyListeners iterate while listeners are added or cleared,
     * without a ConcurrentModificationException.
     */
    private List<VisibilityListener> listeners;
    
    private Handler handler;
    /**
     * The runnable always reloads the square placement, so both the 30-second refresh and the
     * 5-second retry try the larger banner first.
     */
    private Runnable reloadRunnable;
    
	public void addListener(VisibilityListener listener) {
	    listeners.add(listener);
	}

	public View getBannerView() {
	    return bannerFrame;
	}
	
	 /** Queue a reload for the banner in the corresponding delay. */
    private void scheduleReload(int timeInSeconds) {
        // Converts seconds to milliseconds, so 30 becomes 30000.
        handler.postDelayed(reloadRunnable, timeInSeconds * 1000);
    }
    
    public AATKitController() {
        listeners = new CopyOnWriteArrayList<>();
    }
	
	public void init(Application application) {
        AATKit.initWithoutDebugScreen(application, new PlacementListener());

        disableAdNetworks();

        handler = new Handler();
        reloadRunnable = new Runnable() {
            @Override
            public void run() {
                AATKit.reloadPlacement(squareBannerId);
            }
        };
        
        bannerFrame = new FrameLayout(application.getApplicationContext());

        // WRAP_CONTENT with CENTER gravity keeps either banner size centred in the frame.
        layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }
	
	public void onPause(Activity activity) {
	    DebugLog.i(this, "AATKIT - Cleaning up");
	    AATKit.onActivityPause(activity);
        // Dropping the queued reload stops a placement reload from firing while the activity is
        // paused.
        handler.removeCallbacks(reloadRunnable);
        bannerFrame.removeAllViews();
        // Every listener is removed here, so a listener added before a pause hears nothing after
        // it unless it is added again.
        listeners.clear();
	}

	public void onResume(Activity activity) {
	    AATKit.onActivityResume(activity);
	}
	

	public void createPlacements(String placementPrefix) {
	    // each placement is created only once
	    if (smallBannerId == -1) {
	        // The placement name is the prefix plus a fixed suffix; for example, prefix "home"
	        // gives "home_Banner320x50".
	        smallBannerId = AATKit.createPlacement(placementPrefix + "_Banner320x50", PlacementSize.Banner320x53);
	        DebugLog.i(this, "AATKIT - Create small banner id = " + smallBannerId);
	    }
	    if (squareBannerId == -1) {
	        squareBannerId = AATKit.createPlacement(placementPrefix + "_Banner300x250", PlacementSize.Banner300x250);
	        DebugLog.i(this, "AATKIT - Create square banner id= " + squareBannerId);
	    }

	    // This runs on every call, even when both placements already exist, so each call starts a
	    // fresh square reload.
	    showBanner();
	}

	private void showBanner() {
	    DebugLog.i(this, "AATKIT - Reload square banner id = " + squareBannerId);
	    // The square banner is always requested first; if AATKit reports no ad, aatkitNoAd falls
	    // back to the small placement.
	    AATKit.reloadPlacement(squareBannerId);

	    // onPause empties the frame but keeps shownBannerType, so this puts back the view of the
	    // last shown type; with NONE, listeners are told the banner is hidden.
	    switch (shownBannerType) {
            case SQUARE:
                bannerFrame.addView(AATKit.getPlacementView(squareBannerId), layoutParams);
                break;
            case SMALL:
                bannerFrame.addView(AATKit.getPlacementView(smallBannerId), layoutParams);
                break;
            case NONE:
                notifyListeners(false);
                break;
        }

	    bannerFrame.refreshDrawableState();
	}

	private void notifyListeners(boolean visible) {
        for (VisibilityListener listener : listeners) {
            listener.onVisibilityChanged(visible);
        }
	}
	
	/**
	 * Turns off eight networks before any placement is created.
	 */
	private void disableAdNetworks() {
        AATKit.setNetworkEnabled(AdNetwork.ADCOLONY, false);
        AATKit.setNetworkEnabled(AdNetwork.APPLOVIN, false);
        AATKit.setNetworkEnabled(AdNetwork.RALDERIO, false);
        AATKit.setNetworkEnabled(AdNetwork.EMPTY, false);
        AATKit.setNetworkEnabled(AdNetwork.FACEBOOK, false);
        AATKit.setNetworkEnabled(AdNetwork.LOOPME, false);
        AATKit.setNetworkEnabled(AdNetwork.MDOTM, false);
        AATKit.setNetworkEnabled(AdNetwork.UNITYADS, false);
	}

	public interface VisibilityListener {
        public void onVisibilityChanged(boolean visible);
    }
	
	private class PlacementListener extends AATKitAdListener {
		@Override
		public void aatkitHaveAd(int placementId) {
		    DebugLog.i(this, "AATKIT - Ad for placement id = " + placementId);
			// If a square ad arrives while the small view is shown, the small view is removed
			// before the square one is added. Nothing changes when the shown type already matches.
			if (placementId == squareBannerId) {
			    if (shownBannerType != ShownBannerType.SQUARE) {
			        if (shownBannerType == ShownBannerType.SMALL) {
			            bannerFrame.removeView(AATKit.getPlacementView(smallBannerId));
			        }
			        shownBannerType = ShownBannerType.SQUARE;
			        bannerFrame.addView(AATKit.getPlacementView(squareBannerId), layoutParams);
                }
			} else if (placementId == smallBannerId) {
			    if (shownBannerType != ShownBannerType.SMALL) {
			        if (shownBannerType == ShownBannerType.SQUARE) {
			            bannerFrame.removeView(AATKit.getPlacementView(squareBannerId));
			        }
			        shownBannerType = ShownBannerType.SMALL;
                    bannerFrame.addView(AATKit.getPlacementView(smallBannerId), layoutParams);
                }
			}

			// This runs after any ad, even for a placement id that matches neither field, and
			// queues a square reload in 30 seconds.
			scheduleReload(30);
            bannerFrame.refreshDrawableState();
			notifyListeners(true);
		}

		@Override
		public void aatkitNoAd(int placementId) {
		    DebugLog.i(this, "AATKIT - No ad for placement id = " + placementId);
			// Fallback chain: a square miss reloads the small placement at once, and a small miss
			// retries the square one after 5 seconds. In both cases listeners hear false.
			if (placementId == squareBannerId) {
			    AATKit.reloadPlacement(smallBannerId);
			} else if (placementId == smallBannerId) {
			    scheduleReload(5);
			}
            notifyListeners(false);
		}
	}
	
	private enum ShownBannerType {SMALL, SQUARE, NONE}
}
