package com.sysato.androidclient.ads.manager

import android.app.Application

import com.google.android.gms.ads.MobileAds
import com.sysato.ads.adfree.AdFreeRepository
import com.sysato.ads.uimodel.AdvertisementSdkState
import com.sysato.androidclient.session.AppSessionPreferences
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.runSuspendCatchingWithSuccessFlag
import com.sysato.shared.util.safeResume

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

import timber.log.Timber

/**
 * Initializes the Google Mobile Ads SDK.
 * The AdManager instance is expected to be a singleton - no more than a single instance is needed.
 */
@Singleton
class AdManagerImpl @Inject constructor(
    private val adFreeRepository: AdFreeRepository,
    private val appSessionPreferences: AppSessionPreferences,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher
) : AdManager {

    private val adSdkStateFlow = MutableStateFlow(AdvertisementSdkState.UNKNOWN)

    override val trackingValue: String = "google"

    private suspend fun initializeAdSdk(application: Application): Boolean {
        return coroutineScope {
            runSuspendCatchingWithSuccessFlag {
                val basicInitialization = launch {
                    // Suspends until the SDK calls its completion listener, so volume and mute are
                    // only set after that.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        MobileAds.initialize(application) {
                            continuation.safeResume(Unit)
                        }
                    }
                    MobileAds.setAppVolume(0f)
                    MobileAds.setAppMuted(true)
                }
                // -1 marks an unset value. It is drawn once from 1 to 100 inclusive and kept after
                // that.
                if (appSessionPreferences.abTestSessionRandomNumber == -1) {
                    appSessionPreferences.abTestSessionRandomNumber = (MIN_SESSION_RANGE..MAX_SESSION_RANGE).random()
                }
                // The session number is set while the SDK initialises, then this waits for the
                // SDK.
                listOf(basicInitialization).joinAll()
            }
        }
    }

    /**
     * Initialises the Ad SDK once, unless the app is ad-free, and publishes the state changes.
     */
    override suspend fun initialize(app: Application) {
        // Only runs while the state is UNKNOWN. For an ad-free app the state stays UNKNOWN, so
        // waiters return at once and isAdDisplayReady stays false.
        if (adSdkStateFlow.value == AdvertisementSdkState.UNKNOWN && !adFreeRepository.isAdFree()) {
            adSdkStateFlow.emit(AdvertisementSdkState.INITIALISING)
            initializeAdSdk(app)
            // Emitted whatever the Boolean result of initializeAdSdk, so waiters are released
            // after a failed initialization too.
            adSdkStateFlow.emit(AdvertisementSdkState.INITIALIZED)
        }
    }

    /**
     * In order to make ads displayable, the Ad SDK must have been initialised by [initialize] above.
     *
     * @return true when ADs can be displayed.
     */
    override fun isAdDisplayReady(): Boolean {
        // Ad-free is checked on each call, so it hides ads even after the SDK has initialised.
        return !adFreeRepository.isAdFree() && adSdkStateFlow.value == AdvertisementSdkState.INITIALIZED
    }

    /**
     * Rx wrapper around [waitForInitialization], subscribed on the IO scheduler.
     */
    override fun waitForInitialisationRx(): Completable {
        return rxCompletable {
            Timber.tag("AD_FLOW").d("waitForInitialisationRx $coroutineContext")
            waitForInitialization()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Waits until the Ad SDK State is other than [AdvertisementSdkState.INITIALISING] or the timeout is reached.
     * In case of a failure, an exception is tracked.
     */
    override suspend fun waitForInitialization() {
        withContext(dispatcherIO) {
            Timber.tag("AD_FLOW").d("waitForInitialization $coroutineContext")
            // A timeout is caught here, so this returns normally after at most 7 seconds and
            // callers carry on either way.
            runCatching {
                withTimeout(WAIT_FOR_INIT_TIMEOUT_MILLIS) {
                    // Any state except INITIALISING ends the wait, including UNKNOWN when
                    // initialize has not started or the app is ad-free.
                    adSdkStateFlow.first {
                        it != AdvertisementSdkState.INITIALISING
                    }
                }
            }.onFailure {
                if (it is CancellationException && it !is TimeoutCancellationException) throw it
                WeatherExceptionHandler.trackException("Ad framework initialization timeout ($WAIT_FOR_INIT_TIMEOUT_MILLIS ms)")
            }
        }
    }

    companion object {
        private const val WAIT_FOR_INIT_TIMEOUT_MILLIS = 7_000L
        private const val MIN_SESSION_RANGE = 1
        private const val MAX_SESSION_RANGE = 100
    }
}
