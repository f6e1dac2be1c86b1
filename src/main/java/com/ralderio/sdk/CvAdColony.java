/*
 * Holds the one process-wide AdColony wrapper that lifecycle calls are forwarded to. It starts as
 * a do-nothing wrapper, and setWrapper puts one back whenever it is given null, so onPause,
 * onResume and getWrapper never see a null wrapper.
 */
package com.ralderio.sdk;

import android.app.Activity;

/**
 * Utility class which wraps AdColony activity lifecycle methods (it doesn't wrap the actual ads - this is done in the wrapper itself).
 * 
 */
public class CvAdColony {
	private static Wrapper wrapper = new DummyWrapper();
	
	static void onPause() {
		wrapper.onPause();
	}
	
	static void onResume(Activity main) {
		wrapper.onResume(main);
	}
	
	static Wrapper getWrapper() {
		return wrapper;
	}
	
	static void setWrapper(Wrapper w) {
		if (w == null) {
			w = new DummyWrapper();
		}
		wrapper = w;
	}
	
	/**
	 * Placeholder used while no real wrapper is set: lifecycle calls do nothing and every ad
	 * readiness query answers false.
	 */
	private static class DummyWrapper implements Wrapper {
		public void onPause() {
		}
		
		public void onResume(Activity main) {
		}
		
		public boolean isAdReady(int spaceId, boolean verbose) {
			return false;
		}
		
		public boolean isAdReady(String spaceId, boolean verbose) {
			return false;
		}
	}
	
	interface WrapperListener {
		public void onInterstitialStarted();
		public void onInterstitialResult(boolean success);
	}
	
	interface Wrapper {
		void onPause();
		void onResume(Activity main);
		boolean isAdReady(int spaceId, boolean verbose);
		boolean isAdReady(String spaceId, boolean verbose);
	}
}
