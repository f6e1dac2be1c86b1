package com.sysato.androidclient

import com.sysato.ads.config.AdConfigManager
import com.sysato.androidclient.app.FavoriteCountManager
import com.sysato.billing.repository.BillingRepository
import com.sysato.billing.repository.PurchaseRepository
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.data.service.remoteconfig.RemoteConfigProvider
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.locale.AppLocaleManager
import com.sysato.tracking.firebase.FirebaseAnalyticsManager
import com.sysato.tracking.firebase.userproperties.DeviceLocale
import com.sysato.tracking.talsano.TalsanoCore
import com.sysato.tracking.userproperties.TalsanoUserProperty

/**
 * Start-up work that may take long and so runs off the main thread once the app is created:
 * remote config, ad configuration, locale (also reported to the tracking tools), favourites and
 * purchases.
 */
class RuntimeInitializer(
    private val remoteConfigProvider: RemoteConfigProvider,
    private val appLocaleManager: AppLocaleManager,
    private val adConfigManager: AdConfigManager,
    private val favoriteRepository: FavoriteRepository,
    private val billingRepository: BillingRepository,
    private val purchaseRepository: PurchaseRepository,
    private val talsanoCore: TalsanoCore,
    private val favoriteCountManager: FavoriteCountManager,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
) {

    suspend fun initialize() {
        // Each step is guarded on its own, so one failing step does not stop the others.
        runStep("remote config") { remoteConfigProvider.fetchAndActivate() }
        runStep("ad config") { adConfigManager.updateServerConfig() }
        runStep("locale") { onLocaleMaybeChanged() }
        runStep("favorites") { favoriteRepository.updateFavoritesIfNameEmpty() }
        runStep("purchases") {
            // Purchases made or renewed while the app was closed are processed at start.
            billingRepository.getAllPurchases().purchases?.let { purchaseRepository.processPurchases(it) }
        }
        // Collects the favourite count for as long as the app runs, so it comes last.
        runStep("favorite count") { favoriteCountManager.initialize() }
    }

    /**
     * Called when the device configuration changes; only a changed language needs work.
     */
    suspend fun onConfigChange() {
        runStep("locale") { onLocaleMaybeChanged() }
    }

    private suspend fun onLocaleMaybeChanged() {
        firebaseAnalyticsManager.setUserProperty(DeviceLocale(appLocaleManager.locale))
        talsanoCore.updateUserTrait(TalsanoUserProperty.Language(appLocaleManager.supportedLanguageOrDefault))
        if (appLocaleManager.hasLanguageChanged) {
            // Location names come from the API in the app language, so they are loaded again.
            favoriteRepository.onLanguageChanged()
            appLocaleManager.updateLastDeviceLanguage()
        }
    }

    private inline fun runStep(name: String, step: () -> Unit) {
        try {
            step()
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            WeatherExceptionHandler.trackException("RuntimeInitializer: $name failed", e)
        }
    }
}
