/*
 * Turns a widget identifier into a GeneralWidgetInstance. Unsupported types get an error instance.
 * For supported types, settings are loaded by widget id; if loading fails, new default settings
 * are created, given the first favorite with a city code, and inserted. The current
 * configuration-UI toggle is written into the settings on every resolve, and the instance is then
 * fetched from Koin with the settings as its parameter. A resize resolves the instance again and
 * passes the call on only when a resizeable instance exists.
 */
package com.sysato.widget.general

import android.content.Context

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.datasource.FavoriteDataSource
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.uimodel.widget.WidgetSettings
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import com.sysato.widget.WidgetPreferencesImpl
import com.sysato.widget.base.WidgetResolveAndHandler
import com.sysato.widget.base.WidgetResolverBase
import com.sysato.widget.error.ErrorCause
import com.sysato.widget.resizeable.ResizeableWidgetResolver

import kotlinx.coroutines.flow.first

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.parametersOf

class GeneralWidgetResolver(
    private val widgetSettingsDataSource: WidgetSettingsDataSource,
    private val context: Context,
    private val favoriteDataSource: FavoriteDataSource,
    private val preferences: WidgetPreferencesImpl,
    private val featureToggleService: FeatureToggleService,
) : WidgetResolverBase<GeneralWidgetInstance>(), ResizeableWidgetResolver, WidgetResolveAndHandler<GeneralWidgetInstance>, KoinComponent {

    /**
     * Only these types lead to a settings-backed instance; any other type ends in an error
     * instance before any data source is touched.
     */
    private val supportedTypes = hashSetOf(
        WidgetType.LARGE,
        WidgetType.MEDIUM,
        WidgetType.SMALL,
        WidgetType.RESIZABLE,
    )

    /**
     * Resolves a new instance on every resize, and returns without doing anything when
     * getResizeableInstance yields null.
     */
    override suspend fun onResized(identifier: WidgetIdentifier) {
        val widgetInstance = resolveInstance(identifier)
        val resizeableInstance = widgetInstance.getResizeableInstance() ?: return

        resizeableInstance.onResized()
    }

    override suspend fun resolveInstance(identifier: WidgetIdentifier): GeneralWidgetInstance {
        // Returned early, so an unsupported type never reads or creates settings.
        if (!supportsType(identifier.type)) {
            return GeneralWidgetErrorInstance(
                identifier = identifier,
                errorCause = ErrorCause.UnsupportedType,
                preferences = preferences,
            )
        }

        val widgetId = identifier.widgetId

        // A load failure does not fail the resolve: the cause is wrapped and tracked, then default
        // settings are built and inserted in its place.
        val widgetSettings = widgetSettingsDataSource.loadByWidgetId(widgetId).getOrElse {
            val exception = Exception("Can't load widget settings by id: ${identifier.type}", it)
            WeatherExceptionHandler.trackException(exception)

            createAndInsertWidgetSettings(widgetId, context, identifier.type)
        }

        // Assigned after loading or creating, so the value held by the settings object always
        // matches the toggle's current state.
        widgetSettings.isNewWidgetSettingsEnabled = featureToggleService.getState(FeatureToggle.WIDGET_CONFIGURATION_UI)

        return createInstanceFromSettings(widgetSettings)
    }

    override fun supportsType(type: WidgetType): Boolean = supportedTypes.contains(type)

    private suspend fun createAndInsertWidgetSettings(
        widgetId: Int,
        context: Context,
        widgetType: WidgetType,
    ): WidgetSettings {
        val widgetSettings = WidgetSettings(
            widgetId = widgetId,
            widgetType = widgetType,
        ).apply {
            // The redesign toggle is read once here, when the defaults are first built.
            setDefaultValues(
                context,
                featureToggleService.getState(FeatureToggle.WIDGET_UI_REDESIGN)
            )
        }

        // Use the first favorite that has a city code
        for (favorite in favoriteDataSource.getSortedLocationsUpdates().first()) {
            // A null city and an empty code are both skipped, and only the first emission of the
            // locations flow is read; if no favorite qualifies, the settings keep their defaults
            // with no favorite.
            if (!favorite.city?.code.isNullOrEmpty()) {
                widgetSettings.update(favorite = favorite)
                break
            }
        }

        // Inserted after the favorite is applied, so the stored row includes it.
        widgetSettingsDataSource.insert(widgetSettings)

        return widgetSettings
    }

    /**
     * Uses this component's own scope if it is a KoinScopeComponent, and otherwise the root scope;
     * the settings are passed as the injection parameter.
     */
    private fun createInstanceFromSettings(settings: WidgetSettings): GeneralWidgetInstanceImpl {
        val koinScope = when (this) {
            is KoinScopeComponent -> scope
            else -> getKoin().scopeRegistry.rootScope
        }
        return koinScope.get<GeneralWidgetInstanceImpl>(parameters = { parametersOf(settings) })
    }
}
