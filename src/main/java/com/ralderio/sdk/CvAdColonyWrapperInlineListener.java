/*
 * Forwards an inline ad view's load failure to the wrapper's onZoneFailed, passing the ad view
 * listener and no interstitial listener.
 */
package com.ralderio.sdk;

import com.ralderio.sdk.adview.AdViewWrapperListener;

/**
 * Implements zone failure listener for the {@link CvAdColonyInlineViewWrapper}.
 */
class CvAdColonyWrapperInlineListener implements CvAdColonyInlineViewWrapper.Listener {
	CvAdColonyWrapper wrapper;
	
	@Override
	public void onLoadFailed(String spaceId, String zoneId, AdViewWrapperListener listener) {
		wrapper.onZoneFailed(spaceId, zoneId, listener, null);
	}	
}
