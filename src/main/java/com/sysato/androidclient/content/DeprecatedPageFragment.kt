/*
 * Base fragment that reads a request parameter from its arguments or saved state and then hands
 * creation to the subclass. While resumed, it listens on the event bus for refresh requests,
 * drives the host's banner ad when the activity is a BannerAdActivity, and shows an interstitial.
 * onPause undoes the resume work in turn: it drops subscriptions, unregisters from the bus, leaves
 * the tracked screen and pauses the banner. Subclasses supply the refresh runnable, the ad
 * request, the screen name and view tracking.
 */
package com.sysato.androidclient.content

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.sysato.ads.WeatherAdRequest
import com.sysato.ads.interstitial.InterstitialAdManager
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.androidclient.ads.banner.BannerAdActivity
import com.sysato.androidclient.ads.banner.BannerAdManager
import com.sysato.androidclient.content.locationdetail.RequestDataRefreshEvent
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.androidclient.utils.subscribeWithOnError
import com.sysato.base.fragment.BaseFragment
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.EventBusHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

@Deprecated("Fragments extend this class will be moved to ViewBinding and this class will be deleted after")
abstract class DeprecatedPageFragment : BaseFragment() {

    companion object {
        /**
         * The same key is used for the arguments bundle and the saved-state bundle.
         */
        protected const val KEY_REQUEST_PARAM = "PageFragment.requestParam"
    }
    protected var requestParam: String? = null

    @Inject
    lateinit var bannerAdManager: BannerAdManager

    @Inject
    lateinit var interstitialAdManager: InterstitialAdManager

    @Inject
    lateinit var talsanoCore: TalsanoCore

    /**
     * Holds banner request subscriptions. clear() in onPause disposes them but leaves the
     * container usable for the next onResume.
     */
    protected var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            requestParam = requireArguments().getString(KEY_REQUEST_PARAM)
        }

        // Arguments take priority. Saved state is used only when there are no arguments or they
        // lack the key.
        if (requestParam == null && savedInstanceState != null) {
            requestParam = savedInstanceState.getString(KEY_REQUEST_PARAM)
        }

        // Runs after requestParam is resolved, so subclasses can read it here.
        onCreateCustom(savedInstanceState)
    }

    protected abstract fun onCreateCustom(savedInstanceState: Bundle?)

    /**
     * Events arrive only between register in onResume and unregister in onPause. The RESUMED check
     * also drops any that come in outside that state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDataRefreshRequest(@Suppress("UNUSED_PARAMETER") event: RequestDataRefreshEvent?) {
        // check if fragment is still active and visible
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            val activity: Context? = activity
            // This is null both when no activity is attached and when the subclass returns no
            // runnable; both cases are tracked with the same message.
            val refreshRunnable = activity?.let { getRefreshRunnable(it) }
            if (refreshRunnable == null) {
                WeatherExceptionHandler.trackException("onDataRefreshRequest - but no activity attached, cant proceed")
            } else refreshRunnable.run()
        }
    }

    protected abstract fun getRefreshRunnable(context: Context): Runnable?

    protected abstract fun trackView()

    override fun onResume() {
        super.onResume()
        EventBusHelper.register(this)
        trackView()
        (activity as? BannerAdActivity)?.bannerAdView?.onResume(hasBannerAd())
        // The banner view gets the hasBannerAd result first, and a request is fired only when it
        // is true.
        if (hasBannerAd()) {
            fireBannerAdRequest(buildAdRequest())
        }
        // The interstitial runs in the activity's lifecycleScope, so it is tied to the activity
        // rather than the fragment. It is skipped when getBaseActivity returns null.
        getBaseActivity()?.let { baseActivity ->
            baseActivity.lifecycleScope.launch {
                interstitialAdManager.show(baseActivity)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposes in-flight banner requests so their results don't land after the page is no
        // longer in front.
        compositeDisposable.clear()
        EventBusHelper.unregister(this)
        talsanoCore.leaveScreen()
        (activity as? BannerAdActivity)?.bannerAdView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so onCreate can restore it when recreated without arguments carrying the key.
        outState.putString(KEY_REQUEST_PARAM, requestParam)
    }

    abstract fun hasBannerAd(): Boolean

    protected abstract fun getCurrentFragmentScreenName(): String?

    protected abstract fun buildAdRequest(): WeatherAdRequest?

    /**
     * For pages that request no banner: hides the host's banner ad.
     */
    protected fun onNoBannerRequest() {
        (activity as? BannerAdActivity)?.bannerAdView?.hide()
    }

    /**
     * This does nothing without an attached BannerAdActivity that has a banner view, or when the
     * request is null. Errors are only logged, and any returned subscription is kept so onPause
     * can dispose it.
     */
    protected fun fireBannerAdRequest(weatherAdRequest: WeatherAdRequest?) {
        val context = activity
        if (context != null) {
            (context as? BannerAdActivity)?.bannerAdView?.let {
                weatherAdRequest?.let { request ->
                    bannerAdManager.fireBannerAdRequest(
                        it,
                        WeatherAdsRequestParams(
                            request,
                            AdSlotType.BANNER_1,
                            it.adContainer,
                            screenName = getCurrentFragmentScreenName()
                        )
                    )?.subscribeWithOnError { e ->
                        Timber.e(e)
                    }?.let { disposable ->
                        compositeDisposable.add(disposable)
                    }
                }
            }
        }
    }

    /**
     * Gives just the concrete subclass's simple name, for example in logs.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }
}
