/*
 * Loads an interstitial ad and shows it as soon as the ad SDK reports it loaded, and reports
 * refusals and load failures to an optional failure listener. load checks the task, and showAd
 * then applies the display limit from shouldShowAd. showAd builds the request through
 * buildAdRequest and buildExtras, which merge provider extras with request data, and then starts
 * the load. The display limit is a counter and a window start time kept in SharedPreferences, so
 * it persists across instances and restarts.
 */
package com.sysato.androidclient.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;

import com.core42matters.android.profiler.AppIdMissingException;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.content.ActivityVisibilityController;
import com.sysato.androidclient.injection.Injector;

import java.util.List;

import javax.inject.Inject;

public class ShowInterstitialAdJob implements GoogleMobileAdController.AdLoader {

    private final AdController.AdEventListener stateListener;
    private final AdController.AdFailureListener failureListener;
    private final ExtrasProvider extrasProvider;

    /**
     * These fields are package-visible so the inject adapter can assign them, and Injector.inject
     * in the constructor fills them.
     */
    @Inject
    ActivityVisibilityController activityVisibilityController;

    @Inject
    Context context;

    @Inject
    SharedPreferences sharedPreferences;

    /**
     * using this job will initialise and display interstitial ad on load
     *
     * @param extrasProvider  optional provider of additional ad request attributes
     * @param stateListener   optional ad state listener
     * @param failureListener optional listener to get informed if the ad is not shown
     */
    public ShowInterstitialAdJob(ExtrasProvider extrasProvider, AdController.AdEventListener stateListener, AdController.AdFailureListener failureListener) {
        this.extrasProvider = extrasProvider;
        this.stateListener = stateListener;
        this.failureListener = failureListener;
        // Injection runs after the listeners are stored, so every field is set once construction
        // returns.
        Injector.inject(this);
    }

    @Override
    public void load(final AdConfiguration config, final GoogleMobileAdController.AdTask adTask, boolean executeLoad, GoogleMobileAdController.AdRemover adRemover) {
        // The ad is shown only if a live, uncanceled task with a request exists and the caller
        // asked for execution. In any other case the failure is reported and the task is passed to
        // adRemover, including a null task.
        if (adTask != null && !adTask.isCanceled() && adTask.getAdRequest() != null && executeLoad) {
            showAd(config, adTask);
        } else {
            notifyAdFailed();
            adRemover.removeAd(adTask);
        }
    }

    protected void showAd(final AdConfiguration config, final GoogleMobileAdController.AdTask adTask) {
        // The display limit is checked before any SDK object is created, so a refused ad costs no
        // network request.
        if (!shouldShowAd(config)) {
            notifyAdFailed();
        } else {
            try {
                final AdLoadRequest adRequest = adTask.getAdRequest();
                // The ad unit depends on the request's ad type. An AdConfigurationException from
                // this lookup, or from building the request or extras, lands in the catch below.
                final String adUnitId = config.getAdUnitId(adRequest.getAdType());
                final PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(context);
                interstitialAd.setAdUnitId(adUnitId);
                // Load errors reported by the SDK are passed to failureListener.
                interstitialAd.setAdListener(new AdListener() {

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        super.onAdFailedToLoad(errorCode);
                        notifyAdFailed();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // If the SDK calls onAdLoaded while isLoaded is false, nothing is shown
                        // and the failure listener is not called.
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                });

                final PublisherAdRequest publisherAdRequest = buildAdRequest(config, adRequest);
                // A null request means the profiler call threw AppIdMissingException, and it is
                // treated as a failed ad.
                if (publisherAdRequest != null) {
                    interstitialAd.loadAd(publisherAdRequest);
                } else {
                    notifyAdFailed();
                }
            } catch (AdConfigurationException e) {
                notifyAdFailed();
                DebugLog.error(this, e.getMessage(), e);
            }
        }
    }

    /**
     * Wraps the extras bundle as AdMobExtras on a fresh builder and returns the request produced
     * by the profiler call on that builder. AppIdMissingException is logged and turned into a null
     * return rather than propagated.
     */
    public PublisherAdRequest buildAdRequest(AdConfiguration config, AdLoadRequest adLoadRequest) throws AdConfigurationException {
        final AdMobExtras adLoadExtras = new AdMobExtras(buildExtras(config, adLoadRequest));
        final PublisherAdRequest.Builder requestBuilder = new PublisherAdRequest.Builder().addNetworkExtras(adLoadExtras);

        PublisherAdRequest publisherAdRequest = null;
        try {
            publisherAdRequest = com.core42matters.android.profiler.a.a.a(context, requestBuilder);
        } catch (AppIdMissingException e) {
            DebugLog.error(this, e.getMessage(), e);
        }
        return publisherAdRequest;
    }

    /**
     * Builds the extras bundle for the ad request from {@code adRequest} and the attributes
     * of the optional {@code ExtrasProvider}.
     *
     * @param config    The ad config.
     * @param adRequest Ad request structure from which the data is read.
     * @return A bundle that is attached to the ad request.
     */
    Bundle buildExtras(AdConfiguration config, AdLoadRequest adRequest) throws AdConfigurationException {
        // Without a provider, null is passed, so the bundle holds only data from the load request.
        return AdExtras.createBundle(extrasProvider != null ? extrasProvider.getAdExtras(config) : null, adRequest);
    }

    /**
     * A custom-id configuration skips the display limit entirely. A configuration error while
     * reading the limit values suppresses the ad.
     */
    boolean shouldShowAd(AdConfiguration config) {
        boolean show = true;
        if (!config.isCustomIdEnabled()) {
            try {
                show = checkDisplayLimit(config.getCacheTimeout(), config.getInitialDelay());
            } catch (AdConfigurationException e) {
                DebugLog.error(this, e.getMessage(), e);
                show = false;
            }
        }
        return show;
    }

    /**
     * Allows at most inititalDelay displays per cacheInterval milliseconds, counted from the first
     * display in the window. Example with interval 3600000 and inititalDelay 2: the first call
     * resets the window, and the count goes 0 to 1, so the ad shows. A second call within the hour
     * reads 1 and goes to 2, so it shows. A third reads 2 and would go to 3, so it is refused.
     * After the hour the window resets.
     */
    boolean checkDisplayLimit(long cacheInterval, int inititalDelay) {
        boolean show = false;
        long currentTime = System.currentTimeMillis();
        int adsDisplayed;

        // the display counter is reset once the interval since the first display has passed
        if (currentTime - sharedPreferences.getLong("pref_firstDisplayTime", 0L) > cacheInterval) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putLong("pref_firstDisplayTime", currentTime);
            editor.putInt("pref_adsDisplayed", 0);
            editor.apply();
            adsDisplayed = 0;
        } else {
            adsDisplayed = sharedPreferences.getInt("pref_adsDisplayed", 0);
        }

        // The incremented count is stored only when the ad is allowed, so refused calls do not
        // advance the counter.
        if (++adsDisplayed <= inititalDelay) {
            sharedPreferences.edit().putInt("pref_adsDisplayed", adsDisplayed).apply();
            show = true;
        }
        return show;
    }

    private void notifyAdFailed() {
        // The failure listener is optional, so a null listener silently drops the notification.
        if (failureListener != null) failureListener.onAdFailed();
    }

    /**
     * Provides a list of additional attributes that are added to the ad request.
     */
    public interface ExtrasProvider {
        /**
         * Returned pairs are merged into the request extras by AdExtras.createBundle. An
         * AdConfigurationException thrown here makes showAd report the ad as failed.
         */
        List<Pair<String, String>> getAdExtras(AdConfiguration config) throws AdConfigurationException;
    }
}
