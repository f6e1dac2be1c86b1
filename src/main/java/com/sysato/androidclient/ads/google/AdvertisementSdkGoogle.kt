/*
 * Serves banner ads through the Google Mobile Ads SDK behind AdvertisementSDK, with a bidding step
 * run before each load. createAdViewWithAdLoadedCallback looks up the slot's configuration and
 * returns a cold stream; each run creates an AdManagerAdView, picks sizes on the placeholder's UI
 * thread and hands off to loadBannerAdBidAndLoadAd, which bids, loads and reports through
 * AdLoadedListener. adViewMap and isBackgrounded are shared with onResume, onPause and onDestroy,
 * so lifecycle calls reach the current views and decide whether a run loads or ends early.
 */
package com.sysato.androidclient.ads.google

import android.app.Application
import android.content.Context
import androidx.core.view.doOnDetach
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysato.ads.AdConfigManager
import com.sysato.ads.bidders.BiddersManager
import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.BidderData
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.ads.util.GoogleAdsUtils
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.AdLoadedListener
import com.sysato.androidclient.ads.AdRequestBuilder
import com.sysato.androidclient.ads.AdvertisementSDK
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.data.preferences.appsettings.AppSettingsManager
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.data.service.remoteconfig.adconfig.RemoteAdConfig
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.util.runSuspendCatchingWithSuccessFlag
import com.sysato.shared.util.safeResume
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@Singleton
class AdvertisementSdkGoogle @Inject constructor(
    val context: Context,
    private val appSessionPreferences: AppSessionPreferences,
    private val appSettingsManager: AppSettingsManager,
    private val biddersManager: BiddersManager,
    private val adConfigService: AdConfigService,
    private val adConfigManager: AdConfigManager,
    private val adRequestBuilder: AdRequestBuilder,
) : AdvertisementSDK {

    /**
     * Holds one view per slot type. It is a concurrent map because runs write to it on the io
     * scheduler while the lifecycle methods iterate it on the main thread.
     */
    private val adViewMap: MutableMap<AdSlotType, AdManagerAdView> = ConcurrentHashMap()
    override val trackingValue: String = "google"
    /**
     * Starts true, so no run loads an ad until onResume has been called once.
     */
    private var isBackgrounded = true
    /**
     * Read again on every access, so each reload schedule uses the interval from the latest remote
     * config.
     */
    private val adConfig: RemoteAdConfig
        get() = adConfigService.getConfig()

    override suspend fun initializeInApplication(application: Application): Boolean = coroutineScope {
        runSuspendCatchingWithSuccessFlag {
            // Launched so the session number below is assigned while the SDK is still
            // initializing; the mute settings run only after the initialize callback resumes the
            // coroutine.
            val mobileAdInitializeJob = launch {
                suspendCancellableCoroutine { continuation ->
                    MobileAds.initialize(application) {
                        continuation.safeResume(Unit)
                    }
                }
                // Ads play muted
                MobileAds.setAppVolume(0F)
                MobileAds.setAppMuted(true)
            }
            // -1 means no number yet; once set, the value stays in 1..100 inclusive and is not
            // drawn again.
            if (appSessionPreferences.abTestSessionRandomNumber == -1) {
                appSessionPreferences.abTestSessionRandomNumber = (MIN_SESSION_RANGE..MAX_SESSION_RANGE).random()
            }
            // Waits for SDK initialization to finish before the wrapped block returns.
            listOf(
                mobileAdInitializeJob,
            ).joinAll()
        }
    }

    /**
     * Cleared before resuming views, so runs and reload decisions made afterwards see the app as
     * foreground.
     */
    override fun onResume() {
        isBackgrounded = false
        adViewMap.values.forEach { it.resume() }
    }

    override fun onPause() {
        adViewMap.values.forEach { it.pause() }
        isBackgrounded = true
    }

    /**
     * Clearing the map stops later onResume or onPause calls from reaching views that were
     * destroyed here.
     */
    override fun onDestroy() {
        adViewMap.values.forEach { it.destroy() }
        adViewMap.clear()
    }

    override fun reportVASTImpression() {
        // Nothing to do in this implementation
    }

    override fun reportVASTClick() {
        // Nothing to do in this implementation
    }

    /**
     * Returns null after telling the listener when no slot matches the slot type; otherwise
     * nothing loads until the returned stream is subscribed.
     */
    override fun createAdViewWithAdLoadedCallback(
        context: Context,
        adType: AdType,
        adLoadedListener: AdLoadedListener,
        weatherAdsRequestParams: WeatherAdsRequestParams,
    ): Observable<Boolean>? {
        // Created once per call, so every repeated run of the stream adds to the same set; the
        // linked set keeps the order of the sizes and drops duplicates.
        val biddersSet: MutableSet<AdSize> = LinkedHashSet()
        val adSlot = adConfigManager.getAdSlotByType(weatherAdsRequestParams.adSlotType)
        if (adSlot == null) {
            adLoadedListener.onAdFailedToLoad(NO_AD_SLOT_MATCH_AD_POSITION)
            return null
        }

        // This stream never emits a value. It completes once an ad has loaded or when a run finds
        // the app backgrounded, and errors when bidding or loading fails; with reloading enabled
        // each of these triggers a fresh run after the interval.
        return Observable.create<Boolean> { emitter ->
            // Only load while the app is not backgrounded, otherwise reset the request counter
            if (!isBackgrounded) {
                // A new view is made on every run, including reloads.
                val adView = AdManagerAdView(context)
                // Keeps at most one view per slot type; a new run replaces the previous entry so
                // the lifecycle calls reach the current view. The replaced view is destroyed once
                // it is off the screen.
                adViewMap.put(weatherAdsRequestParams.adSlotType, adView)?.let { old ->
                    AndroidSchedulers.mainThread().scheduleDirect { old.doOnDetach { old.destroy() } }
                }

                adView.adUnitId = adSlot.adUnit

                // The block is posted to the placeholder view, so size selection and all view
                // setup happen on the main thread.
                weatherAdsRequestParams.availableAdPlaceView?.post {
                    val validSizes = GoogleAdsUtils.requestValidAdSizes(
                        adSlot.sizes,
                        adType,
                        weatherAdsRequestParams,
                    )
                    val builder = adRequestBuilder.getBuilder(weatherAdsRequestParams)
                    if (validSizes.isEmpty()) {
                        adLoadedListener.onAdFailedToLoad(NO_FITTING_AD_FOUND)
                        emitter.onError(Throwable("No fitting ad size"))
                    } else {
                        adView.setAdSizes(*validSizes)
                        adView.apply {
                            // Checks the sizes the view reports after setAdSizes and rejects a
                            // slot whose ad unit is empty.
                            if ((adSizes?.isEmpty() == true) || adUnitId.isEmpty()) {
                                adLoadedListener.onAdFailedToLoad(NO_FITTING_AD_FOUND)
                                emitter.onError(Throwable("No fitting ad size"))
                            } else {
                                biddersSet.addAll(validSizes)
                                loadBannerAdBidAndLoadAd(
                                    context,
                                    BidderData(
                                        adView,
                                        adSlot,
                                        biddersSet,
                                        builder,
                                        weatherAdsRequestParams.adSlotType,
                                    ),
                                    weatherAdsRequestParams,
                                    adLoadedListener,
                                    emitter,
                                )
                            }
                        }
                    }
                }
            } else {
                // Resets the request count while backgrounded and completes without loading; the
                // reload logic then decides whether another run follows.
                weatherAdsRequestParams.numberOfAdRequest = 0
                emitter.onComplete()
            }
        }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .let { observable ->
                if (appSettingsManager.adReloadEnabled) {
                    // Both handlers check isBackgrounded and read the interval once, at
                    // subscription. With an interval of 30, each completion or error resubscribes
                    // 30 seconds later. If the app was backgrounded at subscription, the first
                    // completion or error just ends the stream.
                    observable
                        .repeatWhen { obs -> if (!isBackgrounded) obs.delay(adConfig.reloadIntervalSecond, TimeUnit.SECONDS) else Observable.empty() }
                        .retryWhen { err -> if (!isBackgrounded) err.delay(adConfig.reloadIntervalSecond, TimeUnit.SECONDS) else Observable.empty() }
                } else {
                    observable
                }
            }
    }

    private fun loadBannerAdBidAndLoadAd(
        context: Context,
        data: BidderData,
        weatherAdsRequestParams: WeatherAdsRequestParams,
        adLoadedListener: AdLoadedListener,
        globalEmitter: ObservableEmitter<Boolean>,
    ) {
        // The ad request is built only after the bid succeeds, from the builder carried in data
        // that was passed to the bidder.
        biddersManager.loadBannerAdBid(data)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    val adRequest = data.adRequestBuilder.build()
                    val updatedAdView = data.adView

                    // The listener is attached before loadAd so neither callback can be missed.
                    updatedAdView.adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            weatherAdsRequestParams.numberOfAdRequest += 1
                            // Completing first lets the reload timer start even if the view has no
                            // size; in that case the listener is not called.
                            globalEmitter.onComplete()
                            updatedAdView.adSize?.let {
                                val adContainer = AdContainer.createAdContainer(context, updatedAdView, it.width)
                                // The height is the banner height in pixels plus the label
                                // dimension. For example, a 50dp banner at density 2 gives 100
                                // pixels, plus that dimension.
                                val adHeight = updatedAdView.adSize!!.getHeightInPixels(this@AdvertisementSdkGoogle.context) + this@AdvertisementSdkGoogle.context.resources.getDimensionPixelSize(R.dimen.ad_label_text_size)
                                adLoadedListener.onAdLoaded(adContainer, adHeight)
                            }
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            // Failures count as requests too, and the error lets retryWhen
                            // schedule the next attempt.
                            weatherAdsRequestParams.numberOfAdRequest += 1
                            adLoadedListener.onAdFailedToLoad(adError.code)
                            globalEmitter.onError(Throwable(adError.message))
                        }
                    }
                    updatedAdView.loadAd(adRequest)
                },
                {
                    // A failed bid ends the run with an error without notifying the listener.
                    globalEmitter.onError(it)
                },
            )
    }

    /**
     * The first two codes are reported through the same onAdFailedToLoad callback as SDK error
     * codes; the range sets the session number's bounds.
     */
    companion object {
        private const val NO_AD_SLOT_MATCH_AD_POSITION = 8889
        private const val NO_FITTING_AD_FOUND = 8890
        private const val MIN_SESSION_RANGE = 1
        private const val MAX_SESSION_RANGE = 100
    }
}
