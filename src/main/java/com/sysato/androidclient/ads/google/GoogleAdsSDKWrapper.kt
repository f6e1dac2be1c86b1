/*
 * Adapts Google Mobile Ads, through Ad Manager, to the app's AdvertisementSDK contract. The SDK is
 * started muted, and a per-install A/B bucket is created. Banner and interstitial requests are
 * then built on a shared targeting builder that the bid managers receive before it is built.
 * Banners run as cold Observables that create a fresh AdManagerAdView on each subscription and
 * record it per placement in adViewMap, which the activity lifecycle methods then pause, resume or
 * destroy. The isBackgrounded flag links the two: onPause and onResume toggle it, and banner
 * passes skip loading while it is set.
 */
package com.sysato.androidclient.ads.google

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.core.view.doOnDetach
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback
import com.sysato.androidclient.Injector
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.ads.AdLoadedListener
import com.sysato.androidclient.ads.AdType
import com.sysato.androidclient.ads.AdvertisementSDK
import com.sysato.androidclient.ads.BidderData
import com.sysato.androidclient.ads.LorvemexHandler
import com.sysato.androidclient.ads.WeatherAdRequest
import com.sysato.androidclient.ads.WeatherAdsRequestParams
import com.sysato.androidclient.ads.bidders.BiddersManager
import com.sysato.androidclient.config.firebase.RemoteConfig
import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.player.ads.SOMVideoAdUrlProvider
import com.sysato.androidclient.content.privacy.consentmanager.consents.special.CustomTargetLimitedConsent
import com.sysato.androidclient.content.settings.PreferenceUtils
import com.sysato.androidclient.global.identity.AdvertisementId
import com.sysato.androidclient.optimizely.OptimizelyCoreImpl
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.data.preferences.AppSettingsManager
import com.sysato.log.Timber
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Fields are injected in init, so every method depends on Injector.getComponent() being ready when
 * this class is constructed.
 */
@SuppressLint("CheckResult")
@Suppress("TooManyFunctions")
class GoogleAdsSDKWrapper(val context: Context) : AdvertisementSDK {
    @Inject
    lateinit var advertisementId: AdvertisementId

    /**
     * Fills the lateinit fields before any override can run. A call that touches advertisementId,
     * appSessionPreferences or appSettingsManager before injection would throw
     * UninitializedPropertyAccessException.
     */
    init {
        @Suppress("LeakingThis")
        Injector.getComponent().inject(this)
    }

    override fun getUsedSDK() = "google"

    @Inject
    lateinit var appSessionPreferences: AppSessionPreferences

    @Inject
    lateinit var appSettingsManager: AppSettingsManager

    /**
     * Concurrent map because banner subscriptions write to it on the io scheduler while lifecycle
     * callbacks iterate it on the main thread. It holds at most one view per AdConstants
     * placement.
     */
    private val adViewMap = ConcurrentHashMap<AdConstants, AdManagerAdView>()

    /**
     * isSuccessfulCallback always receives true here, whatever the SDK initialization does.
     */
    override fun initializeInApplication(
        application: Application,
        optimizelyCore: OptimizelyCoreImpl,
        handleInit: (Boolean) -> Unit,
        isSuccessfulCallback: (Boolean) -> Unit
    ) {
        Timber.i(true, "initializeInApplication()")
        MobileAds.initialize(application)
        Timber.i(true, "initialize Google Mobile Ads SDK")
        // INFO: setup lorvemex ad blocker wrapper
        LorvemexHandler.initialize(RemoteConfig.adConfig.adBlockActive)
        // INFO: Change app sound to 0f so video ads will be muted
        MobileAds.setAppVolume(0f)
        MobileAds.setAppMuted(true)
        Timber.i(true, "Mute Interstitial Ad Sound, Set App Volume to 0.0f")

        // check for an existing A/B Test Session Number
        if (appSessionPreferences.abTestSessionRandomNumber == -1) {
            // -1 marks "not yet assigned", so a bucket in 1..100 inclusive (for example 42) is
            // drawn only once. Later calls find it set and send the same value as AB_TEST
            // targeting.
            appSessionPreferences.abTestSessionRandomNumber = (MIN_SESSION_RANGE..MAX_SESSION_RANGE).random()
        }
        isSuccessfulCallback.invoke(true)
    }

    /**
     * No-op for this SDK, as are pageUpdated and the consent and VAST reporting overrides below.
     */
    override fun initialize(
        application: Application,
        weatherAdRequest: WeatherAdRequest,
        allowLocationTracking: Boolean,
        isSuccessfulCallback: (Boolean) -> Unit
    ) {
    }

    override fun pageUpdated(weatherAdRequest: WeatherAdRequest, adType: AdType?) {
    }

    /**
     * This method is not implemented
     */
    override fun updateConsent(tcString: String?) {
    }

    override fun setConsentString(tcString: String?) {
    }

    override fun reportVASTClick() {
    }

    override fun reportVASTImpression() {
    }

    /**
     * The flag is cleared before views resume, so a banner pass that runs from now on loads again
     * instead of completing empty.
     */
    override fun onResume(activity: MainActivity) {
        Timber.i(true, "onResume() - activity: $activity")
        /* INFO: AppState Background Handling */
        isBackgrounded = false
        adViewMap.forEach { (_, view) ->
            view.resume()
        }
    }

    /**
     * Views are paused first. The flag is then set, so any banner pass that subscribes afterwards
     * resets its counter and completes without creating a view.
     */
    override fun onPause(activity: MainActivity) {
        Timber.i(true, "onPause() - activity: $activity")
        adViewMap.forEach { (_, view) ->
            view.pause()
        }
        /* INFO: AppState Background Handling */
        isBackgrounded = true
    }

    /**
     * Clearing after destroying keeps later onResume or onPause calls from reaching destroyed
     * views. isBackgrounded is left unchanged.
     */
    override fun onDestroy(activity: MainActivity) {
        Timber.i(true, "onDestroy() - activity: $activity")
        adViewMap.forEach { (_, view) ->
            view.destroy()
        }
        adViewMap.clear()
    }

    /**
     * Unlike banners, the slot scan keeps the last match. With slots [Banner, Interstitial A,
     * Interstitial B], B's adUnit is used.
     */
    override fun loadInterstitialAd(activity: Activity, adType: AdType): Maybe<AdManagerInterstitialAd>? {
        Timber.i(true, "displayOverlayAd: $adType")
        // the last matching interstitial slot wins
        var adUnit: String? = null
        RemoteConfig.adConfig.googleAdSlots.forEach { slots ->
            if (slots.type == AdConstants.Interstitial) {
                adUnit = slots.adUnit
            }
        }
        var loadInterstitialAd: Maybe<AdManagerInterstitialAd>? = null
        activity.runOnUiThread {
            // Maybe.create is lazy, so the bid and the ad load start only when a caller subscribes
            // to the returned Maybe.
            loadInterstitialAd = Maybe.create<AdManagerInterstitialAd> { emitter ->
                adUnit?.let { adUnitId ->
                    val adRequest = createAdManagerAdRequest(
                        WeatherAdsRequestParams(
                            request = WeatherAdRequest.empty(),
                            adPlacement = AdConstants.Interstitial
                        )
                    )
                    // The builder goes to the bid step unbuilt and is built only inside its
                    // success callback, so anything the bid step adds to it is part of the
                    // request. A bid error goes straight to the emitter, and no ad load is
                    // attempted.
                    BiddersManager.loadInterstitialAdBid(adUnitId, adRequest).subscribe(
                        {
                            AdManagerInterstitialAd.load(
                                context,
                                adUnitId,
                                adRequest.build(),
                                object : AdManagerInterstitialAdLoadCallback() {
                                    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
                                        Timber.i(true, "onAdLoaded() | AdType : InterstitialAd | Ad Loaded")
                                        emitter.onSuccess(interstitialAd)
                                    }

                                    override fun onAdFailedToLoad(adError: LoadAdError) {
                                        Timber.i(
                                            true,
                                            "The interstitial ad wasn't ready yet."
                                        )
                                        // Only the SDK error message survives. The numeric
                                        // LoadAdError code is not passed on to the subscriber.
                                        emitter.onError(Throwable(adError.message))
                                    }
                                }
                            )
                        },
                        { emitter.onError(it) }
                    )
                }
            }
        }
        return loadInterstitialAd
    }

    /**
     * Returns null only when no slot matches the placement, after reporting
     * NO_AD_SLOT_MATCH_AD_POSITION. Otherwise it returns an Observable that does nothing until
     * subscribed.
     */
    override fun createAdViewWithAdLoadedCallback(
        activity: Activity,
        adType: AdType,
        adLoadedListener: AdLoadedListener,
        weatherAdsRequestParams: WeatherAdsRequestParams
    ): Observable<Boolean>? {
        Timber.i(true, "createAdViewWithAdLoadedCallback: $adType")
        val listOfValidSizes = mutableSetOf<AdSize>()
        /*
          INFO Step 1: find the placement in remote config
         */
        val adUnit = RemoteConfig.adConfig.googleAdSlots.firstOrNull {
            it.type == weatherAdsRequestParams.adPlacement
        }

        /*
          INFO Step 2: start banner loading process
         */
        if (adUnit != null) {
            // Each subscription, including every repeat and retry below, runs this block again.
            // That creates a new AdManagerAdView and replaces the map entry for the placement.
            val adRequestObservable = Observable.create<Boolean> { emitter: ObservableEmitter<Boolean> ->
                /*
                  INFO: AppState Background Handling
                 */
                if (isBackgrounded.not()) {
                    val adView = AdManagerAdView(activity)
                    // Only the newest view per placement is kept, so pause, resume and destroy
                    // reach only that view. The replaced view is destroyed on the main thread once
                    // it is off the screen.
                    adViewMap.put(weatherAdsRequestParams.adPlacement, adView)?.let { previous ->
                        activity.runOnUiThread { previous.doOnDetach { previous.destroy() } }
                    }

                    adView.adUnitId = adUnit.adUnit
                    Timber.d(true, "Initiate Ad Request() | $adType, $adView")
                    // Sizes are computed inside post on the placeholder view, so they are worked
                    // out when that view's queued runnable executes on the main thread. No request
                    // is made if availableAdPlaceView is null.
                    weatherAdsRequestParams.availableAdPlaceView?.post {
                        /*
                          INFO Step 3: an AdRequest object with the BidderData was created
                        */
                        val adSizes = GoogleAdsUtils.requestValidAdSizes(
                            externalAdSlots = adUnit,
                            adType = adType,
                            adRequestParams = weatherAdsRequestParams
                        )
                        val adRequest = createAdManagerAdRequest(weatherAdsRequestParams)
                        // An empty size list reports NO_FITTING_AD_FOUND to the listener and
                        // errors the emitter. With reload enabled, retryWhen resubscribes after
                        // RELOAD_AD_INTERVAL seconds.
                        if (adSizes.isEmpty()) {
                            adLoadedListener.onAdFailedToLoad(NO_FITTING_AD_FOUND)
                            emitter.onError(Throwable("No fitting ad size"))
                            return@post
                        }
                        adView.setAdSizes(*adSizes)
                        when {
                            // Re-checks the view itself after setAdSizes, which also catches a
                            // slot configured with an empty adUnit string.
                            adView.adSizes.isNullOrEmpty() || adView.adUnitId.isNullOrEmpty() -> {
                                adLoadedListener.onAdFailedToLoad(NO_FITTING_AD_FOUND)
                            }
                            else -> {
                                // listOfValidSizes is created once per
                                // createAdViewWithAdLoadedCallback call and shared by all repeats,
                                // so sizes from earlier passes stay in it. Being a set, a size
                                // seen again is not added twice.
                                listOfValidSizes.addAll(adSizes)
                                // INFO: 1 pass the valid size list to a builder for ad view
                                val bidderData = BidderData(
                                    adView,
                                    adUnit,
                                    listOfValidSizes,
                                    adRequest,
                                    weatherAdsRequestParams.adPlacement
                                )
                                // INFO: 2 load a bid and a fallback ad at the end of the stream
                                loadBannerAdBidAndLoadAd(
                                    activity,
                                    bidderData,
                                    adType,
                                    weatherAdsRequestParams,
                                    adLoadedListener,
                                    emitter,
                                    enableTam = appSettingsManager.tamEnabled,
                                    enablePrebid = appSettingsManager.prebidEnabled
                                )
                            }
                        }
                    }
                } else {
                    /*
                      INFO: AppState Background Handling
                     */
                    weatherAdsRequestParams.numberOfAdRequest = 0
                    // While backgrounded, the counter is reset, so the REFRESH targeting starts at
                    // 0 again. The pass completes, and with reload enabled repeatWhen subscribes
                    // again after the interval until the app is foregrounded.
                    emitter.onComplete()
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            // Successful loads complete the pass and schedule a repeat, while failures schedule a
            // retry, both after RELOAD_AD_INTERVAL seconds. With an interval of 30, an ad loaded
            // at t triggers the next request at about t+30.
            return if (appSettingsManager.adReloadEnabled) {
                adRequestObservable.repeatWhen {
                        completed ->
                    completed.delay(RELOAD_AD_INTERVAL, TimeUnit.SECONDS)
                }.retryWhen {
                        completed ->
                    completed.delay(RELOAD_AD_INTERVAL, TimeUnit.SECONDS)
                }
            } else {
                // Without reload, a single pass runs, ending in one completion or one error.
                adRequestObservable
            }
        } else {
            adLoadedListener.onAdFailedToLoad(NO_AD_SLOT_MATCH_AD_POSITION)
        }
        return null
    }

    override fun getPreRollUrl(mediaDescriptor: MediaDescriptor, hasVideoAdConsent: Boolean): String {
        return SOMVideoAdUrlProvider.get(context).getPreRollUrl(mediaDescriptor, hasVideoAdConsent)
    }

    /**
     * Returns the builder unbuilt so bid managers can add their own targeting before build().
     * Every request carries the A/B bucket, session count, app version, whether the advertising ID
     * is valid, the limited-consent flag as on or off, and the OS SDK level.
     */
    private fun createAdManagerAdRequest(weatherAdsRequestParams: WeatherAdsRequestParams): AdManagerAdRequest.Builder {
        val request = weatherAdsRequestParams.request
        val screenOrUrl = "${request.appScreenContent} | url: ${request.contentURL}"
        Timber.d(true, "createAdManagerAdRequest() screen: $screenOrUrl")

        return AdManagerAdRequest.Builder()
            .addCustomTargeting(AdCustomTargetingKeys.AB_TEST.key, appSessionPreferences.abTestSessionRandomNumber.toString())
            .addCustomTargeting(AdCustomTargetingKeys.SESSION.key, appSessionPreferences.getSessionCount().toString())
            .addCustomTargeting(AdCustomTargetingKeys.APP_VERSION.key, "2.48.0")
            .addCustomTargeting(AdCustomTargetingKeys.AD_ID.key, (advertisementId.state == AdvertisementId.State.VALID).toString())
            .addCustomTargeting(AdCustomTargetingKeys.LIMITED.key, if (CustomTargetLimitedConsent(context).getConsent()) "on" else "off")
            .addCustomTargeting(AdCustomTargetingKeys.OS_VERSION.key, Build.VERSION.SDK_INT.toString()).apply {
                // Interstitials get no SCREEN or REFRESH keys. Banners send numberOfAdRequest,
                // which counts prior loads and failures for this placement's params.
                if (weatherAdsRequestParams.adPlacement != AdConstants.Interstitial) {
                    addCustomTargeting(AdCustomTargetingKeys.SCREEN.key, weatherAdsRequestParams.screenName)
                        .addCustomTargeting(AdCustomTargetingKeys.REFRESH.key, weatherAdsRequestParams.numberOfAdRequest.toString())
                }
                // TEST_DEMAND is added only when the selected preference differs from the default
                // string resource, so a user who never changes it sends no such key.
                if (PreferenceUtils.getSelectedCustomTargetParameter(context)
                    != context.getString(R.string.prefs_title_custom_targ_param_default)
                ) {
                    addCustomTargeting(AdCustomTargetingKeys.TEST_DEMAND.key, PreferenceUtils.getSelectedCustomTargetParameter(context))
                }
                // setContentUrl is called only when the request has a content URL.
                request.contentURL?.let {
                    setContentUrl(it)
                }
            }
    }

    /**
     * Runs the bid step and then loads the banner with the same builder. Completion or error of
     * globalEmitter drives the reload loop set up in createAdViewWithAdLoadedCallback.
     */
    private fun loadBannerAdBidAndLoadAd(
        activity: Activity,
        bidderData: BidderData,
        adType: AdType,
        weatherAdsRequestParams: WeatherAdsRequestParams,
        adLoadedListener: AdLoadedListener,
        globalEmitter: ObservableEmitter<Boolean>,
        enableTam: Boolean = true,
        enablePrebid: Boolean = true
    ) {
        BiddersManager.loadBannerAdBid(bidderData, enableTam = enableTam, enablePrebid = enablePrebid).subscribe(
            {
                // INFO Step 4: loaded an ad with the bid included
                val adRequest: AdManagerAdRequest = bidderData.adRequestBuilder.build()

                Timber.d(true, adRequest.customTargeting.toString())

                // The request is built only after the bid step succeeds, so targeting added during
                // bidding is included.
                bidderData.adView.loadAd(adRequest)
                bidderData.adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        // Both success and failure increment the counter. On the third pass, for
                        // example, REFRESH is sent as "2".
                        weatherAdsRequestParams.numberOfAdRequest += 1
                        // Completing before the UI update lets repeatWhen start its delay
                        // immediately. The container is still handed to the listener below.
                        globalEmitter.onComplete()
                        Timber.d(
                            true,
                            "onAdLoaded() | $adType, ${bidderData.adView}"
                        )
                        val adContainer = AdContainer.createAdContainer(
                            activity = activity,
                            adView = bidderData.adView,
                            adWidth = bidderData.adView.adSize.width
                        )
                        // Height is the ad's pixel height plus the label dimension. For example, a
                        // 250dp ad at density 2 gives 500px plus the ad_label_text_size pixel
                        // size.
                        adLoadedListener.onAdLoaded(
                            adView = adContainer,
                            height = bidderData.adView.adSize.getHeightInPixels(
                                context
                            ) + context.resources.getDimensionPixelSize(R.dimen.ad_label_text_size)
                        )
                    }

                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Timber.e("onAdFailedToLoad() | $adType | errorCode: ${adError.code}")
                        weatherAdsRequestParams.numberOfAdRequest += 1
                        // The listener receives the SDK error code, while the emitter error
                        // triggers retryWhen when reload is enabled.
                        adLoadedListener.onAdFailedToLoad(adError.code)
                        globalEmitter.onError(Throwable(adError.message))
                    }
                }
            },
            {
                // A bid failure errors the emitter only. adLoadedListener is not told, and no ad
                // load is attempted.
                Timber.e("onAdFailedToLoad() | ${it.localizedMessage}")
                globalEmitter.onError(it)
            }
        )
    }

    /**
     * NO_FITTING_AD_FOUND and NO_AD_SLOT_MATCH_AD_POSITION are app-side codes passed to
     * AdLoadedListener.onAdFailedToLoad in place of SDK error codes.
     */
    companion object {
        private const val NO_FITTING_AD_FOUND = 8890
        private const val NO_AD_SLOT_MATCH_AD_POSITION = 8889
        private const val MIN_SESSION_RANGE = 1
        private const val MAX_SESSION_RANGE = 100
        /**
         * Read from remote config once, when the companion object is first initialized. Later
         * config changes do not alter the reload delay for this class.
         */
        private val RELOAD_AD_INTERVAL = RemoteConfig.adConfig.reloadIntervalSecond
    }

    /*
      INFO: AppState Background Handling
     */
    private var isBackgrounded = true
}
