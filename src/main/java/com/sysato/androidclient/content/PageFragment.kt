/*
 * Base fragment for content pages that wires a request parameter, banner and interstitial ads,
 * view tracking and data refresh events around the fragment lifecycle. onCreate sets requestParam
 * before handing off to the subclass, and onCreateView fires the banner request and subscribes to
 * refresh events for the lifetime of the view. onResume and onPause forward the lifecycle to the
 * activity's banner view when the activity is a BannerAdActivity. Subclasses supply the ad
 * request, screen name, refresh runnable and view tracking.
 */
package com.sysato.androidclient.content

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.sysato.ads.AdRequestSource
import com.sysato.ads.banner.BannerAdManager
import com.sysato.ads.interstitial.InterstitialAdManager
import com.sysato.androidclient.ads.banner.BannerAdActivity
import com.sysato.androidclient.content.locationdetail.LocationDetailRefreshRequestHandler
import com.sysato.base.fragment.BaseVBFragment
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.tracking.talsano.TalsanoCore
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class PageFragment<T : ViewBinding> : BaseVBFragment<T>() {

    private val locationDetailRefreshRequestHandler: LocationDetailRefreshRequestHandler by inject()

    /**
     * The getter asks the Koin scope on every access instead of storing the result, and the two
     * getters below do the same.
     */
    protected val bannerAdManager: BannerAdManager
        get() = getKoinScope().get()

    private val interstitialAdManager: InterstitialAdManager
        get() = getKoinScope().get()

    private val surviciateCore: TalsanoCore
        get() = getKoinScope().get()

    /**
     * Optional parameter for this fragment, taken from the arguments or, if not set there,
     * restored from the saved instance state.
     */
    protected var requestParam: String? = null

    protected abstract fun buildAdRequest(): AdRequestSource?

    protected abstract fun onCreateCustom(savedInstanceState: Bundle?)

    /**
     * @return screen name that is passed along with banner ad requests
     */
    protected abstract fun getCurrentFragmentScreenName(): String?

    protected abstract fun getRefreshRunnable(context: Context): Runnable?

    protected abstract fun trackView()

    abstract fun hasBannerAd(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Retrieve request param: Either take it from arguments or retrieve it from
        // savedInstanceState if it has been set before.

        if (arguments != null) {
            // Arguments take priority; if the key is absent here, requestParam stays null and the
            // saved-state fallback below applies.
            requestParam = requireArguments().getString(KEY_REQUEST_PARAM)
        }

        // Falls back to the value written by onSaveInstanceState only when the arguments supplied
        // nothing.
        if ((requestParam == null) && (savedInstanceState != null)) {
            requestParam = savedInstanceState.getString(KEY_REQUEST_PARAM)
        }

        // Runs last so the subclass can already read requestParam.
        onCreateCustom(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // fire banner ad request on request as soon as possible
        if (hasBannerAd()) {
            // Fired before the view is returned; a null request from buildAdRequest results in no
            // banner call.
            fireBannerAdRequest(buildAdRequest())
        }

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with each new view.
        onDataRefreshRequest()
        return view
    }

    private fun onDataRefreshRequest() {
        locationDetailRefreshRequestHandler.dataRefreshSharedFlow.onEach {
            // Events that arrive while the fragment is not resumed are dropped, not queued for
            // later.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                activity?.let {
                    // A null runnable means the subclass does no refresh for this event.
                    getRefreshRunnable(it)?.run()
                } ?: WeatherExceptionHandler.trackException("onDataRefreshRequest - but no activity attached, cant proceed")
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onResume() {
        super.onResume()

        Timber.i("%s.onResume()", this)

        trackView()

        (activity as? BannerAdActivity)?.bannerAdView?.onResume(hasBannerAd())

        // The interstitial is shown in a coroutine on the base activity's lifecycleScope and
        // skipped when there is no base activity.
        getBaseActivity()?.let {
            it.lifecycleScope.launch {
                interstitialAdManager.show(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        surviciateCore.leaveScreen()

        (activity as? BannerAdActivity)?.bannerAdView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the value read by the fallback in onCreate.
        outState.putString(KEY_REQUEST_PARAM, requestParam)
    }

    protected fun fireBannerAdRequest(adRequestSource: AdRequestSource?) {
        // The result is null, so no request is made, when adRequestSource is null, the activity is
        // not a BannerAdActivity or it has no banner view.
        val bannerAdView = ((requireActivity() as? BannerAdActivity))?.bannerAdView.takeIf { adRequestSource != null }
        if (bannerAdView != null) {
            // The takeIf above guarantees that adRequestSource is non-null whenever bannerAdView
            // is.
            bannerAdManager.launch(bannerAdView, adRequestSource!!, screenName = getCurrentFragmentScreenName(), bannerLifecycleCallback = this)
        }
    }

    override fun toString(): String {
        // Gives the plain class name, which the onResume log line prints.
        return javaClass.simpleName
    }

    companion object {
        /**
         * One key serves both the arguments bundle and the saved instance state.
         */
        @JvmStatic
        protected val KEY_REQUEST_PARAM: String = "PageFragment.requestParam"
    }
}
