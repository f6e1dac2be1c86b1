/*
 * Tells the wrapper's native ad view it has been placed in a list view, then resumes it.
 */
package com.ralderio.sdk;

/**
 * Runnable for resuming the ad. 
 */
class CvAdColonyInlineViewResumeRunnable implements Runnable {
	CvAdColonyInlineViewWrapper wrapper;
	
	public void run() {
		wrapper.nativeAdView.notifyAddedToListView();
		wrapper.nativeAdView.resume();
	}
}
