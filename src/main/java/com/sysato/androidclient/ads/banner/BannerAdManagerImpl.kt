/*
 * Shows banner ads in a BannerAdView, or hides the banner when the user is ad-free. Two entry
 * points share the same view calls. display() collects a Kotlin flow tied to the owner's lifecycle
 * and routes each DisplayAd through processResult. fireBannerAdRequest() is an RxJava path that
 * creates the ad through a listener callback, and can first wait for ad initialisation when a
 * feature toggle is on.
 */
package com.sysato.androidclient.ads.banner

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.manager.AdManager
import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.DisplayAd
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.androidclient.ads.AdLoadedListener
import com.sysato.androidclient.ads.display.DisplayAdManager
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.uimodel.FeatureToggle
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Handles banner ad display
 *
 * @param adController Controls loading ads
 * @param displayAdManager manages display of ads for classes that contain ads
 */
@Singleton
class BannerAdManagerImpl @Inject constructor(
    private val adController: AdManager,
    internal val displayAdManager: DisplayAdManager,
    internal val adFreeRepository: AdFreeRepository,
    private val featureToggleService: FeatureToggleService
) : BannerAdManager {

    /**
     * Re-read from the toggle service on every access, so each fireBannerAdRequest call sees the
     * current toggle state.
     */
    private val isWaitForAdInitEnabled: Boolean
        get() = featureToggleService.getState(FeatureToggle.WAIT_AD_INIT)

    override fun display(
        bannerAdView: BannerAdView,
        weatherAdsRequestParams: WeatherAdsRequestParams,
        lifecycleOwner: LifecycleOwner
    ) {
        Timber.tag("AD_FLOW").d("Lifecycle = ${lifecycleOwner.lifecycle.currentState}")

        lifecycleOwner.lifecycleScope.launch {
            // The block restarts on each resume and is cancelled when the owner drops below
            // RESUMED. The ad-free check therefore runs again on every resume, and flow collection
            // stops while paused.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                if (!adFreeRepository.isAdFree) {
                    // Reserves space before any ad arrives, so the layout does not jump when
                    // setView supplies the real height.
                    bannerAdView.reserveHeight()
                    // Receives the resumed block's own scope, so work started with it ends when
                    // the block is cancelled.
                    displayAdManager
                        .getAdFlow(AdType.BANNER, weatherAdsRequestParams, this)
                        .collect { ad -> processResult(ad, bannerAdView) }
                } else {
                    bannerAdView.hideBannerAd()
                }
            }
        }
    }

    /**
     * Shows the ad in the banner view, or closes the banner if the ad has an error
     */
    internal fun processResult(displayAd: DisplayAd, bannerAdView: BannerAdView) {
        // A null errorCode is the success signal; any non-null code closes the banner instead of
        // showing it.
        if (displayAd.errorCode == null) {
            Timber.tag("AD_FLOW").d("processResult height = ${displayAd.height}")
            bannerAdView.setView(displayAd.adView, displayAd.height)
            bannerAdView.show()
        } else {
            Timber.tag("AD_FLOW").e("processResult errorCode = ${displayAd.errorCode}")
            bannerAdView.close()
        }
    }

    /**
     * Create the banner ad view, display the ad if it's not ad free.
     */
    override fun fireBannerAdRequest(
        bannerAdView: BannerAdView,
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): Observable<Boolean>? {
        var handledAds: Observable<Boolean>? = null
        // Branches are checked in order. Ad-free wins over everything, and the toggle wins over
        // isAdDisplayReady. If none match, the view is untouched and null is returned.
        when {
            adFreeRepository.isAdFree -> {
                bannerAdView.hideBannerAd()
            }
            isWaitForAdInitEnabled -> {
                // createAndShowBannerAd runs at once, so reserveHeight and createAdView happen
                // now. startWith only delays what subscribers receive until the initialisation
                // observable's items have been emitted.
                handledAds = createAndShowBannerAd(bannerAdView, weatherAdsRequestParams)
                    ?.startWith(adController.waitForInitialisationRx())
            }
            adController.isAdDisplayReady -> {
                handledAds = createAndShowBannerAd(bannerAdView, weatherAdsRequestParams)
            }
        }

        return handledAds
    }

    private fun createAndShowBannerAd(
        bannerAd: BannerAdView?,
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): Observable<Boolean>? {
        if (bannerAd == null) return null

        bannerAd.reserveHeight()

        // Mirrors processResult for the callback path: a loaded view is set and shown, and a
        // failure closes the banner.
        val adLoaded = object : AdLoadedListener {
            override fun onAdLoaded(adView: View?, height: Int) {
                bannerAd.setView(adView, height)
                bannerAd.show()
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                bannerAd.close()
            }
        }

        return displayAdManager.createAdView(
            adType = AdType.BANNER,
            adLoadedListener = adLoaded,
            weatherAdsRequestParams = weatherAdsRequestParams
        )
    }

    companion object {
        private const val SHOW_ERROR_BANNER_IN_DEBUG = false
    }
}
