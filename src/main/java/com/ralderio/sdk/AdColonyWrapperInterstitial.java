/*
 * Represents an AdColony interstitial for one mediator request. load reports success immediately
 * without checking anything. show asks the shared wrapper to display the ad for the mediator's ad
 * space and translates the wrapper's start and result callbacks into appear, disappear or fail
 * calls on a screen listener. That listener is wrapped from the CvMediator's content options in
 * the constructor, and setMediator wraps it again.
 */
package com.ralderio.sdk;

import com.ralderio.sdk.mediation.Adapter;
import com.ralderio.sdk.mediation.InterstitialAdWrapper;
import com.ralderio.sdk.mediation.Mediator;

public class AdColonyWrapperInterstitial implements InterstitialAdWrapper {

    private Mediator mediator;
    private final String zoneId;
    private final CvAdColonyWrapper wrapper;
    private final AdColonyAdapter adapter;
    private final boolean incentivized;
    /**
     * Converted to an int once at construction for listener callbacks; setMediator does not update
     * it.
     */
    private final int adSpaceId;
    private CvSDK.CvInterstitialListener listener;
    private String error = null;
    private boolean busy = false;


    AdColonyWrapperInterstitial(Mediator mediator, String zoneId, AdColonyAdapter adapter, CvAdColonyWrapper wrapper) {
        this.adapter = adapter;
        this.mediator = mediator;
        this.zoneId = zoneId;
        this.wrapper = wrapper;
        this.adSpaceId = Integer.valueOf(mediator.getAdSpaceId());
        // Cached at construction and returned by isIncentivized, while show reads the mediator's
        // flag again.
        this.incentivized = mediator.isIncentivized();

        // Assumes a CvMediator and wraps its screen listener for callbacks.
        listener = CvInterstitialActivity.wrapListener(((CvMediator) mediator).getContentOptions().screenListener);
    }

    @Override
    public Listener getListener() {
        return null;
    }

    @Override
    public void show() {
        wrapper.showInterstitial(mediator.getAdSpaceId(), new CvAdColony.WrapperListener() {
            @Override
            public void onInterstitialStarted() {
                // Both appear events fire together when the wrapper reports the interstitial
                // started.
                listener.cvInterstitialWillAppear(adSpaceId);
                listener.cvInterstitialDidAppear(adSpaceId);
            }

            @Override
            public void onInterstitialResult(boolean result) {
                // A true result fires the two disappear events; false fires a single failure with
                // code -1 instead.
                if (result) {
                    listener.cvInterstitialWillDisappear(adSpaceId);
                    listener.cvInterstitialDidDisappear(adSpaceId);
                } else {
                    listener.cvInterstitialDidFail(adSpaceId, "Failed to present interstitial ad", -1);
                }
            }
        }, mediator.isIncentivized());
    }

    @Override
    public boolean isError() {
        return error != null;
    }

    @Override
    public String getErrorMessage() {
        return error;
    }

    @Override
    public boolean hasStatusMessage() {
        return false;
    }

    @Override
    public String getStatusMessage() {
        return null;
    }

    @Override
    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void setShouldHandle(final boolean shouldHandle) {
    }

    @Override
    public void setBackgroundColor(int color) {

    }

    @Override
    public boolean isIncentivized() {
        return incentivized;
    }

    @Override
    public void setMediator(Mediator mediator) {
        this.mediator = mediator;
        // Rebuilding the listener sends later callbacks to the new mediator's screen listener;
        // zoneId and adSpaceId keep their constructor values.
        listener = CvInterstitialActivity.wrapListener(((CvMediator) mediator).getContentOptions().screenListener);
    }

    void load() {
        // Reports loaded at once; readiness is not checked here.
        mediator.onAdLoaded(this);
    }

}
