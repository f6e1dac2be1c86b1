/*
 * Sets up and drives the general home-screen widgets in four sizes, building on WidgetFactoryBase
 * with the given resolver and id provider. Widget identifiers and their count come from the widget
 * settings data source, and load failures fall back to empty results. Style and unit changes fan
 * out to every instance from getAllInstances. Location fixes, location failures and search results
 * go only to the widgets from getLocationAwareWidgets.
 */
package com.sysato.widget.general

import android.location.Location

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.database.updateentry.model.WidgetUpdateSource
import com.sysato.data.datasource.widgetSettings.WidgetSettingsDataSource
import com.sysato.data.uimodel.Favorite
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.location.LocationQuerySource
import com.sysato.widget.base.WidgetFactoryBase
import com.sysato.widget.base.WidgetIdsProvider
import com.sysato.widget.locationaware.LocationAwareWidgetFactory

public class GeneralWidgetFactory(
    widgetIdsProvider: WidgetIdsProvider,
    private val widgetSettingsDataSource: WidgetSettingsDataSource,
    resolver: GeneralWidgetResolver,
) : WidgetFactoryBase<GeneralWidgetInstance>(
    resolver = resolver,
    widgetIdsProvider = widgetIdsProvider,
),
    LocationAwareWidgetFactory {

    /**
     * The four sizes this factory reports as supported.
     */
    override val supportedTypes: List<WidgetType> = listOf(
        WidgetType.SMALL,
        WidgetType.MEDIUM,
        WidgetType.LARGE,
        WidgetType.RESIZABLE,
    )

    override suspend fun getAllIdentifiersDatabase(): List<WidgetIdentifier> {
        // A failed load is sent to the exception tracker and then becomes an empty list, so
        // callers see no widgets rather than an error.
        return widgetSettingsDataSource.loadAll()
            .onFailure { exception ->
                WeatherExceptionHandler.trackException("Failed loading widget identifiers from db", exception)
            }
            .getOrNull() ?: emptyList()
    }

    override suspend fun getCount(): Int {
        // A failure counts as 0, and unlike getAllIdentifiersDatabase it is not tracked.
        return widgetSettingsDataSource.getCount().getOrElse { 0 }
    }

    /**
     * Calls copyStylesFrom on each instance in turn and skips none, so source also gets the call
     * if it is among them.
     */
    public suspend fun copyStyles(source: GeneralWidgetInstance) {
        getAllInstances().forEach { widget ->
            widget.copyStylesFrom(source)
        }
    }

    /**
     * The factory keeps no unit state; each instance handles the change itself.
     */
    public suspend fun onTemperatureUnitChanged() {
        getAllInstances().forEach { widget ->
            widget.onTemperatureUnitChanged()
        }
    }

    public suspend fun onWindUnitChanged() {
        getAllInstances().forEach { widget ->
            widget.onWindUnitChanged()
        }
    }

    override suspend fun onLocationFailure(
        source: LocationQuerySource,
        throwable: Throwable,
        widgetUpdateSource: WidgetUpdateSource,
    ) {
        // The three arguments are passed on unchanged to each location-aware widget, one after
        // another.
        getLocationAwareWidgets().forEach { widget ->
            widget.onLocationFailure(
                source = source,
                throwable = throwable,
                widgetUpdateSource = widgetUpdateSource,
            )
        }
    }

    override suspend fun onLocation(
        location: Location,
        source: LocationQuerySource,
        lastWidgetUpdateSource: WidgetUpdateSource,
    ) {
        getLocationAwareWidgets().forEach { widget ->
            widget.onLocation(
                location = location,
                source = source,
                lastWidgetUpdateSource = lastWidgetUpdateSource,
            )
        }
    }

    override suspend fun onSearchResult(searchResult: Favorite, widgetUpdateSource: WidgetUpdateSource) {
        // Each location-aware widget gets the same search result and update source.
        getLocationAwareWidgets().forEach { widget -> widget.onSearchResult(searchResult, widgetUpdateSource) }
    }
}
