/*
 * Keeps one shared list of ad slot settings, seeded from defaults for the supported country and
 * replaced as a whole when the server call succeeds, so lookups always read the current list.
 */
package com.sysato.ads

import com.sysato.data.mapper.toAdSlotItem
import com.sysato.data.service.configuration.ConfigurationService
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.util.getGoogleAdSlotDefaults
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.locale.AppLocaleManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdConfigManager @Inject constructor(
    private val configurationService: ConfigurationService,
    appLocaleManager: AppLocaleManager,
) {
    var adConfigs: List<AdSlotItem> = getGoogleAdSlotDefaults(appLocaleManager.supportedCountryOrDefault).map { it.toAdSlotItem() }

    /**
     * On failure the exception is tracked and the current list stays, whether defaults or an
     * earlier server result.
     */
    suspend fun updateServerConfig() {
        configurationService.getConfigurationAdSlots()
            .onSuccess { adConfigs = it }
            .onFailure { exception -> WeatherExceptionHandler.trackException(exception) }
    }

    fun getAdSlotByType(name: AdSlotType): AdSlotItem? {
        // The first slot with a matching name wins, and null comes back when none matches.
        return adConfigs.find { it.name == name }
    }
}
