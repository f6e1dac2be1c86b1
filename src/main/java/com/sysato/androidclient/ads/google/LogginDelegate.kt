/*
 * Implements each AATKit.Delegate callback it overrides by logging the event name and, where there
 * is one, the placement id through Timber. Subclasses can then override only the events they care
 * about. @CallSuper obliges such overrides to call super, so the log line is still written. No-ad,
 * showing-empty and unknown-bundle-id events go to error level; all others go to info.
 */
package com.sysato.androidclient.ads.google

import androidx.annotation.CallSuper

import com.intentsoftware.addapptr.AATKit
import com.intentsoftware.addapptr.AATKitReward
import com.intentsoftware.addapptr.BannerPlacementLayout
import com.intentsoftware.addapptr.ad.VASTAdData
import com.sysato.log.Timber

/**
 * Delegate to log every event from the delegate as it is fired.
 */
open class LogginDelegate : AATKit.Delegate {
    @CallSuper
    override fun aatkitNoAd(placementId: Int) {
        Timber.e("aatkitNoAd() | placementId:$placementId")
    }

    @CallSuper
    override fun aatkitHaveAd(placementId: Int) {
        Timber.i(false, "aatkitHaveAd() | placementId:$placementId")
    }

    /**
     * Only the placement id is logged; the VAST data object, which may be null, is ignored.
     */
    @CallSuper
    override fun aatkitHaveVASTAd(placementId: Int, data: VASTAdData?) {
        Timber.i(false, "aatkitHaveVASTAd() | placementId:$placementId")
    }

    @CallSuper
    override fun aatkitShowingEmpty(placementId: Int) {
        Timber.e("aatkitShowingEmpty() | placementId:$placementId")
    }

    @CallSuper
    override fun aatkitUnknownBundleId() {
        Timber.e("aatkitUnknownBundleId()")
    }

    /**
     * The reward object is not logged, so reward details must be read in a subclass override.
     */
    @CallSuper
    override fun aatkitUserEarnedIncentive(placementId: Int, aatKitReward: AATKitReward?) {
        Timber.i(false, "aatkitUserEarnedIncentive() | placementId:$placementId")
    }

    /**
     * Records whether the ad rules came from the server or from another source, as reported by the
     * flag.
     */
    @CallSuper
    override fun aatkitObtainedAdRules(fromTheServer: Boolean) {
        Timber.i(false, "aatkitObtainedAdRules() - fromTheServer: $fromTheServer")
    }

    @CallSuper
    override fun aatkitPauseForAd(placementId: Int) {
        Timber.i(false, "aatkitPauseForAd() | placementId:$placementId")
    }

    @CallSuper
    override fun aatkitResumeAfterAd(placementId: Int) {
        Timber.i(false, "aatkitResumeAfterAd() | placementId:$placementId")
    }

    /**
     * The banner view is not used here; subclasses receive it through their own override.
     */
    @CallSuper
    override fun aatkitHaveAdForPlacementWithBannerView(placementId: Int, bannerView: BannerPlacementLayout?) {
        Timber.i(false, "aatkitHaveAdForPlacementWithBannerView() | placementId:$placementId")
    }
}
