package com.sysato.ads.display

import android.content.Context
import com.sysato.ads.adrequest.AdRequestManager
import com.sysato.ads.adrequest.MockAdRequestManager
import com.sysato.ads.config.AdConfigManager
import com.sysato.ads.privacy.AdPrivacyManager
import com.sysato.ads.uimodel.AdRequest
import com.sysato.ads.uimodel.AdType
import com.sysato.data.preferences.appsettings.AppSettingsManager
import com.sysato.data.service.remoteconfig.adconfig.AdConfigService
import com.sysato.data.uimodel.AdSlotItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Display ads (banner and rectangle) as a flow: one ad per request, reloaded every reload interval
 * while ad reload is on. One instance serves every screen, so the ad cache is shared and keyed by
 * the caller's cache id.
 */
class DisplayAdManagerImpl(
    private val appContext: Context,
    private val appSettingsManager: AppSettingsManager,
    private val adConfigService: AdConfigService,
    private val adConfigManager: AdConfigManager,
    private val adRequestManager: AdRequestManager,
    private val mockAdRequestManager: MockAdRequestManager,
    private val adPrivacyManager: AdPrivacyManager,
    private val dispatcher: CoroutineDispatcher,
) : DisplayAdManager {

    private val adCache = HashMap<String, DisplayAd>()

    override fun getAdFlow(
        adType: AdType,
        requestParams: AdRequest,
        screenScope: CoroutineScope,
        adCacheId: String?,
        nonCancellableRequest: Boolean,
        onReceivedDisplayAd: (DisplayAd) -> Unit,
    ): Flow<DisplayAd> = channelFlow {
        adCacheId?.let { adCache.remove(it) }?.let { send(it) }
        if (!adPrivacyManager.isAdConsented()) {
            send(AdRequestManager.displayAdError(AdRequestManager.NO_AD_CONSENT))
            return@channelFlow
        }
        val adSlotItem = adConfigManager.getAdSlotByType(requestParams.adSlotType)
        if (adSlotItem == null) {
            send(AdRequestManager.displayAdError(AdRequestManager.NO_AD_SLOT_MATCH_AD_POSITION))
            return@channelFlow
        }
        do {
            // A non-cancellable request runs in the screen's scope, so a load that ends after the
            // collector left is kept in the cache for the next flow with the same id.
            val requestContext = if (nonCancellableRequest) screenScope.coroutineContext + dispatcher else coroutineContext
            withContext(requestContext) {
                val displayAd = requestAd(adSlotItem, requestParams, adType)
                onReceivedDisplayAd(displayAd)
                if (this@channelFlow.isActive) {
                    this@channelFlow.send(displayAd)
                } else if (adCacheId != null && screenScope.isActive) {
                    adCache[adCacheId] = displayAd
                }
            }
            requestParams.numberOfAdRequest++
            if (!appSettingsManager.adReloadEnabled) break
            delay(adConfigService.getConfig().reloadIntervalSecond * MILLIS_IN_SECOND)
        } while (isActive)
    }.flowOn(dispatcher)

    private suspend fun requestAd(adSlotItem: AdSlotItem, requestParams: AdRequest, adType: AdType): DisplayAd {
        Timber.tag("AD_FLOW").d("request %s %s #%d", requestParams.screenName, requestParams.adSlotType, requestParams.numberOfAdRequest)
        return if (appSettingsManager.mockAdsEnabled) {
            mockAdRequestManager.requestAd(adSlotItem, requestParams, adType)
        } else {
            adRequestManager.requestAd(adSlotItem, requestParams, adType)
        }
    }

    private companion object {
        const val MILLIS_IN_SECOND = 1000L
    }
}
