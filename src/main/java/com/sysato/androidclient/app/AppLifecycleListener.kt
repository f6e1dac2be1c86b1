package com.sysato.androidclient.app

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.ads.interstitial.InterstitialAdManager
import com.sysato.ads.manager.AdManager
import com.sysato.androidclient.content.privacy.ConsentInitializer
import com.sysato.androidclient.tracking.PremiumAnalyticsManager
import com.sysato.data.preferences.AppSessionPreferences
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.location.wcomlocate.core.OnDemandGeoLocationManager
import com.sysato.location.wcomlocate.core.Wcomlocate
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.system.NetworkConnectionManager
import com.sysato.tracking.talsano.TalsanoCore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Follows the whole app between foreground and background (process lifecycle): sets up consent
 * and ads once, counts sessions, and on each return to the foreground refreshes remote config,
 * tracking and geo data; the interstitial shown by the content screens is skipped after a return.
 */
class AppLifecycleListener(
    private val interstitialAdManager: InterstitialAdManager,
    private val appSessionPreferences: AppSessionPreferences,
    private val consentInitializer: ConsentInitializer,
    private val premiumAnalyticsManager: PremiumAnalyticsManager,
    private val adManager: AdManager,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val onDemandGeoLocationManager: OnDemandGeoLocationManager,
    private val networkConnectionManager: NetworkConnectionManager,
    private val wcomlocate: Wcomlocate,
    private val talsanoCore: TalsanoCore,
    private val application: Application,
    private val dispatcherDefault: CoroutineDispatcher,
    private val dispatcherIO: CoroutineDispatcher,
) : DefaultLifecycleObserver {

    private var wasInBackground = false

    override fun onCreate(owner: LifecycleOwner) {
        owner.lifecycleScope.launch(dispatcherDefault) {
            // The ad SDK needs the consent state, so consent is set up first.
            runCatching { consentInitializer.initialize() }.onFailure { track("consent", it) }
            runCatching { adManager.initialize() }.onFailure { track("ads", it) }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        appSessionPreferences.incWarmSessionCount()
        interstitialAdManager.appReturnedFromBackground = wasInBackground
        wcomlocate.startOrStopTasks()
        owner.lifecycleScope.launch(dispatcherIO) {
            if (networkConnectionManager.connected) {
                runCatching { remoteConfigProvider.reinitializeAndFetchRemoteConfigIfNot() }.onFailure { track("remote config", it) }
            }
            runCatching { consentInitializer.reinitializeIfNot() }.onFailure { track("consent", it) }
            premiumAnalyticsManager.trackPremiumState()
            runCatching { onDemandGeoLocationManager.launchOnDemandLocationProcess() }.onFailure { track("geo data", it) }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        wasInBackground = true
        appSessionPreferences.incBackgroundSessionCount()
        // The survey SDK must not count the time in the background as time on the screen.
        talsanoCore.leaveScreen()
    }

    private fun track(step: String, e: Throwable) {
        WeatherExceptionHandler.trackException("AppLifecycleListener: $step failed", e)
    }
}
