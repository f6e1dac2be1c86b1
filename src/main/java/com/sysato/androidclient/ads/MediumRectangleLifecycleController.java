/*
 * Manages one medium-rectangle ad slot over a screen's lifecycle. loadAd cancels the previous
 * request, stores the new request and callback, and asks the AdController either at once or after
 * 500 ms on the Handler. The listener stores the resulting PublisherAdView and passes any non-null
 * view to the callback. onPause cancels pending work and pauses the view, and onDestroy destroys
 * it.
 */
package com.sysato.androidclient.ads;

import android.os.Handler;
import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import javax.inject.Inject;

public class MediumRectangleLifecycleController {

    private final Handler handler;
    private final AdController adController;
    private AdViewCallback viewCallback;
    private AdRequest adRequest;
    private PublisherAdView adView;
    private final DelayedLoader delayedLoader;

    @Inject
    public MediumRectangleLifecycleController(AdController adController) {

        this.adController = adController;
        // Needs a Looper on the constructing thread; delayed loads run on that thread.
        this.handler = new Handler();
        this.delayedLoader = new DelayedLoader();
    }

    public void loadAd(AdRequest adRequest, AdViewCallback viewCallback, boolean delayed) {
        cancelPendingAd();

        this.viewCallback = viewCallback;
        this.adRequest = adRequest;

        if (delayed) {
            handler.postDelayed(delayedLoader, 500L);
        } else {
            adController.loadMediumRectangle(adRequest, new AdViewListener());
        }
    }

    public void onDestroy() {
        destroyAdView();
    }

    public void onPause() {
        cancelPendingAd();

        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Removes a queued delayed load and cancels the request in the AdController. Clearing
     * adRequest also makes a DelayedLoader that runs anyway do nothing.
     */
    public void cancelPendingAd() {
        handler.removeCallbacks(delayedLoader);

        if (adRequest != null) {
            adController.cancelAd(adRequest);
            adRequest = null;
        }
    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }

    public interface AdViewCallback {
        public void onAdViewReady(View adView);
    }

    private class DelayedLoader implements Runnable {
        @Override
        public void run() {
            // Null when cancelPendingAd ran after the load was posted.
            if (adRequest != null) {
                adController.loadMediumRectangle(adRequest, new AdViewListener());
            }
        }
    }

    private class AdViewListener implements AdController.AdViewLoadListener {
        @Override
        public void onAdLoaded(View adView, boolean success) {
            // Stored even when null or unsuccessful, so onPause and onDestroy act on the latest
            // result. The previous view is destroyed only when a new view replaces it on screen.
            if (adView != null && MediumRectangleLifecycleController.this.adView != adView) {
                destroyAdView();
            }
            MediumRectangleLifecycleController.this.adView = (PublisherAdView) adView;

            // viewCallback is kept across cancelPendingAd and is replaced only by the next loadAd.
            if (adView != null && viewCallback != null) {
                viewCallback.onAdViewReady(adView);
            }
        }
    }
}
