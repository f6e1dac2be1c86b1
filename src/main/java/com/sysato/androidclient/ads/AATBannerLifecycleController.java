package com.sysato.androidclient.ads;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import javax.inject.Inject;

/**
 * Class that takes care of managing the lifecycle callbacks
 *
 */
public class AATBannerLifecycleController {
	private final AdController adController;
	private final Handler handler;
	private final LoadTask loadTask;

	private AdLoadRequest adUnit;
	private BannerListener listener;
	private View bannerView;

	@Inject
	public AATBannerLifecycleController(AdController adController) {
		this.adController = adController;

		handler = new Handler();
		loadTask = new LoadTask();
	}

	/**
	 * Request a banner to be loaded.
	 * 
	 * If you set a delay request the actual loading is delayed.
	 * 
	 * @param listener receives the loaded banner and its visibility changes
	 * @param delay set to true to delay loading of banner
	 */
	public void loadBanner(BannerListener listener, boolean delay) {
		// Cancelling first drops any pending delayed load and the previous request, so only one
		// banner request is outstanding per controller.
		cancelLoad();
		this.listener = listener;

		adUnit = AdLoadRequest.createBannerRequest();

		if (delay) {
			// LoadTask reads adUnit when it fires, so a cancelLoad within these 500 ms clears
			// adUnit and the task then loads nothing.
			handler.postDelayed(loadTask, 500);
		} else {
			adController.loadBanner(adUnit, new ForwardingBannerListener());
		}
	}

	/**
	 * Notify the current lifecycle controller of a Android-OS onDestroy call
	 */
	public void onDestroy() {
		clearBannerView();
	}

	/**
	 * Notify the current lifecycle controller of a Android-OS onPause call
	 */
	public void onPause(Activity activity) {
		// A delayed load still queued must not fire while the activity is paused.
		cancelLoad();

		AATKitController aatKit = adController.getAATKitController();
		if (aatKit != null) {
			aatKit.onPause(activity);
		}
	}

	/**
	 * Notify the current lifecycle controller of a Android-OS onResume call
	 */
	public void onResume(Activity activity) {
		AATKitController aatKit = adController.getAATKitController();
		if (aatKit != null) {
			aatKit.onResume(activity);
		}
	}


	/**
	 * Cancel any loading of the current banner
	 */
	public void cancelLoad() {
		handler.removeCallbacks(loadTask);
		if (adUnit != null) {
			adController.cancelRequest(adUnit);
			adUnit = null;
		}
	}

	private void clearBannerView() {
		if (bannerView != null) {
			bannerView = null;
		}
	}

	/**
	 * Does nothing if cancelLoad cleared adUnit before the delay elapsed.
	 */
	private class LoadTask implements Runnable {
		@Override
		public void run() {
			if (adUnit != null) {
				adController.loadBanner(adUnit, new ForwardingBannerListener());
			}
		}
	}

	/**
	 * Forwards to the listener current at callback time, which may be newer than the one passed
	 * with the request.
	 */
	private class ForwardingBannerListener implements BannerListener {
		@Override
		public void onBannerLoaded(View bannerView) {
			// Keeps the last loaded view so onDestroy can drop the reference.
			AATBannerLifecycleController.this.bannerView = bannerView;

			if (listener != null) {
				listener.onBannerLoaded(bannerView);
			}
		}

		@Override
		public void onBannerVisibilityChanged(boolean visible, View bannerView) {
			if (listener != null) {
				listener.onBannerVisibilityChanged(visible, bannerView);
			}
		}
	}


	public interface BannerListener {
		void onBannerLoaded(View bannerView);
		void onBannerVisibilityChanged(boolean visible, View bannerView);
	}
}
