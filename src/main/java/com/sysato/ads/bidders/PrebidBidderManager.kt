package com.sysato.ads.bidders

import android.content.Context
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.gson.GsonBuilder
import com.sysato.ads.bidders.model.AdUnitConfig
import com.sysato.ads.config.AdConfigManager
import com.sysato.ads.privacy.RelevantDigitalPrebidConsent
import com.sysato.ads.privacy.XandrPrebidConsent
import com.sysato.ads.uimodel.BidderData
import com.sysato.ads.util.getAdSizeBySlot
import com.sysato.data.service.remoteconfig.services.prebidaccount.PrebidAccountConfigService
import com.sysato.data.service.remoteconfig.services.prebidstatus.PrebidStatusUrlConfigService
import com.sysato.data.service.remoteconfig.services.prebidurl.PrebidUrlConfigService
import com.sysato.data.uimodel.AdSlotType
import com.sysato.shared.util.safeResume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.prebid.mobile.AdUnit
import org.prebid.mobile.BannerAdUnit
import org.prebid.mobile.BannerBaseAdUnit
import org.prebid.mobile.Host
import org.prebid.mobile.InterstitialAdUnit
import org.prebid.mobile.PrebidMobile
import org.prebid.mobile.ResultCode
import timber.log.Timber

/**
 * Prebid server bids. The server and account come from remote config; it starts only with the
 * consent of both Prebid server vendors. Each ad unit carries its slot and screen as ORTB config.
 */
class PrebidBidderManager(
    private val context: Context,
    private val adConfigManager: AdConfigManager,
    private val prebidAccountConfigService: PrebidAccountConfigService,
    private val prebidUrlConfigService: PrebidUrlConfigService,
    private val dispatcher: CoroutineDispatcher,
    private val prebidStatusUrlConfigService: PrebidStatusUrlConfigService,
    private val xandrPrebidConsent: XandrPrebidConsent,
    private val relevantDigitalPrebidConsent: RelevantDigitalPrebidConsent,
) : BidderManager {

    override val logTag = "Prebid"

    private var initialisedWithoutError = false

    private val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

    override fun init() {
        if (!xandrPrebidConsent.accepted || !relevantDigitalPrebidConsent.accepted) return
        initialisedWithoutError = runCatching {
            PrebidMobile.setApplicationContext(context)
            PrebidMobile.setPrebidServerAccountId(prebidAccountConfigService.getConfig().accountId)
            Host.CUSTOM.setHostUrl(prebidUrlConfigService.getConfig().url)
            PrebidMobile.setPrebidServerHost(Host.CUSTOM)
            PrebidMobile.setCustomStatusEndpoint(prebidStatusUrlConfigService.getConfig().url)
            PrebidMobile.setShareGeoLocation(false)
        }.onFailure { Timber.w(it, "Prebid init failed") }.isSuccess
    }

    override fun isInitialisedWithoutError(): Boolean = initialisedWithoutError

    override suspend fun loadBannerAdBid(data: BidderData) {
        val configId = data.adSlotItem.prebid?.toString() ?: return
        val adSize = data.adSlotType.getAdSizeBySlot()
        val adUnit = BannerAdUnit(configId, adSize.width, adSize.height).apply {
            data.adSlots.filter { it != adSize }.forEach { addAdditionalSize(it.width, it.height) }
            parameters = BannerBaseAdUnit.Parameters()
            ortbConfig = gson.toJson(AdUnitConfig(data.adSlotItem.adUnit, data.screenName.orEmpty()))
        }
        fetchDemand(adUnit, data.adRequestBuilder)
    }

    override suspend fun loadInterstitialAdBid(adUnitId: String, adManagerAdRequestBuilder: AdManagerAdRequest.Builder) {
        val configId = adConfigManager.getAdSlotByType(AdSlotType.INTERSTITIAL)?.prebid?.toString() ?: return
        val adUnit = InterstitialAdUnit(configId).apply {
            parameters = BannerBaseAdUnit.Parameters()
            ortbConfig = gson.toJson(AdUnitConfig(adUnitId, INTERSTITIAL_SCREEN))
        }
        fetchDemand(adUnit, adManagerAdRequestBuilder)
    }

    private suspend fun fetchDemand(adUnit: AdUnit, builder: AdManagerAdRequest.Builder) = withContext(dispatcher) {
        suspendCancellableCoroutine { continuation ->
            adUnit.fetchDemand(builder) { resultCode ->
                if (resultCode != ResultCode.SUCCESS) Timber.d("Prebid demand: %s", resultCode.name)
                continuation.safeResume(Unit)
            }
        }
    }

    private companion object {
        const val INTERSTITIAL_SCREEN = "Interstitial"
    }
}
