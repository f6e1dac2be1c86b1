/*
 * Adapts the AATKit ad SDK to the app's AdvertisementSDK contract. initializeInApplication must
 * run first: it configures AATKit and Google Mobile Ads, builds the banner and rectangle caches
 * and the fullscreen and VAST placements, and may add one A/B test cache. Later,
 * createAdViewWithAdLoadedCallback takes ready views from those caches by AdType. For plain
 * banners that request arrives before the first load, one listener is stored, and the cache
 * delegate notifies it later. Activity lifecycle calls are forwarded to AATKit, and consent
 * questions from AATKit are answered through the VendorConsentDelegate methods at the end.
 */
package com.sysato.androidclient.ads.google

import android.app.Activity
import android.app.Application
import android.content.Context

import androidx.preference.PreferenceManager

import com.google.android.gms.ads.MobileAds
import com.intentsoftware.addapptr.AATKit
import com.intentsoftware.addapptr.AATKitConfiguration
import com.intentsoftware.addapptr.AdNetwork
import com.intentsoftware.addapptr.BannerCache
import com.intentsoftware.addapptr.BannerCacheConfiguration
import com.intentsoftware.addapptr.BannerRequest
import com.intentsoftware.addapptr.BannerSize
import com.intentsoftware.addapptr.NonIABConsent
import com.intentsoftware.addapptr.PlacementSize
import com.intentsoftware.addapptr.VendorConsent
import com.intentsoftware.addapptr.ad.VASTAdData
import com.sysato.androidclient.App
import com.sysato.androidclient.BaseActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.AdLoadedListener
import com.sysato.androidclient.ads.AdType
import com.sysato.androidclient.ads.AdvertisementSDK
import com.sysato.androidclient.ads.WeatherAdRequest
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.player.ads.SOMVideoAdUrlProvider
import com.sysato.androidclient.content.privacy.consentmanager.consents.ApplovinConsent
import com.sysato.androidclient.content.privacy.consentmanager.consents.FacebookANConsent
import com.sysato.androidclient.content.privacy.consentmanager.consents.MoPubConsent
import com.sysato.androidclient.content.privacy.consentmanager.consents.UnityAdsConsent
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.androidclient.optimizely.OptimizelyFeature
import com.sysato.androidclient.optimizely.featuretests.mediumrectforecast.MediumRectForecastFeatureTest
import com.sysato.androidclient.utils.SynchronizedProperty
import com.sysato.log.Timber

/**
 * The constructor context is used for the per-network consent classes and for the pre-roll URL
 * provider, while SDK setup uses the Application passed to initializeInApplication.
 */
class AddapptrSDKWrapper(private val context: Context) : VendorConsent.VendorConsentDelegate, AdvertisementSDK {

    /**
     * All caches stay null until initializeInApplication runs, and the two test caches stay null
     * unless initTestPlacements picks them. consume through ?. then yields null, and the caller
     * receives error -1.
     */
    private var bannerCache: BannerCache? = null
    private var bannerForecastTestCache: BannerCache? = null
    private var rectanglePlacementCache: BannerCache? = null
    private var rectangleForecastTestPlacementCache: BannerCache? = null
    private var bannerPollenDetailCache: BannerCache? = null

    /**
     * Both placement IDs are null before initialization, so displayOverlayAd does nothing until
     * then.
     */
    private var fullscreenPlacementId: Int? = null
    private var vastPlacementId: Int? = null

    /**
     * This callback and vastAdData are shared with the AATKit delegate built in
     * getAatKitConfiguration. VAST data is stored only while the callback is set, and the report
     * methods use the last stored value.
     */
    private var preRollUrlCallback: ((preRollUrl: String?) -> Unit)? = null
    private var vastAdData: VASTAdData? = null

    /**
     * The same 300x250 request is shared by the Rectangle and RectangleForecastTest caches.
     */
    private val rectangleBannerConfiguration: BannerRequest = BannerRequest(null).also {
        it.setBannerSizes(setOf(BannerSize.Banner300x250))
    }

    /**
     * Configuration for the 320x53 banner placements
     */
    private val bannerConfiguration: BannerRequest = BannerRequest(null).also {
        it.setBannerSizes(setOf(BannerSize.Banner320x53))
    }

    private var adLoadedListener: AdLoadedListener? = null
    private var adLoadedActivity: Activity? = null

    /**
     * These flags only decide whether an empty test cache also logs an error. They never change
     * which result a listener receives.
     */
    private var isRectangleForecastTestInitialized: Boolean = false
    private var isBannerForecastTestInitialized: Boolean = false

    /**
     * Set to true in firstBannerLoaded and never reset. It decides whether a BANNER request
     * consumes from the cache directly or waits for the first load.
     */
    private var hasFirstBannerLoaded: Boolean by SynchronizedProperty(false)

    override fun initializeInApplication(
        application: Application,
        optimizelyCore: OptimizelyCoreImpl,
        handleInit: (Boolean) -> Unit,
        isSuccessfulCallback: (Boolean) -> Unit,
    ) {
        Timber.i(false, "initializeInApplication()")

        // handleInit receives true before any SDK setup, and isSuccessfulCallback receives true at
        // the end. No path in this method reports false.
        handleInit(true)

        // Runs before any BannerCache or placement below is created, using the same configuration
        // builder that updateConsent reuses.
        AATKit.init(getAatKitConfiguration(application))
        AATKit.setNetworkEnabled(AdNetwork.OGURY, false)

        MobileAds.initialize(application)

        // Mute Google Mobile Ads
        MobileAds.setAppVolume(0.0F)
        MobileAds.setAppMuted(true)

        // CacheDelegate.firstBannerLoaded() will be fired when the first banner has been loaded.
        bannerCache = BannerCache(BannerCacheConfiguration("Banner", 3).also {
            it.setDelegate(object : BannerCache.CacheDelegate {
                override fun firstBannerLoaded() {
                    // Set before the listener is notified, so any later BANNER request takes the
                    // direct consume path.
                    hasFirstBannerLoaded = true
                    // The stored listener is not cleared after this notification. Only onDestroy
                    // or a newer waiting request replaces it.
                    adLoadedListener?.let { listener ->
                        val banner = bannerCache?.consume()

                        if (banner != null) {
                            listener.onAdLoaded(banner)
                        } else {
                            listener.onAdFailedToLoad(-1)
                        }
                    }
                }
            })
            it.setShouldCacheAdditionalAdAtStart(true)
            it.setRequestConfiguration(bannerConfiguration)
        })

        // A one-slot cache that reuses the 320x53 request.
        bannerPollenDetailCache =
            BannerCache(BannerCacheConfiguration("BannerPollenDetail", 1).also {
                it.setRequestConfiguration(bannerConfiguration)
            })

        rectanglePlacementCache = BannerCache(BannerCacheConfiguration("Rectangle", 2).also {
            it.setRequestConfiguration(rectangleBannerConfiguration)
        })

        fullscreenPlacementId = AATKit.createPlacement("Fullscreen", PlacementSize.Fullscreen)
        // Only the fullscreen placement gets auto reload. The VAST placement is created without
        // it.
        fullscreenPlacementId?.let { AATKit.startPlacementAutoReload(it) }

        vastPlacementId = AATKit.createPlacement("VAST", PlacementSize.VAST)

        // Runs after the regular caches, so a test cache is added on top of them and never
        // replaces them.
        initTestPlacements(optimizelyCore = optimizelyCore)

        isSuccessfulCallback(true)
    }

    override fun onResume(activity: BaseActivity) {
        Timber.i(false, "onResume() - activity: ${activity}")
        AATKit.onActivityResume(activity)
    }

    override fun onPause(activity: BaseActivity) {
        Timber.i(false, "onPause() - activity: ${activity}")
        AATKit.onActivityPause(activity)
    }

    override fun onDestroy(activity: BaseActivity) {
        // Compares by identity. Destroying a different activity leaves the waiting listener in
        // place.
        if (adLoadedActivity === activity) {
            adLoadedListener = null
            adLoadedActivity = null
        }
    }

    override fun updateConsent(tcString: String?) {
        // tcString is not read. The whole configuration is rebuilt from App.INSTANCE, which
        // re-reads the debug-shake preference and installs a fresh delegate and VendorConsent.
        AATKit.reconfigure(getAatKitConfiguration(App.INSTANCE))
    }

    override fun pageUpdated(weatherAdRequest: WeatherAdRequest, adType: AdType?) {
        // not implemented yet
    }

    /**
     * Display an overlay / fullscreen ad
     */
    override fun displayOverlayAd(adType: AdType) {
        Timber.i(false, "displayOverlayAd: $adType")

        // The AdType is only logged, and every type shows the same fullscreen placement.
        fullscreenPlacementId?.let {
            AATKit.showPlacement(it)
        }
    }

    /**
     * Create and return an adView through the callback listener in order to embed it
     */
    override fun createAdViewWithAdLoadedCallback(activity: Activity, adType: AdType, adLoadedListener: AdLoadedListener) {
        Timber.i(false, "createAdViewWithAdLoadedCallback() - adType: $adType")

        // Error -1 means the cache was empty or missing. Error -2 means the caller must wait, or
        // the type is not handled.
        when (adType) {
            AdType.BANNER -> {
                // For example, a request before the first load gets -2 and is stored. When
                // firstBannerLoaded fires, the same listener receives onAdLoaded with the consumed
                // view.
                if (hasFirstBannerLoaded) {
                    val banner = bannerCache?.consume()
                    if (banner != null) {
                        adLoadedListener.onAdLoaded(adView = banner)
                    } else {
                        adLoadedListener.onAdFailedToLoad(error = -1)
                    }
                } else {
                    // Register callback listener and let initialize handle things
                    adLoadedListener.onAdFailedToLoad(error = -2)
                    // The listener first gets -2 and is then stored, so the same listener can
                    // later also get onAdLoaded or -1 from firstBannerLoaded. Only the most recent
                    // waiting listener is kept, and it is cleared when its activity is destroyed.
                    this.adLoadedListener = adLoadedListener
                    this.adLoadedActivity = activity
                    Timber.i(false, "Waiting for first banner to load ")
                }
            }
            AdType.BANNER_FORECAST_TEST -> {
                // Null when initTestPlacements did not choose the banner variant. The call then
                // reports -1 and logs an error.
                val banner = bannerForecastTestCache?.consume()

                if (banner != null) {
                    adLoadedListener.onAdLoaded(adView = banner)
                } else {
                    adLoadedListener.onAdFailedToLoad(error = -1)
                    if (!isBannerForecastTestInitialized) {
                        Timber.e("Test Placement not initialized - check code")
                    }
                }
            }
            AdType.BANNER_POLLEN_DETAIL -> {
                val banner = bannerPollenDetailCache?.consume()

                if (banner != null) {
                    adLoadedListener.onAdLoaded(adView = banner)
                } else {
                    adLoadedListener.onAdFailedToLoad(error = -1)
                }
            }
            AdType.RECTANGLE -> {
                val banner = rectanglePlacementCache?.consume()

                if (banner != null) {
                    adLoadedListener.onAdLoaded(adView = banner)
                } else {
                    adLoadedListener.onAdFailedToLoad(error = -1)
                }
            }
            AdType.RECTANGLE_FORECAST_TEST -> {
                val banner = rectangleForecastTestPlacementCache?.consume()

                if (banner != null) {
                    adLoadedListener.onAdLoaded(adView = banner)
                } else {
                    adLoadedListener.onAdFailedToLoad(error = -1)
                    if (!isRectangleForecastTestInitialized) {
                        Timber.e("Test Placement not initialized - check code")
                    }
                }
            }
            else -> {
                // Any AdType without its own branch lands here and gets -2, but its listener is
                // not stored.
                Timber.e("AdType note implemented")
                adLoadedListener.onAdFailedToLoad(error = -2)
            }
        }
    }

    /**
     * Returns the preRollVideoAdUrl
     */
    override fun getPreRollUrl(
        mediaDescriptor: MediaDescriptor,
        hasVideoAdConsent: Boolean
    ): String {
        // The URL comes entirely from SOMVideoAdUrlProvider. The VAST placement and vastAdData are
        // not involved.
        return SOMVideoAdUrlProvider.get(context).getPreRollUrl(mediaDescriptor, hasVideoAdConsent)
    }

    override fun reportVASTImpression() {
        // Does nothing until aatkitHaveVASTAd has stored data. A later VAST ad overwrites the data
        // these reports use.
        vastAdData?.let {
            AATKit.reportVASTImpression(it)
        }
    }

    override fun reportVASTClick() {
        vastAdData?.let {
            AATKit.reportVASTClick(it)
        }
    }

    /**
     * The body is empty, so the isSuccessfulCallback passed here is never invoked.
     */
    override fun initialize(application: Application, weatherAdRequest: WeatherAdRequest, allowLocationTracking: Boolean, isSuccessfulCallback: (Boolean) -> Unit) {
    // Not implemented, see initializeInApplication
    }

    override fun getUsedSDK(): String = "addapptr"

    private fun initTestPlacements(optimizelyCore: OptimizelyCoreImpl) {
        // At most one test cache is built. For example, if the feature is enabled,
        // shouldUseTestPlacementIds is true and the variant equals test.default, the banner test
        // cache is built. Any other variant builds the rectangle one.
        if (optimizelyCore.isFeatureEnabled(feature = OptimizelyFeature.MEDIUM_RECTANGLE_FORECAST)) {
            val test = MediumRectForecastFeatureTest

            if (test.shouldUseTestPlacementIds(optimizelyCore = optimizelyCore)) {
                val testVariant = optimizelyCore.getOptimizelyTestVariant(optimizelyTestType = test)
                val testDefaultValue = test.default

                // A null variant fails this check and falls through to the rectangle test cache.
                if (testVariant != null && testVariant == testDefaultValue) {
                    bannerForecastTestCache = BannerCache(BannerCacheConfiguration("BannerForecastTest", 2).also {
                        it.setRequestConfiguration(bannerConfiguration)
                    })
                    isBannerForecastTestInitialized = true
                } else {
                    rectangleForecastTestPlacementCache = BannerCache(BannerCacheConfiguration("RectangleForecastTest", 2).also {
                        it.setRequestConfiguration(rectangleBannerConfiguration)
                    })
                    isRectangleForecastTestInitialized = true
                }
            }
        }
    }

    private fun getAatKitConfiguration(application: Application): AATKitConfiguration {
        return AATKitConfiguration(application).also {
            // The debug-shake option comes from a shared preference and defaults to false when
            // unset.
            it.setUseDebugShake(PreferenceManager.getDefaultSharedPreferences(application)
                .getBoolean(application.getString(R.string.prefs_key_addapptr_shake), false))
            // Consent is marked as required, and VendorConsent(this) routes AATKit's consent
            // questions to getConsentForNetwork and getConsentForAddapptr.
            it.setConsentRequired(true)
            it.setConsent(VendorConsent(this))
            it.setDelegate(object : LogginDelegate() {

                override fun aatkitNoAd(placementId: Int) {
                    super.aatkitNoAd(placementId)
                    // Report a missing VAST ad with a null URL
                    if (placementId == vastPlacementId && preRollUrlCallback != null) {
                        preRollUrlCallback?.invoke(null)
                    }
                }

                override fun aatkitHaveVASTAd(placementId: Int, data: VASTAdData?) {
                    super.aatkitHaveVASTAd(placementId, data)
                    // The data is stored and the ad space reported before the callback runs, so
                    // impression and click reports can use it. A null data object passes null as
                    // the URL.
                    if (preRollUrlCallback != null) {
                        vastAdData = data
                        AATKit.reportAdSpaceForPlacement(placementId)
                        preRollUrlCallback?.invoke(data?.xml)
                    }
                }
            })
        }
    }

    /**
     * Return internal consent for specific network
     */
    override fun getConsentForNetwork(network: AdNetwork?): NonIABConsent = network?.let {
        // Each of the four mapped networks reads its own consent class. Any other network, or a
        // null network, gets WITHHELD.
        when (it) {
            AdNetwork.FACEBOOK -> {
                if (FacebookANConsent(context).getConsent())
                    NonIABConsent.OBTAINED
                 else NonIABConsent.WITHHELD
            }
            AdNetwork.MOPUB -> {
                if (MoPubConsent(context).getConsent())
                    NonIABConsent.OBTAINED
                else NonIABConsent.WITHHELD
            }
            AdNetwork.UNITYADS -> {
                if (UnityAdsConsent(context).getConsent())
                    NonIABConsent.OBTAINED
                else NonIABConsent.WITHHELD
            }
            AdNetwork.APPLOVIN -> {
                if (ApplovinConsent(context).getConsent())
                    NonIABConsent.OBTAINED
                else NonIABConsent.WITHHELD
            }
            else -> {
                NonIABConsent.WITHHELD
            }
        }
    } ?: NonIABConsent.WITHHELD

    /**
     * Returns UNKNOWN unconditionally, independent of any stored consent.
     */
    override fun getConsentForAddapptr(): NonIABConsent = NonIABConsent.UNKNOWN
}
