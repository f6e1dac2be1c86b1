/*
 * Turns a widget identifier into a livecam widget instance. Identifiers of another type get an
 * error instance. For livecam identifiers, the stored settings are loaded by widget id, or default
 * settings are created and stored first. The matching selected-livecams relation is then passed as
 * a parameter when the instance is fetched from Koin.
 */
package com.sysato.widget.livecam

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource
import com.sysato.data.uimodel.LivecamWidgetSettings
import com.sysato.data.uimodel.LivecamWidgetSettingsManyRelation
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetResolveAndHandler
import com.sysato.widget.base.WidgetResolverBase
import com.sysato.widget.error.ErrorCause
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf

class LivecamWidgetResolver(
    private val livecamWidgetSettingsDataSource: LivecamWidgetSettingsDataSource,
    private val preferences: WidgetPreferencesImpl
) : WidgetResolverBase<LivecamWidgetInstance>(), KoinComponent, WidgetResolveAndHandler<LivecamWidgetInstance> {

    override suspend fun resolveInstance(identifier: WidgetIdentifier): LivecamWidgetInstance {
        // Any other type does not throw; it resolves to an error instance carrying
        // UnsupportedType.
        if (identifier.type != WidgetType.LIVECAM) {
            return LivecamErrorInstance(
                identifier,
                ErrorCause.UnsupportedType,
                preferences
            )
        }
        // A widget with no stored settings gets a row inserted here, so later calls find it
        // through loadByWidgetId.
        val livecamWidgetSettings =
            livecamWidgetSettingsDataSource.loadByWidgetId(identifier.widgetId)
                ?: createAndInsertWidgetSettings(identifier.widgetId)
        return createInstanceFromSettings(livecamWidgetSettings)
    }

    override fun supportsType(type: WidgetType): Boolean {
        return type == WidgetType.LIVECAM
    }

    private suspend fun createInstanceFromSettings(widgetSettings: LivecamWidgetSettings): LivecamWidgetInstance {
        // The relation is loaded before the instance is requested from Koin
        val relation = getRelation(widgetSettings)
        return if (this is KoinScopeComponent) {
            scope.get<LivecamWidgetInstanceImpl> { parametersOf(relation) }
        } else {
            getKoin().scopeRegistry.rootScope.get<LivecamWidgetInstanceImpl> {
                parametersOf(relation)
            }
        }
    }

    private suspend fun getRelation(widgetSettings: LivecamWidgetSettings): LivecamWidgetSettingsManyRelation {
        // A failed query and a widget with no matching relation both fall back to an empty
        // relation, so an instance is still built.
        return livecamWidgetSettingsDataSource.getSelectedLivecams().getOrNull()
            ?.find { it.livecamWidgetSettings.widgetId == widgetSettings.widgetId }
            ?: LivecamWidgetSettingsManyRelation()
    }

    /**
     * Returns the settings built here, with null as the first value, rather than reading them back
     * after the insert.
     */
    private suspend fun createAndInsertWidgetSettings(appWidgetId: Int): LivecamWidgetSettings {
        val livecamWidgetSettings = LivecamWidgetSettings(null, appWidgetId, true)
        livecamWidgetSettingsDataSource.insertWidgetSettings(livecamWidgetSettings)
        return livecamWidgetSettings
    }
}
