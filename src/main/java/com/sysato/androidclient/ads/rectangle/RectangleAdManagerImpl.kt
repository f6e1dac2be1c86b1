/*
 * Shows rectangle ads in containers tied to a LifecycleOwner, allowing one request per owner and
 * ad slot. display and launch first check a shared set of (owner, slot) pairs. If the pair is new,
 * they start a coroutine in the owner's lifecycleScope. Each time the owner reaches RESUMED, that
 * coroutine either hides the container when the user is ad-free, or reserves space and collects
 * DisplayAd results from DisplayAdManager through processResult. registerView is a separate Rx
 * path that builds an ad view only when the wait-for-init toggle is on or AdManager reports it is
 * ready.
 */
package com.sysato.androidclient.ads.rectangle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sysato.ads.WeatherAdRequest
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.manager.AdManager
import com.sysato.ads.rectangle.RectangleAd
import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.DisplayAd
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.ads.views.RectangleAdContainerListItem
import com.sysato.androidclient.ads.AdLoadedListener
import com.sysato.androidclient.ads.display.DisplayAdManager
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.FeatureToggle
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class RectangleAdManagerImpl @Inject constructor(
    private val adController: AdManager,
    private val displayAdManager: DisplayAdManager,
    private val adFreeRepository: AdFreeRepository,
    private val featureToggleService: FeatureToggleService
) : RectangleAdManager {

    /**
     * Read from the toggle service on every access, so registerView picks up the current toggle
     * state each time it is called.
     */
    private val isWaitForAdInitEnabled: Boolean
        get() = featureToggleService.getState(FeatureToggle.WAIT_AD_INIT)

    /**
     * Entries are only pruned during a later display or launch call, which drops pairs whose owner
     * is no longer at least CREATED. Because the class is singleton-scoped, this set is shared
     * across all screens.
     */
    private val adOnScreenMap: MutableSet<Pair<LifecycleOwner, AdSlotType>> = mutableSetOf()

    override fun display(
        rectangleAdContainerListItem: RectangleAdContainerListItem,
        weatherAdsRequestParams: WeatherAdsRequestParams,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Same duplicate check as isTheAdRequestDuplicate, written inline for the list-item path.
        Pair(lifecycleOwner, weatherAdsRequestParams.adSlotType).let {
            if (adOnScreenMap.contains(it)) {
                Timber.tag("AD_FLOW")
                    .i("${it.second} ad already exists on $lifecycleOwner")
                return
            } else {
                adOnScreenMap.add(it)
            }
            // Pruning runs after the add, so the pair just added is dropped again if its owner is
            // already DESTROYED or still INITIALIZED.
            adOnScreenMap.removeIf { pair ->
                !(pair.first.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
            }
        }

        // lifecycleScope cancels this coroutine when the owner is destroyed, which stops the ad
        // flow.
        lifecycleOwner.lifecycleScope.launch {
            Timber.tag("AD_FLOW").d("RectangleAdManager display Dispatcher=$coroutineContext")
            // The block restarts on every entry into RESUMED and is cancelled below it, so ad-free
            // status is re-read and the flow re-collected on each resume.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                when {
                    adFreeRepository.isAdFree() -> rectangleAdContainerListItem.onAdFailed()
                    else -> {
                        rectangleAdContainerListItem.reserveAdSpace()
                        // The cache id joins screenName with the slot's string form, for example
                        // "Home" and a slot printing "TOP" give "HomeTOP". This matches the key
                        // that launch builds.
                        displayAdManager.getAdFlow(
                            adType = AdType.RECTANGLE,
                            adRequestParams = weatherAdsRequestParams,
                            coroutineScope = this@launch,
                            uniqueAdCacheId = weatherAdsRequestParams.screenName + weatherAdsRequestParams.adSlotType
                        ).collect { result ->
                            result.processResult(rectangleAdContainerListItem)
                        }
                    }
                }
            }
        }
    }

    /**
     * Launches an ad request and handles its lifecycle.
     * Uses the provided [adContainer] to display the ad once loaded.
     * Ignores the request if the ad slot and lifecycle owner combination is already active.
     *
     * @param adContainer The ad container to display the ad in.
     * @param request The weather ad request parameters.
     * @param adSlotType The type of ad slot for this ad.
     * @param screenName The name of the screen where the ad is requested.
     * @param lifecycleOwner The lifecycle owner managing this ad request.
     */
    override fun launch(
        adContainer: RectangleAd,
        request: WeatherAdRequest,
        adSlotType: AdSlotType,
        screenName: String,
        lifecycleOwner: LifecycleOwner,
    ) {
        // Returns early for a pair that is already registered, so a second call for the same owner
        // and slot starts no coroutine.
        val isAdRequestDuplicate = isTheAdRequestDuplicate(adSlotType, lifecycleOwner)
        if (isAdRequestDuplicate) return

        // The container's own view is passed as containerView, so the request targets the
        // RectangleAd given by the caller.
        val adRequestParams = WeatherAdsRequestParams(
            location = request,
            adSlotType = adSlotType,
            containerView = adContainer.adContainerView,
            screenName = screenName,
        )
        // Same key format as display, so both paths share cache entries for the same screen and
        // slot.
        val uniqueAdCacheId = adRequestParams.screenName + adRequestParams.adSlotType

        launchAdFlow(lifecycleOwner, adContainer, adRequestParams, uniqueAdCacheId)
    }

    private fun launchAdFlow(
        lifecycleOwner: LifecycleOwner,
        adContainer: RectangleAd,
        adRequestParams: WeatherAdsRequestParams,
        uniqueAdCacheId: String,
    ) {
        lifecycleOwner.lifecycleScope.launch {
            val tag = "AD_FLOW"
            Timber.tag(tag).d("RectangleAdManager display Dispatcher=$coroutineContext")
            // As in display, collection is bound to RESUMED and repeats on each resume.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                when {
                    // Ad-free users get hideAd here, whereas the list-item path calls onAdFailed.
                    adFreeRepository.isAdFree() -> adContainer.hideAd()
                    else -> {
                        // Space is reserved before collecting, so the layout holds room while the
                        // ad loads.
                        adContainer.reserveAdSpace()
                        displayAdManager.getAdFlow(
                            adType = AdType.RECTANGLE,
                            adRequestParams = adRequestParams,
                            coroutineScope = this@launch,
                            uniqueAdCacheId = uniqueAdCacheId,
                        ).collect { result ->
                            result.processResult(adContainer)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns true and leaves the set unchanged for a known pair. Otherwise it registers the pair,
     * prunes stale owners and returns false.
     */
    private fun isTheAdRequestDuplicate(
        adSlotType: AdSlotType,
        lifecycleOwner: LifecycleOwner,
    ): Boolean = Pair(lifecycleOwner, adSlotType).let {
        when {
            adOnScreenMap.contains(it) -> {
                Timber.tag("AD_FLOW")
                    .i("${it.second} ad already exists on $lifecycleOwner")
                true
            }
            else -> {
                adOnScreenMap.add(it)
                adOnScreenMap.removeIf { pair ->
                    !(pair.first.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED))
                }
                false
            }
        }
    }

    private fun DisplayAd.processResult(adContainer: RectangleAd) {
        // A null errorCode marks a successful load. Any non-null code is treated as a failure.
        when (errorCode) {
            null -> {
                Timber.tag("AD_FLOW").d("processResult height = $height")
                adContainer.displayAd(adView)
            }

            else -> {
                adContainer.onAdFailed()
            }
        }
    }

    /**
     * Legacy counterpart for RectangleAdContainerListItem, used by display. It must set the view
     * before showing it.
     */
    @Deprecated("Use DisplayAd.processResult(adContainer: RectangleAd) instead")
    private fun DisplayAd.processResult(
        rectangleAdContainerListItem: RectangleAdContainerListItem,
    ) {
        when (errorCode) {
            null -> {
                Timber.tag("AD_FLOW").d("processResult height = $height")
                rectangleAdContainerListItem.run {
                    setAdView(adView)
                    showAdView()
                }
            }
            else -> rectangleAdContainerListItem.onAdFailed()
        }
    }

    /**
     * Returns null when neither condition holds, so the caller gets no observable and no ad view
     * is created.
     */
    override fun registerView(
        rectangleAdContainerListItem: RectangleAdContainerListItem,
        weatherAdsRequestParams: WeatherAdsRequestParams,
    ): Observable<Boolean>? = when {
        // The toggle is checked before isAdDisplayReady, so with the toggle on the view is created
        // even if ads are not yet ready.
        isWaitForAdInitEnabled -> {
            // startWith places the initialisation observable first, so its items are emitted
            // before the ad view observable is subscribed.
            displayAdManager.createAdView(
                adType = AdType.RECTANGLE,
                adLoadedListener = object : AdLoadedListener {
                    // The height argument is ignored here; only the view is applied.
                    override fun onAdLoaded(adView: View?, height: Int) {
                        rectangleAdContainerListItem.setAdView(adView)
                        rectangleAdContainerListItem.showAdView()
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        rectangleAdContainerListItem.onAdFailed()
                    }
                },
                requestParams = weatherAdsRequestParams
            )?.startWith(adController.waitForInitialisationRx())
        }
        // Same listener as the toggle branch, but without waiting for initialisation, since ads
        // already report ready.
        adController.isAdDisplayReady -> {
            displayAdManager.createAdView(
                adType = AdType.RECTANGLE,
                adLoadedListener = object : AdLoadedListener {
                    override fun onAdLoaded(adView: View?, height: Int) {
                        rectangleAdContainerListItem.setAdView(adView)
                        rectangleAdContainerListItem.showAdView()
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        rectangleAdContainerListItem.onAdFailed()
                    }
                },
                requestParams = weatherAdsRequestParams
            )
        }
        else -> null
    }

}
