package com.sysato.androidclient.ads

import android.app.Application
import com.sysato.ads.uimodel.AdvertisementSdkState
import com.sysato.androidclient.adfree.AdFreeController
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout

/**
 * Manager for ads. Injected as Singleton.
 */
@Singleton
class AdManager @Inject constructor(
    private val advertisementSDK: AdvertisementSDK,
    private val adFreeController: AdFreeController,
) : AdController {

    private val adSdkStateFlow = MutableStateFlow(AdvertisementSdkState.UNKNOWN)

    /**
     * Returns at once unless the state is INITIALISING, so it never waits when initialization was
     * never started or was skipped for ad-free users.
     */
    override suspend fun waitForInitialization() {
        // A timeout is tracked and swallowed, so callers carry on after at most 7 seconds either
        // way.
        runCatching {
            withTimeout(WAIT_FOR_INIT_TIMEOUT_MILLIS) {
                adSdkStateFlow.first { it != AdvertisementSdkState.INITIALISING }
            }
        }
            .onFailure {
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
                WeatherExceptionHandler.trackException(
                    "Ad framework initialization timeout ($WAIT_FOR_INIT_TIMEOUT_MILLIS ms)"
                )
            }
    }

    /**
     * Starts the initialization of the ads-SDK if the current state is UNKNOWN and the user is not configured as
     * ad-free by [AdFreeController.isAdFree].
     *
     * @param app Application instance.
     */
    override suspend fun initialize(app: Application) {
        // Runs only from UNKNOWN. Ad-free users leave the state UNKNOWN, so a later call can still
        // initialize.
        if(adSdkStateFlow.value == AdvertisementSdkState.UNKNOWN && !adFreeController.isAdFree()) {
            adSdkStateFlow.emit(AdvertisementSdkState.INITIALISING)
            // If this throws, the state stays INITIALISING and waiters hit the timeout.
            advertisementSDK.initializeInApplication(app)
            adSdkStateFlow.emit(AdvertisementSdkState.INITIALIZED)
        }
    }

    override fun onResume() {
        if (isAdDisplayReady()) advertisementSDK.onResume()
    }

    override fun onPause() {
        if (isAdDisplayReady()) advertisementSDK.onPause()
    }

    override fun onDestroy() {
        if (isAdDisplayReady()) advertisementSDK.onDestroy()
    }

    /**
     * Provides the ad framework instance if the current state of the ads-SDK is {@link AdvertisementSdkState#INITIALIZED}
     * and the user is not configured as ad-free by {@link AdFreeController#isAdFree()}. Returns null otherwise.
     */
    override fun getAdvertisementSDK() = if(!isAdDisplayReady()) null else advertisementSDK

    /**
     * Ad-free status is checked on every call, so it overrides a completed initialization.
     */
    override fun isAdDisplayReady() = !isAdFree() &&
            adSdkStateFlow.value == AdvertisementSdkState.INITIALIZED

    override fun isAdFree() = adFreeController.isAdFree()

    companion object {
        private const val WAIT_FOR_INIT_TIMEOUT_MILLIS = 7_000L
    }
}
