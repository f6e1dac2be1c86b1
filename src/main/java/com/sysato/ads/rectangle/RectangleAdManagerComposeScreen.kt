/*
 * Loads rectangle display ads into containers, keyed by lifecycle owner and slot type, and hides
 * the container for ad-free users. launch checks a per-owner, per-slot throttle. When throttled,
 * it only redisplays the cached ad. Otherwise it shows the cached ad, prunes entries of owners
 * below CREATED, and starts a coroutine in the owner's lifecycleScope that collects the ad flow
 * while RESUMED. Three maps share state: the last error-free ad, the running scope per container,
 * and the last request time. cancel stops the container's scope and clears both keyed entries.
 */
package com.sysato.ads.rectangle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sysato.ads.AdRequestSource
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.display.DisplayAd
import com.sysato.ads.display.DisplayAdManager
import com.sysato.ads.uimodel.AdRequest
import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.toAdCustomParams
import com.sysato.data.repository.ads.WeatherAdTargetingRepository
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class RectangleAdManagerComposeScreen(
    private val displayAdManager: DisplayAdManager,
    private val adFreeRepository: AdFreeRepository,
    private val featureToggleService: FeatureToggleService,
    private val adConfigService: AdConfigService,
    private val weatherAdTargetingRepository: WeatherAdTargetingRepository,
) : RectangleAdManager {

    /**
     * Written only from onReceivedDisplayAd; read so a container shows an ad before a fresh one
     * arrives.
     */
    private val displayAdMap = mutableMapOf<Pair<LifecycleOwner, AdSlotType>, DisplayAd>()
    /**
     * Lets cancel reach the coroutine started for a container.
     */
    private val jobMap = mutableMapOf<RectangleAd, CoroutineScope>()
    /**
     * Time in System.currentTimeMillis of the last unthrottled request per owner and slot.
     */
    private val requestTimestampMap = mutableMapOf<Pair<LifecycleOwner, AdSlotType>, Long>()

    /**
     * Config value converted to milliseconds, e.g. 30 becomes 30000; read fresh from the config on
     * every access.
     */
    private val adThrottleTime get() = adConfigService.getConfig().throttleTime * MILLIS_IN_SECOND

    private val adThrottlingEnabled: Boolean
        get() = featureToggleService.getState(FeatureToggle.RECTANGLE_AD_THROTTLE)

    private val placeholderLabelVisible: Boolean
        get() = featureToggleService.getState(FeatureToggle.AD_PLACEHOLDER_LABEL)


    override fun launch(
        adContainer: RectangleAd,
        request: AdRequestSource,
        adSlotType: AdSlotType,
        screenName: String,
        lifecycleOwner: LifecycleOwner,
    ) {
        // No new coroutine starts here; if nothing is cached for the pair, the container is left
        // untouched.
        if (adRequestThrottled(lifecycleOwner, adSlotType, adThrottleTime)) {
            displayAdMap[lifecycleOwner to adSlotType]?.let { ad -> processResult(ad, adContainer, isCached = true) }
        } else {
            launchAdFlow(lifecycleOwner, adSlotType, adContainer, request, screenName)
        }
    }

    private fun launchAdFlow(
        lifecycleOwner: LifecycleOwner,
        adSlotType: AdSlotType,
        adContainer: RectangleAd,
        request: AdRequestSource,
        screenName: String,
    ) {
        displayAdMap[lifecycleOwner to adSlotType]?.let { ad ->
            // show the cached ad until a new one arrives
            processResult(ad, adContainer, isCached = true)
        }
        // remove cached ads whose lifecycle owner is already destroyed
        displayAdMap
            .filter { it.key.first.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not() }
            .toList()
            .forEach { itemsToRemove ->
                displayAdMap.remove(itemsToRemove.first)
            }
        // filter copies the matching keys into a new list, so removing entries inside forEach does
        // not modify the set being iterated.
        requestTimestampMap.keys
            .filter { it.first.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED).not() }
            .forEach { requestTimestampMap.remove(it) }
        // screen name with the ad slot type as postfix to separate cached ads per screen
        val uniqueAdCacheId = screenName + adSlotType
        launchAdFlow(lifecycleOwner, adContainer, request, adSlotType, screenName, uniqueAdCacheId)
    }

    private fun launchAdFlow(
        lifecycleOwner: LifecycleOwner,
        adContainer: RectangleAd,
        request: AdRequestSource,
        adSlotType: AdSlotType,
        screenName: String,
        uniqueAdCacheId: String,
    ) = lifecycleOwner.lifecycleScope.launch {
        // Registered before any suspension, so cancel can stop the whole coroutine, including the
        // weather lookup.
        jobMap[adContainer] = this
        coroutineContext[Job]?.invokeOnCompletion {
            // The identity check keeps a newer coroutine's entry when an older one for the same
            // container completes.
            if (jobMap[adContainer] === this@launch) jobMap.remove(adContainer)
        }
        // Targeting is fetched only when the request has a city code, and only once per launch, so
        // every resume reuses the same AdRequest.
        val weatherTargetingData = request.cityCode?.let { weatherAdTargetingRepository.getTodayWeatherAdData(it) }
        val targetingParams = weatherTargetingData?.toAdCustomParams() ?: emptyMap()
        val adRequest = AdRequest(
            requestSource = request,
            adSlotType = adSlotType,
            availableAdPlaceView = adContainer.adContainerView,
            screenName = screenName,
            weatherTargetedConditions = targetingParams,
        )
        Timber.tag("AD_FLOW").d("RectangleAdManager display Dispatcher=${coroutineContext}")
        // The block is cancelled when the owner drops below RESUMED and restarted on the next
        // resume, so ad-free state is rechecked each time; it suspends until the owner is
        // destroyed.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            when (adFreeRepository.isAdFree()) {
                true -> adContainer.hideAd()

                false -> {
                    adContainer.reserveAdSpace(placeholderLabelVisible)
                    // screenScope is the outer launch scope, not the repeatOnLifecycle scope.
                    displayAdManager.getAdFlow(
                        adType = AdType.RECTANGLE,
                        requestParams = adRequest,
                        screenScope = this@launch,
                        adCacheId = uniqueAdCacheId,
                        nonCancellableRequest = true,
                        onReceivedDisplayAd = {
                            Timber.tag("AD_FLOW")
                                .v("RectangleAdManager CACHE adType=%s", adRequest.adSlotType)
                            if (it.errorCode == null) {
                                // Failed ads are not cached, so the previous good ad stays
                                // available.
                                displayAdMap[lifecycleOwner to adRequest.adSlotType] = it
                            }
                        },
                    ).onEach { displayAd ->
                        Timber.tag("AD_FLOW")
                            .v("RectangleAdManager DISPLAY adType=%s", adRequest.adSlotType)
                        // Fresh ads pass isCached false, so displayAd receives true as its second
                        // argument.
                        processResult(displayAd, adContainer, isCached = false)
                    }.collect()
                }
            }
        }
    }

    override fun cancel(
        adContainer: RectangleAd,
        lifecycleOwner: LifecycleOwner,
        adSlotType: AdSlotType,
    ) {
        Timber.tag("AD_FLOW").w("cancel ad exists in jobMap = ${jobMap.containsKey(adContainer)}")
        // Cancelling the scope completes the launch coroutine, whose completion handler removes
        // the jobMap entry.
        jobMap[adContainer]?.cancel()
        // Without a timestamp, the next launch for this pair is never throttled.
        requestTimestampMap.remove(lifecycleOwner to adSlotType)
        displayAdMap.remove(lifecycleOwner to adSlotType)
    }

    private fun processResult(
        displayAd: DisplayAd,
        adContainer: RectangleAd,
        isCached: Boolean,
    ) {
        // Error-free ads are shown; any error code sends the container to its failure state
        // instead.
        if (displayAd.errorCode == null) {
            Timber.tag("AD_FLOW").d("processResult height = ${displayAd.height}")
            adContainer.displayAd(displayAd.adView, !isCached)
        } else {
            adContainer.onAdFailed()
        }
    }

    /**
     * Stamps the time only when a request goes through, so the window counts from the last real
     * request. With throttleTime 30000 and a last request at 100000, a call at 120000 gives 20000
     * < 30000 and is throttled. A call at 131000 gives 31000 and is allowed, storing 131000.
     */
    private fun adRequestThrottled(
        lifecycleOwner: LifecycleOwner,
        adSlotType: AdSlotType,
        throttleTime: Int,
    ): Boolean {
        // no request limitation
        if (!adThrottlingEnabled) return false

        // A missing entry counts as 0, so the first request for a pair is not throttled.
        val adRequestThrottled =
            System.currentTimeMillis() - (requestTimestampMap[lifecycleOwner to adSlotType] ?: 0L) < throttleTime
        Timber.tag("AD_FLOW").d("(request) adRequestThrottled = $adRequestThrottled")
        if (!adRequestThrottled) {
            requestTimestampMap[(lifecycleOwner to adSlotType)] = System.currentTimeMillis()
        }
        return adRequestThrottled
    }

    companion object {

        /**
         * Factor applied to the configured throttle time in adThrottleTime.
         */
        private const val MILLIS_IN_SECOND = 1000
    }
}
