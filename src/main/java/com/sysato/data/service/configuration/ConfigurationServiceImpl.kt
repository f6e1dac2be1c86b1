package com.sysato.data.service.configuration

import android.content.Context
import com.sysato.shared.build.DefaultBuildConfigProvider
import com.sysato.data.api.matlocq.ConfigurationApi
import com.sysato.data.api.matlocq.model.ConfigurationTabItem
import com.sysato.data.mapper.toAdSlotItem
import com.sysato.data.mapper.toMenu
import com.sysato.data.service.BaseNetworkService
import com.sysato.data.uimodel.AdSlotItem
import com.sysato.data.uimodel.Menu
import com.sysato.data.util.HeaderManager
import com.sysato.shared.util.locale.AppLocaleManager
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every request names the app's build number, so the server can answer per app version. Tabs
 * meant for one country are kept only for users in that country.
 */
class ConfigurationServiceImpl(
    context: Context,
    private val configurationApi: ConfigurationApi,
    private val headerManager: HeaderManager,
    private val appLocaleManager: AppLocaleManager,
    dispatcherIO: CoroutineDispatcher,
) : BaseNetworkService(context, dispatcherIO), ConfigurationService {

    private val buildNumber = DefaultBuildConfigProvider().versionCode.toString()

    override suspend fun getConfigurationAdSlots(): Result<List<AdSlotItem>> = apiRequest {
        configurationApi.configurationAdSlotsGet(
            headerManager.token, headerManager.xApplicationId, headerManager.userAgent,
            headerManager.acceptLanguage, buildNumber, headerManager.abTestVariant
        ).getBodyOrThrow().map { it.toAdSlotItem() }
    }

    override suspend fun getMenu(): Result<Menu> = apiRequest {
        val language = headerManager.acceptLanguage
        configurationApi.configurationMenuGet(
            headerManager.token, headerManager.xApplicationId, headerManager.userAgent,
            language, buildNumber, headerManager.abTestVariant
        ).getBodyOrThrow().toMenu(language)
    }

    override suspend fun getTabs(): Result<List<ConfigurationTabItem>> = apiRequest {
        configurationApi.configurationTabsGet(
            headerManager.token, headerManager.xApplicationId, headerManager.userAgent,
            headerManager.acceptLanguage, buildNumber, headerManager.abTestVariant
        ).getBodyOrThrow().filter { it.country == null || it.country.equals(appLocaleManager.country, ignoreCase = true) }
    }
}
