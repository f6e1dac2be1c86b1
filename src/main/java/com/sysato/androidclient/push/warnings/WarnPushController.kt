/*
 * Decides which saved locations can receive weather-warning pushes, stores each location's push
 * switch and builds the warn-region tags it is subscribed to. A location qualifies only when it
 * has both a country code and a warn region id. The device's own location keeps its switch in push
 * preferences, and other locations keep it in their stored settings. Region tags combine country,
 * region and warn level, using levels from every warning preference identifier plus each enabled
 * warning switch, so subscription results follow the current preference state.
 */
package com.sysato.androidclient.push.warnings

import android.content.Context
import com.sysato.data.database.common.WarnPushSettings
import com.sysato.data.database.favorite.model.FavoriteType.TYPE_LOCATION
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.notification.push.AutoLocationWarnPushMigration
import com.sysato.notification.push.PushPreferences
import com.sysato.notification.push.PushSubscriptionState.NOT_RELEVANT
import com.sysato.notification.push.PushSubscriptionState.NOT_SUBSCRIBED
import com.sysato.notification.push.PushSubscriptionState.SUBSCRIBED
import com.sysato.notification.push.PushWarningSwitch
import com.sysato.notification.warnings.WarnRegion
import com.sysato.notification.warnings.WarnRegions
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import io.reactivex.rxjava3.core.Completable
import java.util.Locale
import kotlinx.coroutines.rx3.rxCompletable

class WarnPushController(
    private val pushPreferences: PushPreferences,
    private val favoriteDataSource: FavoriteDataSource,
    private val context: Context,
    private val migrationHelper: AutoLocationWarnPushMigration,
) {
    suspend fun loadAllWarnPushSettings(): List<WarnPushSettings> {
        return favoriteDataSource.getLocationsByType(TYPE_LOCATION)
            .filter { supportsWarnPush(it) }
            .mapNotNull { it.warnPushSettings }
    }

    /**
     * Wraps the suspend setter for RxJava callers; the Completable completes once setWarnPush
     * returns.
     */
    fun setWarnPushRx(warnPushSettings: WarnPushSettings, value: Boolean): Completable =
        rxCompletable { setWarnPush(warnPushSettings, value) }

    suspend fun setWarnPush(warnPushSettings: WarnPushSettings, value: Boolean) {
        // The user location has no stored row of its own, so its switch lives in preferences
        // rather than going through update.
        if (warnPushSettings.isUserLocation) {
            pushPreferences.setAutoLocationPush(value)
        } else {
            warnPushSettings.withWarnPush(value)
                .also { update(it) }
        }

        // Runs in both branches, so listeners are told of the change wherever the value was
        // stored.
        pushPreferences.onWarnPushChanged(warnPushSettings, value)
    }

    @Suppress("CyclomaticComplexMethod")
    fun isWarnPushEnabled(warnPushSettings: WarnPushSettings?) = when {
        warnPushSettings == null -> false
        warnPushSettings.isUserLocation -> pushPreferences.isAutoLocationPushEnabled
        else -> warnPushSettings.isWarnPushEnabled
    }


    fun onAppUpdate() {
        migrationHelper.onAppUpdate()
    }

    fun getWarnSubscriptionState(favorite: Favorite?) = when {
        favorite == null -> NOT_RELEVANT
        !supportsWarnPush(favorite) -> NOT_RELEVANT
        // Subscribed as soon as at least one region tag is produced, which needs the switch on and
        // at least one warn level.
        getSubscribedWarnRegionFor(favorite).isNotEmpty() -> SUBSCRIBED
        else -> NOT_SUBSCRIBED
    }

    /**
     * A country code and a warn region id are both required.
     */
    fun supportsWarnPush(favorite: Favorite) = favorite.country?.code.isNullOrEmpty().not() &&
            favorite.warnRegionId.isNullOrEmpty().not()

    suspend fun getAllSubscribedWarnRegions(): WarnRegions {
        val regions = WarnRegions()
        val warnLevels: List<String> = getWarnLevels()

        // Without warn levels no tag can be built, so the data source is not queried at all.
        if (warnLevels.isEmpty()) return regions

        favoriteDataSource.getLocationsByType(TYPE_LOCATION).forEach {
            regions.addAll(getRegionsFrom(it, warnLevels))
        }

        return regions
    }

    private fun getSubscribedWarnRegionFor(favorite: Favorite): WarnRegions {
        val regions = WarnRegions()
        val warnLevels: List<String> = getWarnLevels()

        if (warnLevels.isNotEmpty()) {
            regions.addAll(getRegionsFrom(favorite, warnLevels))
        }
        return regions
    }

    private fun getRegionsFrom(favorite: Favorite, warnLevels: List<String>): WarnRegions {
        // Disabled locations contribute nothing, even when their country and region are valid.
        if (!isWarnPushEnabled(favorite.warnPushSettings)) return WarnRegions()
        val regions = WarnRegions()

        // Lowercased with Locale.ROOT so tags do not change with the device language.
        val countryCode = favorite.country?.code?.lowercase(Locale.ROOT)
        if (countryCode.isNullOrEmpty()) {
            WeatherExceptionHandler.trackException("countryCode should not be empty at this point: $favorite")
            return regions
        }

        // The region id may list several ids separated by commas; blanks are skipped. For country
        // "DE", ids "a,b" and levels [x, y] this yields de_a_x, de_a_y, de_b_x, de_b_y.
        favorite.warnRegionId?.split(",")?.filter { it.isNotBlank() }?.forEach {
            warnLevels.forEach { level ->
                regions.add(WarnRegion("${countryCode}_${it}_${level}"))
            }
        }
        return regions
    }

    private fun getWarnLevels(): List<String> {
        val allSupportedWarnLevels: MutableList<String> = mutableListOf()
        // Tags from every identifier are always added, while the switch tags below are added only
        // when enabled; the lists are joined without removing duplicates.
        WarningPreferenceBase.Identifier.values().forEach {
            allSupportedWarnLevels.addAll(it.getInstance(context).warnLevelTags)
        }

        val premonitions = PushWarningSwitch.values()
            .filter { pushPreferences.getWarnCategoryEnabled(it) }
            .map { it.tagName }

        return allSupportedWarnLevels + premonitions
    }

    fun isWarnPremonitionEnabled() = pushPreferences.isPreWarningsEnabled

    private suspend fun update(favorite: Favorite) {
        // A missing id is only reported, and nothing is written.
        if (favorite.id == null) {
            WeatherExceptionHandler.trackException("update(favorite) should only be called for stored favorites, the argument seems to be not in DB: $favorite")
        } else {
            favoriteDataSource.update(favorite)
        }
    }
}
