/*
 * Adapts an AdColony native (inline) ad view to the SDK's ad view interface. initialize builds the
 * view from the zone id, activity and width. It then either reports the load to the listener on
 * the UI thread, or reports failure through the failure listener and calls clear. Fields read from
 * SDK callbacks and the UI thread are guarded by this object's lock, and clear destroys the view,
 * so work that runs later must re-read the view and cope with null. Expand, collapse and
 * orientation calls do nothing or return null.
 */
package com.ralderio.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ralderio.sdk.adview.AdViewWrapper;
import com.ralderio.sdk.adview.AdViewWrapperListener;
import com.ralderio.sdk.adview.ExpandProperties;
import com.ralderio.sdk.adview.ExpandedAdWrapperListener;
import com.ralderio.sdk.adview.OrientationProperties;
import com.jirbo.adcolony.AdColonyNativeAdListener;
import com.jirbo.adcolony.AdColonyNativeAdMutedListener;
import com.jirbo.adcolony.AdColonyNativeAdView;

/**
 * Wrapper class for wrapping AdColony SDK's {@link AdColonyNativeAdView} class 
 * into the SDK's {@link AdViewWrapper} interface.
 * 
 */
public class CvAdColonyInlineViewWrapper implements AdViewWrapper {
	private CvContext context; 
	private Listener failureListener;
	Logger.log log;
	AdColonyNativeAdView nativeAdView;
	AdViewWrapperListener listener;
	private String zoneId;
	private String spaceId;
	private boolean muteRequested;
	/**
	 * Shared by all instances: the last mute state reported by any AdColony ad view, combined with
	 * muteRequested when a view finishes loading.
	 */
	private static boolean mutedByAd = false;
	private Activity activity;
	private int width;
	private int height;
	/**
	 * Set when AdColony reports the ad started; the next finish callback clears it instead of
	 * closing the listener.
	 */
	private boolean started;
	
	/**
	 * Clear fields.
	 */
	public void clear() {
		synchronized (this) {
			width = 0;
			height = 0;
			
			if (nativeAdView != null) {
				nativeAdView.destroy();
				nativeAdView = null;
			}
			
			listener = null;
			failureListener = null;
		}
	}
	
	interface Listener {
		void onLoadFailed(String spaceId, String zoneId, AdViewWrapperListener _listener);
	}

	@Override
	public View getView() {
		synchronized (this) {
			return nativeAdView;
		}
	}
	
	@Override
	public Context getContext() {
		return context;
	}
	
	@Override
	public void removeExpandedAdWrapperListener(ExpandedAdWrapperListener listener) {
		
	}
	
	@Override
	public void setExpandedAdWrapperListener(ExpandedAdWrapperListener listener) {
		
	}

	@Override
	public void collapse() {
		
	}
	
	@Override
	public ExpandProperties getExpandProperties() {
		return null;
	}
	
	@Override
	public OrientationProperties getOrientationProperties() {
		return null;
	}

	final void initialize() {
		// A view needs both a zone id and an activity. Without them the failure listener is told
		// first, while listener is still set, and only then are the fields cleared.
		if (zoneId == null || activity == null) {
			log.error("ZONE ID OR ACTIVITY IS EMPTY!");
			if (null != failureListener) {
				failureListener.onLoadFailed(spaceId, zoneId, listener);
			}
			
			clear();
			return;
		}
		
		final AdColonyNativeAdListener adColonyListener = new AdColonyNativeAdListener() {
			@Override
			public void onAdColonyNativeAdFinished(final boolean finished, final AdColonyNativeAdView view) {
				log.error("AD COLONY INLINE DONE", finished);
				synchronized (CvAdColonyInlineViewWrapper.this) {
					// A finish after a recorded start only resets the flag; a finish with no start
					// before it closes the ad through the listener.
					if (started) {
						started = false;
					} else {
						if (listener != null) {
							listener.close();
						}
					}
				}
			}

			@Override
			public void onAdColonyNativeAdStarted(boolean started, AdColonyNativeAdView view) {
				synchronized (CvAdColonyInlineViewWrapper.this) {
					CvAdColonyInlineViewWrapper.this.started = true;
				}
			}
		};
		
		final AdColonyNativeAdMutedListener muteListener = new AdColonyNativeAdMutedListener() {
			@Override
			public void onAdColonyNativeAdMuted(final AdColonyNativeAdView view, final boolean muted) {
				log.error("AD COLONY INLINE MUTE CHANGE", muted);
				CvAdColonyInlineViewWrapper.mutedByAd = muted;
			}
		};
		
		synchronized (this) {
			log.error("Creating ad view with " + zoneId + " and width " + width);
			nativeAdView = new AdColonyNativeAdView(activity, zoneId, width).withListener(adColonyListener).withMutedListener(muteListener);
		}
		
		nativeAdView.prepareForListView();
		
		if (nativeAdView.isReady()) {
			log.error("AD COLONY INLINE isReady() -> OK");
			CvViewHelper.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					log.error("AD COLONY INLINE FINISH LOADING");
					final AdColonyNativeAdView adView;
					// Re-read under the lock because clear may have destroyed and nulled the view
					// before this runnable ran.
					synchronized (CvAdColonyInlineViewWrapper.this) {
						adView = nativeAdView;
					}
					if (adView == null) {
						return;
					}
					adView.setMuted(mutedByAd || muteRequested);
	
					synchronized (CvAdColonyInlineViewWrapper.this) {
						// The requested width is replaced by the size the loaded ad reports.
						width = adView.getNativeAdWidth();
						height = adView.getNativeAdHeight() ;
					}
					
					final AdViewWrapperListener _listener = listener;
					if (_listener != null) {
						_listener.onAdLoaded();
					}
				}
			});
		} else {
			log.error("AD COLONY INLINE isReady() RETURNED FALSE!");
			if (null != failureListener) {
				failureListener.onLoadFailed(spaceId, zoneId, listener);
			}
			
			clear();
		}
	}
	
}
