package com.sysato.data.service.configuration

import com.sysato.data.api.matlocq.model.ConfigurationTabItem
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.Menu

/**
 * App configuration from the matlocq API: ad slots, menu and location tabs.
 */
interface ConfigurationService {
    suspend fun getConfigurationAdSlots(): Result<List<AdSlotItem>>

    suspend fun getMenu(): Result<Menu>

    suspend fun getTabs(): Result<List<ConfigurationTabItem>>
}
