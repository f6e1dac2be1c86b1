/*
 * Runs one ad-loading coroutine per lifecycle owner and ad slot, tied to that owner's lifecycle.
 * While the owner is resumed, the coroutine either hides the ad for ad-free users, or builds a
 * request with weather targeting, reserves space and feeds each result of the display ad flow into
 * the container. A set of owner and slot pairs rejects repeat launches, and a map of jobs lets
 * cancel stop a running collection. After cancel, the same pair can be launched again.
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
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Manage the flow for rectangle ads.
 * The function [launch] triggers flow.collect in a CoroutineScope that respects the lifecycle
 * The function [cancel] removes the ad slot of the lifecycle owner from the tracked ads on screen.
 *
 */
@Deprecated("Remove when all rectangle ad related non-composable screens are removed")
internal class RectangleAdManagerImpl(
    private val displayAdManager: DisplayAdManager,
    private val adFreeRepository: AdFreeRepository,
    private val weatherAdTargetingRepository: WeatherAdTargetingRepository,
    private val featureToggleService: FeatureToggleService
) : RectangleAdManager {

    /**
     * It supports multiple ad slots
     */
    private val adOnScreenSet = mutableSetOf<Pair<LifecycleOwner, AdSlotType>>()
    /**
     * Uses the same keys as adOnScreenSet. An entry leaves the map on cancel, or when its job
     * finishes while it is still the stored job.
     */
    private val adJobs = mutableMapOf<Pair<LifecycleOwner, AdSlotType>, Job>()
    override fun launch(
        adContainer: RectangleAd,
        request: AdRequestSource,
        adSlotType: AdSlotType,
        screenName: String,
        lifecycleOwner: LifecycleOwner
    ) {
        // The check also records the pair. A second launch for the same owner and slot does
        // nothing until cancel removes it.
        if (isTheAdRequestDuplicate(adSlotType, lifecycleOwner)) return
        lifecycleOwner.launchAdFlow(adContainer, request, adSlotType, screenName)
    }

    override fun cancel(
        adContainer: RectangleAd,
        lifecycleOwner: LifecycleOwner,
        adSlotType: AdSlotType
    ) {
        // Tracking is cleared and the running collection for this owner and slot is cancelled.
        adOnScreenSet.remove(lifecycleOwner to adSlotType)
        // If no job was stored for the pair, remove returns null and nothing is cancelled.
        adJobs.remove(lifecycleOwner to adSlotType)?.cancel()
    }

    private fun LifecycleOwner.launchAdFlow(
        adContainer: RectangleAd,
        request: AdRequestSource,
        adSlotType: AdSlotType,
        screenName: String
    ) {
        val key = this to adSlotType
        // The completion handler compares by identity, so an older job that finishes never removes
        // a newer job stored under the same key.
        adJobs[key] = lifecycleScope.launch {
            Timber.tag("AD_FLOW").d("RectangleAdManager display Dispatcher=${this.coroutineContext}")
            // The block starts on every entry into RESUMED and is cancelled when the owner drops
            // below it. The ad-free check, targeting and collection are therefore redone on each
            // resume.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (adFreeRepository.isAdFree()) {
                    adContainer.hideAd()
                    // Ends only this run; the next resume checks ad-free status again.
                    return@repeatOnLifecycle
                }

                val cityCode = request.cityCode
                val targeting = cityCode?.let { weatherAdTargetingRepository.getTodayWeatherAdData(cityCode) }
                // A null city code or null targeting data both give an empty map.
                val customTargeting = targeting?.toAdCustomParams() ?: emptyMap<String, String>()

                val adRequest = AdRequest(
                    requestSource = request,
                    adSlotType = adSlotType,
                    availableAdPlaceView = adContainer.adContainerView,
                    screenName = screenName,
                    weatherTargetedConditions = customTargeting,
                )
                // Screen name "Home" and a slot whose string form is "X" give "HomeX".
                val flowKey = "${adRequest.screenName}${adRequest.adSlotType}"
                adContainer.reserveAdSpace(placeholderLabelVisible)
                // Passes the outer launch scope, which outlives each resumed run until the job is
                // cancelled. Collection suspends here until the resumed block is cancelled.
                displayAdManager.getAdFlow(AdType.RECTANGLE, adRequest, this@launch, flowKey)
                    .collect { it.processResult(adContainer) }
            }
        }.also { job -> job.invokeOnCompletion { if (adJobs[key] === job) adJobs.remove(key) } }
    }

    private fun isTheAdRequestDuplicate(
        adSlotType: AdSlotType,
        lifecycleOwner: LifecycleOwner
    ): Boolean {
        val pair = lifecycleOwner to adSlotType
        return if (adOnScreenSet.contains(pair)) {
            Timber.tag("AD_FLOW").i("$adSlotType ad already exists on $lifecycleOwner")
            true
        } else {
            // Adds first, then drops every pair whose owner is below CREATED, including the new
            // pair if its owner is already destroyed.
            adOnScreenSet.add(pair)
            // drop pairs whose lifecycle owner has already been destroyed
            adOnScreenSet.removeAll { !it.first.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }
            false
        }
    }

    /**
     * Read on each resumed run, so a toggle change applies from the next resume.
     */
    private val placeholderLabelVisible: Boolean
        get() = featureToggleService.getState(FeatureToggle.AD_PLACEHOLDER_LABEL)

    private fun DisplayAd.processResult(adContainer: RectangleAd) {
        // A null error code counts as success; any other value reports failure to the container.
        if (errorCode == null) {
            Timber.tag("AD_FLOW").d("processResult height = $height")
            adContainer.displayAd(adView)
        } else adContainer.onAdFailed()
    }
}
