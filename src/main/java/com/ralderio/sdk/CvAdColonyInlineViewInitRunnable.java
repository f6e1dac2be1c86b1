package com.ralderio.sdk;

import android.os.Looper;

/**
 * Runnable that initializes the inline ad view.
 */
class CvAdColonyInlineViewInitRunnable implements Runnable {
	CvAdColonyInlineViewWrapper wrapper;
	
	public void run() {
		// Looper.prepare throws if this thread already has a looper, so it only runs when there is
		// none.
		if (Looper.myLooper() == null) {
			Looper.prepare();
		}
		
		wrapper.log.error("AD COLONY INLINE INITIALIZED");
		wrapper.initialize();
	}
}
