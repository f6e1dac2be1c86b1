/*
 * Loads banner ads from the Google Mobile Ads SDK for app screens, either as a coroutine Flow of
 * DisplayAd results or as an older RxJava Observable that reports through an AdLoadedListener.
 * Both paths look up the slot config for the requested slot type, choose sizes that fit the
 * placeholder view, pass a BidderData holding the request builder to the bidders manager, then
 * build the request and load it on the main thread; with ad reload enabled they repeat after the
 * remote-configured interval. onResume, onPause and onDestroy act on the views in adViewMap, which
 * only the Observable path fills, and the isBackgrounded flag they set decides whether that path
 * loads or repeats. In the Flow path, failures arrive as DisplayAd values carrying an error code
 * rather than as exceptions.
 */
package com.sysato.androidclient.ads.display

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.doOnDetach
import androidx.core.view.doOnNextLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.sysato.ads.AdConfigManager
import com.sysato.ads.bidders.BiddersManager
import com.sysato.ads.manager.AdManager
import com.sysato.ads.uimodel.AdType
import com.sysato.ads.uimodel.BidderData
import com.sysato.ads.uimodel.DisplayAd
import com.sysato.ads.uimodel.WeatherAdsRequestParams
import com.sysato.ads.util.GoogleAdsUtils
import com.sysato.ads.util.getValidAdSizes
import com.sysato.ads.views.DisplayAdContainerView
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.AdLoadedListener
import com.sysato.androidclient.ads.AdRequestBuilder
import com.sysato.data.preferences.appsettings.AppSettingsManager
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.data.service.remoteconfig.adconfig.RemoteAdConfig
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.uimodel.FeatureToggle
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.di.DispatcherMain
import com.sysato.shared.di.GlobalScope
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.safeResume
import com.sysato.tracking.TrackingInterface
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import timber.log.Timber

/**
 * A single instance serves every screen, so adCache, adViewMap and isBackgrounded are shared by
 * all callers.
 */
@Singleton
class DisplayAdManagerImpl @Inject constructor(
    val context: Context,
    private val appSettingsManager: AppSettingsManager,
    private val adManager: AdManager,
    internal val biddersManager: BiddersManager,
    private val adConfigService: AdConfigService,
    private val adConfigManager: AdConfigManager,
    private val adRequestBuilder: AdRequestBuilder,
    private val featureToggleService: FeatureToggleService,
    internal val trackingInterface: TrackingInterface,
    @DispatcherMain private val dispatcherMain: CoroutineDispatcher,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
    @GlobalScope private val globalScope: CoroutineScope
) :
    DisplayAdManager {
    /**
     * Written at each loop start in getAdFlow and read only for the elapsed-time log at the loop
     * end.
     */
    private var adLoadTime: Long = 0 // Start time of the current ad load
    /**
     * Starts true, so createAdView completes without loading anything until onResume has run once.
     */
    private var isBackgrounded = true
    /**
     * Holds at most one view per slot type; only createAdView adds entries, and onDestroy empties
     * it.
     */
    private val adViewMap = java.util.concurrent.ConcurrentHashMap<AdSlotType, AdManagerAdView>()
    /**
     * Keyed by the caller's adCacheId; an entry is written by cache() and removed as soon as
     * getAdFlow has sent it.
     */
    private val adCache = HashMap<String, DisplayAd>()

    /**
     * These getters read the toggle or remote config on every access, so a change applies at the
     * next read.
     */
    private val isWaitForAdInitEnabled: Boolean
        get() = featureToggleService.getState(FeatureToggle.WAIT_AD_INIT)

    private val skipAdViewWait: Boolean
        get() = featureToggleService.getState(FeatureToggle.SKIP_AD_VIEW_WAIT)

    private val adConfig: RemoteAdConfig
        get() = adConfigService.getConfig()

    /**
     * Clears the flag before resuming, so Observable subscriptions made from now on load again.
     */
    override fun onResume() {
        isBackgrounded = false
        adViewMap.values.forEach(BaseAdView::resume)
    }

    /**
     * Pauses every registered view first, then marks the app as backgrounded.
     */
    override fun onPause() {
        adViewMap.values.forEach(BaseAdView::pause)
        isBackgrounded = true
    }

    /**
     * After clearing, later onResume and onPause calls reach only views that createAdView
     * registers afterwards.
     */
    override fun onDestroy() {
        adViewMap.values.forEach(BaseAdView::destroy)
        adViewMap.clear()
    }

    /**
     * The Flow first sends any ad cached under adCacheId, then loops once per load, sending each
     * result until collection stops or reload is off.
     */
    override fun getAdFlow(
        adType: AdType,
        requestParams: WeatherAdsRequestParams,
        screenScope: CoroutineScope,
        adCacheId: String?
    ): Flow<DisplayAd> {
        return channelFlow {
            Timber.tag("AD_FLOW").d("getAdFlow $coroutineContext")
            Timber.tag("AD_FLOW").d("ads.size = ${adCache.size}")
            // An ad kept from an earlier cancelled flow with the same id is sent once and then
            // dropped from the cache.
            if (adCacheId != null) {
                val cachedAd = adCache[adCacheId]
                if (cachedAd != null) {
                    Timber.tag("AD_FLOW").i("cache exists for adCacheId $adCacheId")
                    send(cachedAd)
                    adCache.remove(adCacheId)
                }
            }
            // With WAIT_AD_INIT on and the SDK not ready, one error result is sent and the flow
            // ends with no retry.
            if (isWaitForAdInitEnabled && !adManager.isSdkInitialized()) {
                Timber.tag("AD_FLOW").d("SDK not initialized")
                send(toDisplayAdError(SDK_NOT_INITIALIZED))
                return@channelFlow
            }
            // Without slot config for the slot type there is nothing to load, so one error result
            // ends the flow.
            val adSlotItem = adConfigManager.getAdSlotByType(requestParams.adSlotType)
            if (adSlotItem == null) {
                send(toDisplayAdError(NO_AD_SLOT_MATCH_AD_POSITION))
                return@channelFlow
            }
            do {
                Timber.tag("AD_FLOW")
                    .i(
                        "loop start %s %s %s ====>",
                        requestParams.screenName,
                        requestParams.adSlotType,
                        requestParams.numberOfAdRequest
                    )

                Timber.tag("AD_FLOW").d("step 1 $coroutineContext")
                adLoadTime = System.currentTimeMillis()
                // The load runs with screenScope's job rather than the flow's, so leaving
                // collection does not stop it while the screen scope lives; this is what lets
                // cache() find an active screen with an inactive flow.
                withContext(screenScope.coroutineContext + dispatcherIO) {
                    val displayAd = requestAd(adSlotItem, requestParams, adType)
                    // Keeps the ad for a later flow when this one was cancelled while loading
                    cache(displayAd, adCacheId, screenScope, this@channelFlow)
                    // If the flow was cancelled during the load, the ad is not sent; cache() above
                    // has kept it when an id was given.
                    if (this@channelFlow.isActive) {
                        this@channelFlow.send(displayAd)
                    }
                }
                Timber.tag("AD_FLOW")
                    .e(
                        "loop end %s %s %s : total time %d  ========",
                        requestParams.screenName,
                        requestParams.adSlotType,
                        requestParams.numberOfAdRequest,
                        System.currentTimeMillis() - adLoadTime
                    )
                // The counter lives on the caller's params object, so it keeps counting across
                // iterations.
                requestParams.numberOfAdRequest++
                if (!appSettingsManager.adReloadEnabled) {
                    break
                }
                // The interval is read from remote config before each wait, and cancelling the
                // collector ends the loop during this delay.
                delay(adConfig.reloadIntervalSecond.toDuration(DurationUnit.SECONDS))
            } while (true)
        }.onCompletion {
            Timber.tag("AD_FLOW").d("onCompletion %s %s", requestParams.screenName, requestParams.adSlotType)
        }
            .flowOn(dispatcherIO)
    }

    /**
     * Stores the ad only when an id exists, the screen scope is still active and the flow is not;
     * for example, a flow cancelled mid-load on a live screen leaves its ad for the next getAdFlow
     * with the same id.
     */
    internal fun cache(
        displayAd: DisplayAd,
        adCacheId: String?,
        screenScope: CoroutineScope,
        flowScope: CoroutineScope
    ) {
        if (adCacheId != null && screenScope.isActive && !flowScope.isActive) {
            Timber.tag("AD_FLOW").i("Cache ad for $adCacheId")
            adCache[adCacheId] = displayAd
        }
    }

    /**
     * Makes a new AdManagerAdView per call, sets its sizes from the placeholder, lets bidders work
     * on the request builder, then loads and always returns a DisplayAd, using an error code on
     * failure.
     */
    internal suspend fun requestAd(
        adSlotItem: AdSlotItem,
        requestParams: WeatherAdsRequestParams,
        adType: AdType,
    ): DisplayAd {
        val adView = AdManagerAdView(context).apply {
            adUnitId = adSlotItem.adUnit
        }
        // Unless SKIP_AD_VIEW_WAIT is on, a missing placeholder is reported, and one not yet laid
        // out is reported and then awaited until its next layout, so size selection sees its
        // measured size.
        if (!skipAdViewWait) {
            val availableAdPlaceView = requestParams.availableAdPlaceView
            if (availableAdPlaceView == null) {
                WeatherExceptionHandler.trackException("AdView is null: ${requestParams.screenName}, ${requestParams.adSlotType}")
            } else if (!availableAdPlaceView.isLaidOut) {
                WeatherExceptionHandler.trackException("AdView is not laid out: ${requestParams.screenName}, ${requestParams.adSlotType}")
                requestParams.availableAdPlaceView?.makeSureIsInflatedAndMeasured()
            }
        }
        // A null placeholder yields NO_AD_VIEW here, and no fitting size yields
        // NO_FITTING_AD_FOUND, so no request is sent.
        val sizeError =
            adView.setSizes(adType, adSlotItem, requestParams.availableAdPlaceView)
        if (sizeError != null) {
            return toDisplayAdError(sizeError)
        }
        Timber.tag("AD_FLOW").d("step 2 $coroutineContext")
        // The request is built from this same builder after loadBannerAdBid returns, so whatever
        // it adds to bidderData's builder is part of the request.
        val bidderData =
            BidderData(
                adSlotItem,
                (adView.adSizes ?: emptyArray()).toSet(),
                adRequestBuilder.getBuilder(requestParams),
                requestParams.adSlotType
            )
        biddersManager.loadBannerAdBid(bidderData)

        Timber.tag("AD_FLOW").d("step 3 $coroutineContext")
        val adRequest = bidderData.adRequestBuilder.build()
        return adView.getDisplayAdFromAdView(adRequest, requestParams.screenName).also {
            Timber.tag("AD_FLOW").d("step 4 $coroutineContext")
        }
    }

    /**
     * Resumes at once when the view is laid out with no layout pending; otherwise it waits for the
     * next layout pass, and stays suspended until cancelled if none comes.
     */
    private suspend fun View.makeSureIsInflatedAndMeasured() =
        suspendCancellableCoroutine<Unit> { cont ->
            if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                doOnNextLayout { cont.safeResume(Unit) }
            } else {
                cont.safeResume(Unit)
            }
        }

    /** Returns an error code, or null when the sizes were set. */
    private fun AdManagerAdView.setSizes(
        adType: AdType,
        adSlotItem: AdSlotItem,
        adPlaceView: View?
    ): Int? {
        if (adPlaceView == null) {
            return NO_AD_VIEW
        }
        // Sizes are chosen from the slot's configured sizes against the placeholder view for this
        // ad type.
        val adSizes =
            adType.getValidAdSizes(adSlotItem.sizes, adPlaceView)
        if (adSizes.isEmpty()) {
            return NO_FITTING_AD_FOUND
        }
        // After setting, the view's own sizes and an empty ad unit id are both checked and
        // reported as NO_FITTING_AD_FOUND.
        setAdSizes(*adSizes)
        return when {
            this.adSizes?.isEmpty() == true -> NO_FITTING_AD_FOUND
            adUnitId.isEmpty() -> NO_FITTING_AD_FOUND
            else -> null
        }
    }

    /**
     * Returns null after telling the listener when the slot type has no config; otherwise each
     * subscription creates a view and loads once, and reload adds repeats and retries.
     */
    override fun createAdView(
        adType: AdType,
        adLoadedListener: AdLoadedListener,
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): Observable<Boolean>? {
        val adSlotItem = adConfigManager.getAdSlotByType(weatherAdsRequestParams.adSlotType)
        if (adSlotItem == null) {
            adLoadedListener.onAdFailedToLoad(NO_AD_SLOT_MATCH_AD_POSITION)
            return null
        }
        // Created once per call, outside the subscription, so sizes from repeated subscriptions
        // accumulate here; the set keeps equal sizes once.
        val adSizes = mutableSetOf<AdSize>()
        return Observable.create<Boolean> { emitter ->
            if (isBackgrounded) {
                weatherAdsRequestParams.numberOfAdRequest = 0
                emitter.onComplete()
                return@create
            }
            val adView = AdManagerAdView(context).also {
                // Registers the view per slot type so onResume, onPause and onDestroy reach it. A
                // later view for the same slot replaces the map entry, and the replaced view is destroyed
                // once it is off the screen.
                adViewMap.put(weatherAdsRequestParams.adSlotType, it)?.let { old ->
                    AndroidSchedulers.mainThread().scheduleDirect { old.doOnDetach { old.destroy() } }
                }
                it.adUnitId = adSlotItem.adUnit
            }
            // Size selection runs as a posted task on the placeholder's queue, so it comes after
            // layout work already queued there.
            weatherAdsRequestParams.availableAdPlaceView?.post {
                val requestValidAdSizes =
                    GoogleAdsUtils.requestValidAdSizes(
                        adSlotItem.sizes,
                        adType,
                        weatherAdsRequestParams
                    )
                // The error goes to the listener and to the emitter, which lets retryWhen retry
                // after the interval when reload is on.
                if (requestValidAdSizes.isEmpty()) {
                    adLoadedListener.onAdFailedToLoad(NO_FITTING_AD_FOUND)
                    emitter.onError(Throwable("No fitting ad size"))
                    return@post
                }
                adView.setAdSizes(*requestValidAdSizes)
                when {
                    adView.adSizes?.isEmpty() == true -> adLoadedListener.onAdFailedToLoad(
                        NO_FITTING_AD_FOUND
                    )

                    adView.adUnitId.isEmpty() -> adLoadedListener.onAdFailedToLoad(
                        NO_FITTING_AD_FOUND
                    )

                    else -> {
                        adSizes.addAll(requestValidAdSizes)
                        val bidderData =
                            BidderData(
                                adSlotItem,
                                adSizes,
                                adRequestBuilder.getBuilder(weatherAdsRequestParams),
                                weatherAdsRequestParams.adSlotType
                            )
                        // Bidding and loading run in globalScope, so they are not tied to this
                        // subscription.
                        globalScope.launch {
                            biddersManager.loadBannerAdBid(bidderData)
                            val adRequest = bidderData.adRequestBuilder.build()
                            // Success emits true and completes, and with reload enabled that
                            // completion is what repeatWhen resubscribes on.
                            @Suppress("DEPRECATION")
                            adView.loadAdView(adRequest, adLoadedListener, weatherAdsRequestParams.screenName)
                                .onSuccess {
                                    emitter.onNext(true)
                                    emitter.onComplete()
                                }
                                .onFailure { emitter.onError(it) }
                        }
                    }
                }
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let {
                // The reload setting is read once, when the Observable is built, not on each
                // repeat.
                if (appSettingsManager.adReloadEnabled) {
                    // isBackgrounded and the interval are read when each handler is applied at
                    // subscription; if backgrounded then, the empty notifier gives no repeats or
                    // retries, otherwise each completion or error resubscribes after
                    // reloadIntervalSecond seconds.
                    it.repeatWhen { completed ->
                        if (!isBackgrounded) {
                            return@repeatWhen completed.delay(
                                adConfig.reloadIntervalSecond,
                                TimeUnit.SECONDS
                            )
                        } else {
                            Observable.empty()
                        }
                    }.retryWhen { error ->
                        if (!isBackgrounded) {
                            return@retryWhen error.delay(
                                adConfig.reloadIntervalSecond,
                                TimeUnit.SECONDS
                            )
                        } else {
                            Observable.empty()
                        }
                    }
                } else {
                    it
                }
            }
    }


    /**
     * Bridges the view's AdListener into a Result on the main dispatcher; a failure is also
     * reported to adLoadedListener with the SDK error code.
     */
    @Deprecated("Use getDisplayAdFromAdView instead")
    private suspend fun AdManagerAdView.loadAdView(
        adManagerAdRequest: AdManagerAdRequest,
        adLoadedListener: AdLoadedListener,
        screenName: String
    ): Result<Unit> = withContext(dispatcherMain) {
        Timber.tag("AD_FLOW").d("loadAdView %s", screenName)
        suspendCancellableCoroutine<Result<Unit>> { cont ->
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    cont.safeResume(Result.success(Unit))
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    adLoadedListener.onAdFailedToLoad(error.code)
                    cont.safeResume(Result.failure(IllegalStateException(error.message)))
                }
            }
            loadAd(adManagerAdRequest)
        }
    }

    /**
     * Waits on the main dispatcher for one AdListener callback and always returns a DisplayAd: the
     * loaded view, or an error built from the SDK's code.
     */
    private suspend fun AdManagerAdView.getDisplayAdFromAdView(
        adManagerAdRequest: AdManagerAdRequest,
        screenName: String
    ): DisplayAd = withContext(dispatcherMain) {
        Timber.tag("AD_FLOW").d("getDisplayAdFromAdView %s", screenName)
        suspendCancellableCoroutine<DisplayAd> { cont ->
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // A load that reports success but has no ad size becomes NO_FITTING_AD_FOUND.
                    cont.safeResume(
                        this@getDisplayAdFromAdView.toDisplayAd() ?: toDisplayAdError(NO_FITTING_AD_FOUND)
                    )
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    cont.safeResume(toDisplayAdError(error.code))
                }
            }
            loadAd(adManagerAdRequest)
        }
    }

    /**
     * Height adds the ad-label dimension to the ad's pixel height; for a 50 dp banner at density 2
     * and a label dimension of 24 px, adHeight is 100 + 24 = 124.
     */
    internal fun BaseAdView.toDisplayAd(): DisplayAd? {
        val adSize = adSize ?: return null
        val adContainerView =
            DisplayAdContainerView(context, this, adSize.width)
        val adHeight =
            adSize.getHeightInPixels(context) + context.resources.getDimensionPixelSize(R.dimen.ad_label_text_size)
        return DisplayAd(adContainerView, adHeight)
    }

    /**
     * Error results carry no view and zero height, so the code in error is their only content; it
     * is either an SDK load error code or one of the codes below.
     */
    internal fun toDisplayAdError(code: Int) = DisplayAd(
        adContainerView = null,
        adHeight = 0,
        error = code
    )

    /**
     * Local error codes, returned in the same error field as codes from the SDK's LoadAdError.
     */
    companion object {
        private const val NO_AD_VIEW = 8888
        private const val NO_AD_SLOT_MATCH_AD_POSITION = 8889
        private const val NO_FITTING_AD_FOUND = 8890
        private const val SDK_NOT_INITIALIZED = 9000
    }
}
