package com.sysato.ads.config

import com.sysato.data.mapper.toAdSlotItem
import com.sysato.data.service.configuration.ConfigurationService
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.util.getGoogleAdSlotDefaults
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.locale.AppLocaleManager

/**
 * This AdConfigManager class manages the configuration of external ad slot information (Google Ad Manager).
 *
 */
class AdConfigManager(
    private val configurationService: ConfigurationService,
    appLocaleManager: AppLocaleManager
) {

    /**
     * Starts from locale-based defaults so lookups work before any server update succeeds.
     */
    var adConfigs: List<AdSlotItem> =
        getGoogleAdSlotDefaults(appLocaleManager.supportedCountryOrDefault).map { it.toAdSlotItem() }

    /**
     * Retrieves the latest version of ad slot configuration.
     * On failure the current configuration is kept and the error is tracked.
     */
    suspend fun updateServerConfig() {
        val adConfigResult: Result<List<AdSlotItem>> = configurationService.getConfigurationAdSlots()

        // A successful but empty server list still replaces the defaults; only a failure keeps
        // them.
        adConfigResult.getOrNull()?.let { adConfigs = it }
        // Failures are tracked here rather than rethrown to the caller.
        adConfigResult.exceptionOrNull()?.let { WeatherExceptionHandler.trackException(it) }
    }

    /**
     * Retrieves a specific ad slot configuration by its associated ad slot type.
     *
     * @param name The AdSlot type to filter by
     * @return The AdSlot filtered by type or null if no match is found
     */
    fun getAdSlotByType(name: AdSlotType): AdSlotItem? {
        // If several slots share a type, the first in list order wins.
        return adConfigs.firstOrNull { it.name == name }
    }
}
