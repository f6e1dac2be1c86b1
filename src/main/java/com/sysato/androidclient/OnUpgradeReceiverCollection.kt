package com.sysato.androidclient

import com.sysato.tracking.AnalyticsPreferences
import com.sysato.androidclient.migration.LocationAndPushMigrator
import com.sysato.androidclient.onboarding.legacy.OnboardingPreferences
import com.sysato.androidclient.push.PushManager
import com.sysato.data.interfaces.GeneralPreferences
import com.sysato.data.repository.favorite.FavoriteRepository
import com.sysato.shared.appupdate.AppUpdateConsumer
import com.sysato.shared.appupdate.AppUpdateConsumer.UpdateOrigin
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.widget.update.WidgetOnAppUpdateReceiver
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The migrations to run once after the app was updated: widgets, favourites, preferences, push.
 */
class OnUpgradeReceiverCollection(
    private val onAppUpdateWidgetHandler: WidgetOnAppUpdateReceiver,
    private val favoriteRepository: FavoriteRepository,
    private val generalPreferences: GeneralPreferences,
    private val onboardingPreferences: OnboardingPreferences,
    private val analyticsPreferences: AnalyticsPreferences,
    private val pushManager: PushManager,
    private val locationAndPushMigrator: LocationAndPushMigrator,
    private val dispatcherIO: CoroutineDispatcher,
) {

    /**
     * Called when the main screen is created; runs the update work if this version has not yet.
     */
    fun onCreate() {
        if (generalPreferences.hasAlreadyDoneUpdate()) return
        // Marked first, so a second screen created meanwhile does not run the work twice.
        generalPreferences.setHasDoneUpdate()
        CoroutineScope(dispatcherIO).launch { onAppUpdate(UpdateOrigin.BaseActivityInit) }
    }

    suspend fun onAppUpdate(origin: UpdateOrigin) {
        runCatching { onAppUpdateWidgetHandler.onAppUpdate() }.onFailure { track(it) }
        listOf<AppUpdateConsumer>(
            favoriteRepository,
            onboardingPreferences,
            pushManager,
            locationAndPushMigrator,
        ).forEach { consumer ->
            // One failing consumer does not keep the others from running.
            runCatching { consumer.onAppUpdate(origin) }.onFailure { track(it) }
        }
    }

    private fun track(e: Throwable) {
        WeatherExceptionHandler.trackException("OnUpgradeReceiverCollection: update step failed", e)
    }
}
