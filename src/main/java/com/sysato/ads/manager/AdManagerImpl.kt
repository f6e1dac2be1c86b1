package com.sysato.ads.manager

import android.content.Context
import com.google.android.gms.ads.MobileAds
import com.sysato.ads.abtest.AbTestSessionManager
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.uimodel.AdvertisementSdkState
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.privacy.consent.LimitedAdsConsent
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.safeResume
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

/**
 * Starts the Google Mobile Ads SDK once per process, unless the user is ad-free (premium) or has
 * not given the consent for ads.
 */
class AdManagerImpl(
    private val appContext: Context,
    private val adFreeRepository: AdFreeRepository,
    private val abTestSessionManager: AbTestSessionManager,
    private val premiumRepository: PremiumRepository,
    private val limitedAdsConsent: LimitedAdsConsent,
    private val dispatcher: CoroutineDispatcher,
) : AdManager {

    private val adSdkStateFlow = MutableStateFlow(AdvertisementSdkState.UNKNOWN)

    override fun isSdkInitialized(): Boolean = adSdkStateFlow.value == AdvertisementSdkState.INITIALIZED

    override fun isAdDisplayReady(): Boolean = !adFreeRepository.isAdFree() && isSdkInitialized()

    override suspend fun initialize() {
        if (adSdkStateFlow.value != AdvertisementSdkState.UNKNOWN) return
        if (premiumRepository.isPremium() || !limitedAdsConsent.accepted) {
            Timber.tag(TAG).d("initialize: skipped, premium or no ads consent")
            return
        }
        adSdkStateFlow.value = AdvertisementSdkState.INITIALISING
        withContext(dispatcher) {
            abTestSessionManager.initSession()
            suspendCancellableCoroutine { continuation ->
                MobileAds.initialize(appContext) { continuation.safeResume(Unit) }
            }
            MobileAds.setAppVolume(0f)
            MobileAds.setAppMuted(true)
        }
        adSdkStateFlow.value = AdvertisementSdkState.INITIALIZED
    }

    override suspend fun waitForInitialization(): Boolean = withContext(dispatcher) {
        val state = withTimeoutOrNull(WAIT_FOR_INIT_TIMEOUT_MILLIS) {
            adSdkStateFlow.first { it != AdvertisementSdkState.INITIALISING }
        }
        if (state == null) {
            WeatherExceptionHandler.trackException("Ad framework initialization timeout ($WAIT_FOR_INIT_TIMEOUT_MILLIS ms)")
        }
        state == AdvertisementSdkState.INITIALIZED
    }

    override fun waitForInitialisationRx(): Completable =
        rxCompletable { waitForInitialization() }.subscribeOn(Schedulers.io())

    private companion object {
        const val TAG = "AdManager"
        const val WAIT_FOR_INIT_TIMEOUT_MILLIS = 7_000L
    }
}
