/*
 * Per-activity ad coordinator. The activity forwards its lifecycle calls, which are passed on to
 * AdController. Ad requests go to AdController either at once or 500 ms later through a Handler,
 * and only the latest request stays pending. showInterstitial decides whether an interstitial is
 * shown, using a flag that survives recreation through onSaveInstanceState. Whether the app was
 * opened from the launcher is worked out once, at construction.
 */
package com.sysato.androidclient.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.BaseActivity;
import com.sysato.androidclient.injection.Injector;

import javax.inject.Inject;

/**
 * An {@link AdRequestUIController} is bound to an activity. Activities should correctly forward
 * their lifecycle callback methods to the corresponding method of this instance.
 *
 */
public class AdRequestUIController {
    /**
     * The bundle key is built from the canonical class name so it does not clash with other keys
     * in the saved state.
     */
    private static final String STATE_SHOWED_INTERSTITIAL = AdRequestUIController.class.getCanonicalName() + ".showed_interstitial";

    @Inject
    AdController adController;

    @Inject
    InterstitialAdController interstitialAdController;

    /**
     * The pending request, kept so cancelPendingRequest can cancel it; ShowAdTask loads whatever
     * this holds when it runs.
     */
    private AdLoadRequest listener;
    private final Handler handler;
    private final ShowAdTask loadTask;
    private boolean showedInterstitial;
    private final boolean launchedFromLauncher;

    private boolean adsSuppressed;

    public AdRequestUIController(Intent intent, Bundle savedInstanceState) {
        Injector.inject(this);

        handler = new Handler();
        loadTask = new ShowAdTask();

        showedInterstitial = false;

        if (savedInstanceState != null) {
            // A restored flag carries over an earlier interstitial, so recreating the activity
            // does not trigger a new showAd.
            showedInterstitial = savedInstanceState.getBoolean(STATE_SHOWED_INTERSTITIAL, false);
        }

        // True only for a fresh start, with no saved state, ACTION_MAIN and CATEGORY_LAUNCHER.
        launchedFromLauncher = isLauncherIntent(intent, savedInstanceState);
    }

    public void requestAd(AdLoadRequest listener, boolean withDelay) {
        // Drops any queued delayed load and cancels the previous request before the new one
        // replaces it.
        cancelPendingRequest();
        setListener(listener);
        if (withDelay) {
            handler.postDelayed(loadTask, 500);
        } else {
            this.adController.loadAd(listener);
        }
    }

    public void requestAd(BaseActivity activity, boolean withDelay) {
        requestAd(AdLoadRequest.create(activity, AdController.AdUnitIdType.Other), withDelay);
    }

    /**
     * A cached ad is shown first. Otherwise, if an interstitial was already shown, the listener is
     * removed and nothing happens. Otherwise showAd runs once. The return value is true only on
     * the showAd path, so a shown cached ad still returns false. For example, a first call with no
     * cached ad tries showAd, and a second call with no cached ad does nothing.
     */
    public boolean showInterstitial(AdLoadRequest listener, AdController.AdEventListener adListener) {
        boolean showed = false;

        if (adsSuppressed) {
            DebugLog.d(this, "Suppressed Prestitial/Interstitial-Ad.");
        } else {
            interstitialAdController.addListener(adListener);
            if (interstitialAdController.showCachedAd()) {
                showedInterstitial = true;
            } else if (showedInterstitial) {
                interstitialAdController.removeListener(adListener);
            } else {
                showed = interstitialAdController.showAd(listener, launchedFromLauncher);

                if (!showed) {
                    interstitialAdController.removeListener(adListener);
                }
                showedInterstitial = true;
            }
        }

        return showed;
    }

    public void onActivityCreate(BaseActivity activity) {
        adController.onActivityCreate(activity);
    }

    public void onActivityResume(BaseActivity activity) {
        adController.onActivityResume(activity);
    }

    public void onActivityPause(BaseActivity activity) {
        adController.onActivityPause(activity);
    }

    public void onSaveInstanceState(Bundle outState) {
        // Stores the flag under the key read back in the constructor.
        outState.putBoolean(STATE_SHOWED_INTERSTITIAL, showedInterstitial);
    }

    public void onActivityDestroy(BaseActivity activity) {
        adController.onActivityDestroy(activity);
    }

    public void release() {
        cancelPendingRequest();
    }

    public void cancelPendingRequest() {
        // Removing the callback stops a delayed load from firing after cancellation.
        handler.removeCallbacks(loadTask);
        if (listener != null) {
            adController.cancelRequest(listener);
            listener = null;
        }
    }

    /**
     * By default, there are no ads suppressed. Setting this to true will cause prestitial/interstitial ads to be suppressed
     */
    public void setAdsSuppressed(boolean adsSuppressed) {
        this.adsSuppressed = adsSuppressed;
    }

    private boolean isLauncherIntent(Intent intent, Bundle savedInstanceState) {
        // Each check runs only if the previous one passed, so a null intent or null categories
        // gives false without an exception.
        return savedInstanceState == null
                && intent != null
                && Intent.ACTION_MAIN.equals(intent.getAction())
                && intent.getCategories() != null
                && intent.getCategories().contains(Intent.CATEGORY_LAUNCHER);
    }

    private void setListener(AdLoadRequest listener) {
        this.listener = listener;
    }

    private class ShowAdTask implements Runnable {
        @Override
        public void run() {
            // Loads the listener field as it is when the 500 ms delay ends.
            adController.loadAd(listener);
        }
    }
}
