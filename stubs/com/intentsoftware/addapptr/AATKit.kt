// Stand-in for the AATKit ad mediation SDK (com.intentsoftware.addapptr, not on Maven Central):
// it loads no ad. Placements are empty views, and every reload reports "no ad" to the delegate.
package com.intentsoftware.addapptr

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.intentsoftware.addapptr.ad.VASTAdData

object AATKit {

    private var application: Application? = null
    private var delegate: Delegate? = null

    /** Placement names; a placement's id is its index. */
    private val placementNames = ArrayList<String>()
    private val placementViews = HashMap<Int, View>()

    @JvmStatic
    fun initWithoutDebugScreen(application: Application, delegate: Delegate) {
        this.application = application
        this.delegate = delegate
    }

    /** No ad network is present, so there is nothing to switch on or off. */
    @JvmStatic
    fun setNetworkEnabled(network: AdNetwork, enabled: Boolean) {
    }

    /** The id of the placement with this name, created on first use. */
    @JvmStatic
    fun createPlacement(name: String, size: PlacementSize): Int {
        if (name !in placementNames) placementNames.add(name)
        return placementNames.indexOf(name)
    }

    /** The placement's view; it stays empty. */
    @JvmStatic
    fun getPlacementView(placementId: Int): View = placementViews.getOrPut(placementId) {
        FrameLayout(checkNotNull(application) { "AATKit is not initialised" })
    }

    /** Reports "no ad" for a known placement to the delegate on the main thread. */
    @JvmStatic
    fun reloadPlacement(placementId: Int): Boolean {
        val listener = delegate
        if (listener == null || placementId !in placementNames.indices) return false
        Handler(Looper.getMainLooper()).post { listener.aatkitNoAd(placementId) }
        return true
    }

    /** No ad is shown, so an activity's pause and resume need no handling. */
    @JvmStatic
    fun onActivityPause(activity: Activity) {
    }

    @JvmStatic
    fun onActivityResume(activity: Activity) {
    }

    /** Callbacks of the SDK about its placements. */
    interface Delegate {
        fun aatkitHaveAd(placementId: Int)
        fun aatkitNoAd(placementId: Int)
        fun aatkitPauseForAd(placementId: Int)
        fun aatkitResumeAfterAd(placementId: Int)
        fun aatkitShowingEmpty(placementId: Int)
        fun aatkitUserEarnedIncentive(placementId: Int, aatKitReward: AATKitReward?)
        fun aatkitObtainedAdRules(fromTheServer: Boolean)
        fun aatkitUnknownBundleId()
        fun aatkitHaveAdForPlacementWithBannerView(placementId: Int, bannerView: BannerPlacementLayout?)
        fun aatkitHaveVASTAd(placementId: Int, data: VASTAdData?)
    }
}
