/*
 * Adapts a single shared CvAdColonyWrapper to the mediation Adapter contract. init registers that
 * wrapper with CvAdColony and attaches a reward listener. configure feeds it settings and reads
 * the enableMediation switch, and isReady and canMediate ask it whether the mediator's ad space
 * can serve. loadInline and loadInterstitial look up the zone id for the ad space and build the
 * matching ad object. For incentivized interstitials, loadInterstitial stores a rewardCompletion
 * runnable that the reward listener runs once AdColony reports a successful reward.
 */
package com.ralderio.sdk;

import android.app.Activity;

import com.ralderio.sdk.mediation.Adapter;
import com.ralderio.sdk.mediation.InlineAdWrapper;
import com.ralderio.sdk.mediation.InterstitialAdWrapper;
import com.ralderio.sdk.mediation.Mediator;
import com.ralderio.sdk.mediation.ValueExchangeCompletion;
import com.jirbo.adcolony.AdColonyV4VCReward;

import org.json.JSONObject;

public class AdColonyAdapter implements Adapter {

    private static final Logger.log LOG = Logger.getLogger("Lifecycle.AdColony");

    /**
     * One wrapper instance shared with every inline and interstitial object this adapter creates,
     * so zone state and readiness are common to all of them.
     */
    private final CvAdColonyWrapper wrapper = new CvAdColonyWrapper();
    /**
     * Written only by loadInterstitial for incentivized spaces and read by the reward listener;
     * each such load replaces the previous value, and it stays set after it runs.
     */
    private Runnable rewardCompletion = null;
    /**
     * Starts true and keeps that value unless configure supplies enableMediation; when false,
     * canMediate accepts only incentivized spaces.
     */
    private boolean mediationEnabled = true;


    @Override
    public void init(final Activity activity) {
        LOG.info("Initializing ad colony");
        // The wrapper is registered with CvAdColony before it is initialized and before its reward
        // listener is attached.
        CvAdColony.setWrapper(wrapper);
        wrapper.init(activity);
        wrapper.setRewardListener(new CvAdColonyWrapper.Listener() {
            @Override
            public void onReward(final AdColonyV4VCReward reward) {
                LOG.info("AdColony rewardAmount!", reward.toString(), reward.success());
                // A reward without success is only logged and never reaches rewardCompletion.
                if (reward.success()) {
                    CvViewHelper.runOnUiThread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    // A reward can arrive before any incentivized interstitial has
                                    // been loaded, in which case there is nothing to run.
                                    if (rewardCompletion != null) {
                                        LOG.info("Reward completion from ad colony!");
                                        rewardCompletion.run();
                                    }
                                }
                            },
                            true
                    );

                }
            }
        });
    }

    @Override
    public String name() {
        return Adapter.Info.ADCOLONY.toString();
    }
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void configure(JSONObject config) {
        SimpleJSON sjc = new SimpleJSON(config);
        // If the key is absent, the current value is kept, so repeated configure calls without it
        // leave the flag alone.
        mediationEnabled = sjc.getBoolean("enableMediation", mediationEnabled);
        LOG.info("mediationEnabled", mediationEnabled, "got ad colony config " + sjc.toString());
        wrapper.configure(sjc);
    }

    @Override
    public boolean isReady(Mediator mediator) {
        return wrapper.isAdReady(mediator.getAdSpaceId(), mediator.getReadinessOption());
    }

    @Override
    public boolean canMediate(Mediator mediator) {
        LOG.info("can mediate --> ", isReady(mediator), mediator.isIncentivized() || mediationEnabled);
        // Example: with mediationEnabled false, a ready non-incentivized space gives false, while
        // a ready incentivized space gives true; a space that is not ready is always false.
        return isReady(mediator) && (mediator.isIncentivized() || mediationEnabled);
    }

    @Override
    public void loadInline(Mediator mediator) {
        // The zone id may be null; load then fails through the mediator rather than throwing here.
        InlineAdWrapper wrapper = new AdColonyWrapperInline(mediator, this.wrapper.getZoneId(mediator.getAdSpaceId()), this, this.wrapper);
        AdColonyWrapperInline adColonyWrapperInline = (AdColonyWrapperInline)wrapper;
        adColonyWrapperInline.load();
    }

    @Override
    public void loadInterstitial(Mediator mediator) {

        // Assumes the mediator is a CvMediator; any other implementation causes a
        // ClassCastException.
        final CvMediator cvMediator = (CvMediator)mediator;
        InterstitialAdWrapper wrapper = new AdColonyWrapperInterstitial(mediator, this.wrapper.getZoneId(mediator.getAdSpaceId()), this, this.wrapper);
        final AdColonyWrapperInterstitial adColonyWrapperInterstitial = (AdColonyWrapperInterstitial)wrapper;

        // Non-incentivized loads leave any earlier rewardCompletion in place.
        if (cvMediator.isIncentivized()) {
            final ValueExchangeCompletion completion = cvMediator.getValueExchangeCompletion();
            rewardCompletion = new Runnable() {
                @Override
                public void run() {
                    LOG.info("Calling completion with", cvMediator.getAdSpaceId(), "adcolony", "interstitial wrapper", completion);
                    // The completion receives the ad space id, this adapter and the interstitial
                    // built just above.
                    completion.onComplete(cvMediator.getAdSpaceId(), AdColonyAdapter.this, adColonyWrapperInterstitial);
                }
            };
        }

        adColonyWrapperInterstitial.load();

    }

}
