package com.sysato.ads.banner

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
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Collects banner ads for each resume of the lifecycle owner; ad-free users get the banner hidden.
 */
class BannerAdManagerImpl(
    private val displayAdManager: DisplayAdManager,
    private val adFreeRepository: AdFreeRepository,
    private val weatherAdTargetingRepository: WeatherAdTargetingRepository,
) : BannerAdManager {

    override fun launch(
        bannerAd: BannerAd,
        request: AdRequestSource,
        screenName: String?,
        bannerLifecycleCallback: LifecycleOwner,
    ) {
        bannerLifecycleCallback.lifecycleScope.launch {
            bannerLifecycleCallback.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (adFreeRepository.isAdFree()) {
                    bannerAd.hide()
                    return@repeatOnLifecycle
                }
                val targeting = request.cityCode?.let { weatherAdTargetingRepository.getTodayWeatherAdData(it) }
                val adRequest = AdRequest(
                    requestSource = request,
                    adSlotType = AdSlotType.BANNER_1,
                    availableAdPlaceView = bannerAd.getAdContainerView(),
                    screenName = screenName,
                    weatherTargetedConditions = targeting?.toAdCustomParams(),
                )
                bannerAd.reserveHeight()
                displayAdManager.getAdFlow(AdType.BANNER, adRequest, this@launch)
                    .collect { it.processResult(bannerAd) }
            }
        }
    }

    private fun DisplayAd.processResult(bannerAd: BannerAd) {
        if (errorCode == null) {
            bannerAd.displayAd(adView, height)
        } else {
            Timber.tag("AD_FLOW").d("banner failed, errorCode = $errorCode")
            bannerAd.close()
        }
    }
}
