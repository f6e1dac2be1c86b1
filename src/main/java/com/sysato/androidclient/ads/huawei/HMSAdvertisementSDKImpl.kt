/*
 * Adapts Huawei Ads Kit to the AdvertisementSDK interface. Setup is skipped at application start
 * and done in initialize(), which calls HwAds.init and reports success straight away. Ad views are
 * built as 320x50 banners with the release ad id. The caller gets the loaded view, or the Huawei
 * error code, through the AdLoadedListener rather than as a return value. Consent is written into
 * HwAds' global request options, while overlay ads, lifecycle hooks and VAST reporting do nothing
 * beyond logging.
 */
package com.sysato.androidclient.ads.huawei

import android.app.Activity
import android.app.Application
import android.content.Context

import com.huawei.hms.ads.AdListener
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.banner.BannerView
import com.sysato.androidclient.BaseActivity
import com.sysato.androidclient.ads.AdLoadedListener
import com.sysato.androidclient.ads.AdType
import com.sysato.androidclient.ads.AdvertisementSDK
import com.sysato.androidclient.ads.WeatherAdRequest
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.player.ads.HMSVideoAdUrlProvider
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.log.Timber

/**
 * HMSAdvertisementSDKImpl(Huawei Mobile Services SDK) is used to initialise Huawei Ads Kit, which then will be used for showing ads
 */
class HMSAdvertisementSDKImpl(private val context: Context) : AdvertisementSDK {

    companion object {
        /**
         * Returned by getUsedSDK to identify this implementation.
         */
        const val SDK = "huawei"
    }

    /**
     * Defers to the interface's default implementation instead of giving its own answer.
     */
    override fun isAddapp() = super.isAddapp()

    /**
     * handleInit is called with false at once, and isSuccessfulCallback is not called on this
     * path.
     */
    override fun initializeInApplication(
        application: Application,
        optimizelyCore: OptimizelyCoreImpl,
        handleInit: (Boolean) -> Unit,
        isSuccessfulCallback: (Boolean) -> Unit
    ) {
        // Huawei Ads Kit is initialised in initialize(), not on application start
        handleInit.invoke(false)
    }

    override fun initialize(
        application: Application,
        weatherAdRequest: WeatherAdRequest,
        allowLocationTracking: Boolean,
        isSuccessfulCallback: (Boolean) -> Unit
    ) {
        // The success callback runs synchronously right after this call returns, without waiting
        // for any result from the SDK.
        HwAds.init(context)
        isSuccessfulCallback.invoke(true) // assuming that it is always ok
    }

    override fun updateConsent(tcString: String?) {
        // This is a read-modify-write: the current global options are copied into a builder so
        // that only the consent value is replaced and the other options are kept. A null tcString
        // is passed through unchanged.
        val options = HwAds.getRequestOptions()
        HwAds.setRequestOptions(options.toBuilder().setConsent(tcString).build())
    }

    override fun pageUpdated(weatherAdRequest: WeatherAdRequest, adType: AdType?) {
        Timber.i("pageUpdated: $weatherAdRequest")
    }

    /**
     * No overlay is shown for any ad type; the call only logs an error.
     */
    override fun displayOverlayAd(adType: AdType) {
        logApiForAdTypeNotAvailable(adType)
    }

    override fun createAdViewWithAdLoadedCallback(
        activity: Activity,
        adType: AdType,
        adLoadedListener: AdLoadedListener
    ) {
        Timber.i("createAdViewWithAdLoadedCallback: $adType")

        // NOTE: there is no way (other than using native ads - which are a bit different then) avail. for creating the other views at the moment...
        val result = when (adType) {
            // The when is an expression over the AdType enum with no else branch, so any new
            // AdType value must be added here. Interstitial and rectangle types log an error first
            // but still receive a banner.
            AdType.INTERSTITIAL,
            AdType.PRESTITIAL,
            AdType.RECTANGLE,
            AdType.RECTANGLE_FORECAST_TEST -> {
                logApiForAdTypeNotAvailable(adType)
                setAdListener(createBannerView(), adLoadedListener)
            }
            AdType.BANNER,
            AdType.BANNER_POLLEN_DETAIL,
            AdType.BANNER_FORECAST_TEST -> {
                setAdListener(createBannerView(), adLoadedListener)
            }
        }
        // The listener set above reports the banner once its load succeeds.
        Timber.i("createAdViewWithAdLoadedCallback: requested $result")
    }

    /**
     * Only the media descriptor is passed to the provider.
     */
    override fun getPreRollUrl(mediaDescriptor: MediaDescriptor, hasVideoAdConsent: Boolean): String {
        return HMSVideoAdUrlProvider.get(context).getPreRollUrl(mediaDescriptor)
    }

    /**
     * Builds the view from the stored context with an empty AdParam. The view starts loading
     * before the caller attaches a listener.
     */
    private fun createBannerView(): BannerView {
        val bannerView = BannerView(context)

        // Create an ad request to load the ad.
        val adParam = AdParam.Builder().build()

        // The release publisher id is used here rather than the debug test id.
        bannerView.adId = RELEASE_BUILD_AD_ID
        bannerView.bannerAdSize = BannerAdSize.BANNER_SIZE_320_50
        bannerView.loadAd(adParam)

        return bannerView
    }

    /**
     * Wraps the caller's listener: a successful load hands over this same BannerView, and a
     * failure forwards the Huawei error code unchanged. The view is returned so the call can be
     * chained.
     */
    private fun setAdListener(bannerView: BannerView, adLoadedListener: AdLoadedListener): BannerView {
        bannerView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                adLoadedListener.onAdLoaded(bannerView)
            }

            override fun onAdFailed(errorCode: Int) {
                adLoadedListener.onAdFailedToLoad(errorCode)
            }
        }
        return bannerView
    }

    /**
     * Logged at error level so that requests for unsupported ad types show up in error logs.
     */
    private fun logApiForAdTypeNotAvailable(adType: AdType) {
        Timber.e("Huawei Ads Kit has no api for creating $adType ads. Potentially native ad creation could be used. See: https://developer.huawei.com/consumer/en/doc/development/HMS-Guides/ads-sdk-guide-native")
    }

    override fun getUsedSDK() = SDK

    /**
     * The Activity lifecycle and VAST reporting hooks have nothing to do for Huawei ads.
     */
    override fun onResume(activity: BaseActivity) {}
    override fun onPause(activity: BaseActivity) {}
    override fun onDestroy(activity: BaseActivity) {}
    override fun reportVASTImpression() {}
    override fun reportVASTClick() {}
}
