package com.sysato.ads.bidders

import android.content.Context
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.amazon.device.ads.MRAIDPolicy
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.sysato.ads.config.AdConfigManager
import com.sysato.ads.privacy.AmazonAdsConsent
import com.sysato.ads.uimodel.BidderData
import com.sysato.ads.util.getAdSizeBySlot
import com.sysato.data.service.remoteconfig.services.amazon.AmazonConfigService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.util.safeResume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Amazon Publisher Services (TAM) bids. Starts only with the Amazon vendor consent.
 */
class AmazonBidderManager(
    private val context: Context,
    private val adConfigManager: AdConfigManager,
    private val amazonConfigService: AmazonConfigService,
    private val dispatcher: CoroutineDispatcher,
    private val amazonAdsConsent: AmazonAdsConsent,
) : BidderManager {

    override val logTag = "Amazon"

    private var initialisedWithoutError = false

    override fun init() {
        if (!amazonAdsConsent.accepted) return
        initialisedWithoutError = runCatching {
            AdRegistration.getInstance(amazonConfigService.getConfig().appKey, context)
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
            AdRegistration.useGeoLocation(false)
            AdRegistration.enableLogging(false)
            AdRegistration.enableTesting(false)
        }.onFailure { Timber.w(it, "Amazon init failed") }.isSuccess
    }

    override fun isInitialisedWithoutError(): Boolean = initialisedWithoutError

    override suspend fun loadBannerAdBid(data: BidderData) {
        val adSize = data.adSlotType.getAdSizeBySlot()
        val slotUuid = adConfigManager.getAdSlotByType(data.adSlotType)?.amazon
        loadBid(DTBAdSize(adSize.width, adSize.height, slotUuid), data.adRequestBuilder)
    }

    override suspend fun loadInterstitialAdBid(adUnitId: String, adManagerAdRequestBuilder: AdManagerAdRequest.Builder) {
        val slotUuid = adConfigManager.getAdSlotByType(AdSlotType.INTERSTITIAL)?.amazon
        loadBid(DTBAdSize.DTBInterstitialAdSize(slotUuid), adManagerAdRequestBuilder)
    }

    /**
     * Copies the bid's targeting keys into [builder]; returns without them when there is no bid.
     */
    private suspend fun loadBid(size: DTBAdSize, builder: AdManagerAdRequest.Builder) = withContext(dispatcher) {
        suspendCancellableCoroutine { continuation ->
            DTBAdRequest().apply {
                setSizes(size)
                loadAd(object : DTBAdCallback {
                    override fun onFailure(adError: AdError) {
                        Timber.d("Amazon bid failed: %s", adError.message)
                        continuation.safeResume(Unit)
                    }

                    override fun onSuccess(response: DTBAdResponse) {
                        val targeting = DTBAdUtil.createAdManagerAdRequestBuilder(response).build().customTargeting
                        targeting.keySet().forEach { key -> builder.addCustomTargeting(key, targeting.getString(key).toString()) }
                        continuation.safeResume(Unit)
                    }
                })
            }
        }
    }
}
