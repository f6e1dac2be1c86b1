package com.sysato.androidclient.ads;

import com.intentsoftware.addapptr.AATKit;
import com.intentsoftware.addapptr.AATKitReward;
import com.intentsoftware.addapptr.BannerPlacementLayout;
import com.intentsoftware.addapptr.ad.VASTAdData;

/**
 * AATKit delegate whose callbacks do nothing; subclasses override only the ones they handle.
 */
public abstract class AATKitAdListener implements AATKit.Delegate {

    @Override
    public void aatkitHaveAd(int placementId) {
    }

    @Override
    public void aatkitNoAd(int placementId) {
    }

    @Override
    public void aatkitPauseForAd(int placementId) {
    }

    @Override
    public void aatkitResumeAfterAd(int placementId) {
    }

    @Override
    public void aatkitShowingEmpty(int placementId) {
    }

    @Override
    public void aatkitUserEarnedIncentive(int placementId, AATKitReward aatKitReward) {
    }

    @Override
    public void aatkitObtainedAdRules(boolean fromTheServer) {
    }

    @Override
    public void aatkitUnknownBundleId() {
    }

    @Override
    public void aatkitHaveAdForPlacementWithBannerView(int placementId, BannerPlacementLayout bannerView) {
    }

    @Override
    public void aatkitHaveVASTAd(int placementId, VASTAdData data) {
    }
}
