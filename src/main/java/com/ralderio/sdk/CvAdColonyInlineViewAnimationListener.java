/*
 * Reacts only to the end of an animation. It posts work to the UI thread that, while holding the
 * wrapper's lock, tells the wrapper's listener the animation finished if a listener is still set.
 */
package com.ralderio.sdk;

import android.view.animation.Animation;

/**
 * Animation listener that notifies the wrapper's listener when the animation ends.
 */
class CvAdColonyInlineViewAnimationListener implements Animation.AnimationListener {
	CvAdColonyInlineViewWrapper wrapper;

	public void onAnimationEnd(Animation animation) {
		CvViewHelper.runOnUiThread(new Runnable() {
			public void run() {
				synchronized (wrapper) {
					if (wrapper.listener != null) {
						wrapper.listener.onAnimationFinished();
					}
				}
			}
		});
	}
	
	public void onAnimationRepeat(Animation animation) {
		
	}
	
	public void onAnimationStart(Animation animation) {
		
	}
}
