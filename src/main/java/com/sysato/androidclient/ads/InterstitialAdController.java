/*
 * Limits how often full-screen ads are requested and keeps an optional cached interstitial. showAd
 * asks the AdController for a prestitial or interstitial unless one was handed off within the last
 * minute, and it records the hand-off time in cacheStatus. A dismissal resets that status, so the
 * next request can go through at once. showCachedAd shows cachedAd if it is younger than fifteen
 * minutes and clears it either way. Listeners are kept in a synchronized list.
 */
package com.sysato.androidclient.ads;

import android.text.format.DateUtils;
import android.util.Pair;

import com.google.android.gms.ads.InterstitialAd;
import com.kupfwerk.android.debugging.DebugLog;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class InterstitialAdController {

    private final AdController adController;
    private final LoadListener loadListener;
    private final List<AdController.AdEventListener> listeners;
    private final DismissListener dismissListener;
    private Pair<Long, InterstitialAd> cachedAd;
    private Pair<Long, Boolean> cacheStatus;

    public InterstitialAdController(AdController adController) {
        this.adController = adController;
        this.loadListener = new LoadListener();
        this.listeners = Collections.synchronizedList(new LinkedList<AdController.AdEventListener>());
        this.dismissListener = new DismissListener();
    }

    public void addListener(AdController.AdEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns false without contacting the controller while an earlier ad still counts as showing.
     * Prestitial requests are retagged with the SplashScreen unit type before hand-off.
     */
    public boolean showAd(AdRequest adRequest, boolean prestitial) {
        boolean adShown = false;

        if (!isAdShowing()) {
            if (prestitial) {
                DebugLog.debug(this, "Need to show Prestitial-Ad.");
                adRequest.setAdUnitIdType(AdController.AdUnitIdType.SplashScreen);
                adShown = adController.showPrestitial(adRequest, loadListener, dismissListener);
            } else {
                DebugLog.debug(this, "Need to show Interstitial-Ad.");
                adShown = adController.showInterstitial(adRequest, loadListener, dismissListener);
            }

            if (adShown) {
                markShown();
            }
        }

        return adShown;
    }

    public void removeListener(AdController.AdEventListener listener) {
        // Removes every entry equal to listener, not only the first.
        Iterator<AdController.AdEventListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(listener)) {
                iterator.remove();
            }
        }
    }

    /**
     * After a cached ad is shown, the showing mark is cleared so showAd is not blocked. Example:
     * an ad cached 14 minutes ago is shown, and one cached 16 minutes ago is dropped without being
     * shown.
     */
    public boolean showCachedAd() {
        boolean adShown = false;

        if (cachedAd != null && cachedAd.first != null && cachedAd.second != null) {
            // cached interstitials expire after 15 minutes
            final long expiryTime = 15 * DateUtils.MINUTE_IN_MILLIS;

            if (System.currentTimeMillis() - cachedAd.first < expiryTime) {
                DebugLog.debug(this, "Show Interstitial from cache.");
                cachedAd.second.show();
                adShown = true;
                markNotShown();
            }

            cachedAd = null;
        }

        return adShown;
    }

    /**
     * Example: if an ad was marked shown 30 seconds ago, this returns true. If it was marked 90
     * seconds ago, it returns false, so a new request is allowed even though no dismissal arrived.
     */
    private boolean isAdShowing() {

        boolean adShowing = false;

        if (cacheStatus != null && cacheStatus.first != null && cacheStatus.second != null) {
            adShowing = cacheStatus.second;

            if (adShowing) {

                // a requested ad counts as showing for one minute
                adShowing = cacheStatus.first >= System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS;
            }
        }

        return adShowing;
    }

    private void markNotShown() {
        cacheStatus = new Pair<>(System.currentTimeMillis(), false);
    }

    private void markShown() {
        cacheStatus = new Pair<>(System.currentTimeMillis(), true);
    }

    /**
     * Empty listener passed to the AdController for load events.
     */
    private class LoadListener implements AdController.AdEventListener {
    }

    /**
     * Clears the showing mark so showAd can request again before the one-minute window ends.
     */
    private class DismissListener implements AdController.AdFailureListener {
        @Override
        public void onDismissed() {
            markNotShown();
        }
    }
}
