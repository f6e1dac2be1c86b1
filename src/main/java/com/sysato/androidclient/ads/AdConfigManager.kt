/*
 * Holds the ad slot configuration the app uses. It starts from built-in defaults, chosen by device
 * type and supported country, and then swaps in the remote configuration. The constructor fills
 * adConfigs before returning, so getAdSlotByType works at once. It also launches updateAdConfigs
 * on the IO dispatcher. If that fetch succeeds, later lookups see the remote list; if it fails,
 * the error is tracked and the defaults stay in place.
 */
package com.sysato.androidclient.ads

import com.sysato.androidclient.utils.Device
import com.sysato.data.api.matlocq.model.ConfigurationAdSlotItem
import com.sysato.data.mapper.toAdSlotItem
import com.sysato.data.service.configuration.ConfigurationService
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.AdSlotType
import com.sysato.data.util.getGoogleAdSlotDefaults
import com.sysato.data.util.huaweiAdSlotDefaults
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.locale.AppLocaleManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Singleton
class AdConfigManager @Inject constructor(
    private val configurationService: ConfigurationService,
    @DispatcherIO private val dispatcherIO: CoroutineDispatcher,
    appLocaleManager: AppLocaleManager,
) {

    var adConfigs: List<AdSlotItem>

    init {
        val ref: List<ConfigurationAdSlotItem> = if (Device.isHuawei) {
            huaweiAdSlotDefaults
        } else {
            getGoogleAdSlotDefaults(appLocaleManager.getSupportedCountryOrDefault())
        }

        adConfigs = ref.map(ConfigurationAdSlotItem::toAdSlotItem)

        // Replace the defaults with the remote configuration in the background
        GlobalScope.launch(dispatcherIO) {
            updateAdConfigs()
        }
    }

    /**
     * Returns the first slot whose name matches, or null when the current list has no slot of that
     * type.
     */
    fun getAdSlotByType(name: AdSlotType): AdSlotItem? = adConfigs.find { it.name == name }

    suspend fun updateAdConfigs() {
        configurationService.getConfigurationAdSlots()
            .onSuccess {
                adConfigs = it
            }.onFailure {
                WeatherExceptionHandler.trackException(it)
            }
    }
}
