/*
 * Creates livecam widget instances through WidgetFactoryBase, which gets the resolver and id
 * provider. This class only names the type it handles and reads stored livecam widget identifiers
 * and their count from the settings data source.
 */
package com.sysato.widget.livecam

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.data.datasource.livecamwidgetsettings.LivecamWidgetSettingsDataSource
import com.sysato.widget.base.WidgetFactoryBase
import com.sysato.widget.base.WidgetIdsProvider

internal class LivecamWidgetFactory(
    widgetIdsProvider: WidgetIdsProvider,
    private val livecamWidgetSettingsDataSource: LivecamWidgetSettingsDataSource,
    resolver: LivecamWidgetResolver,
) : WidgetFactoryBase<LivecamWidgetInstance>(
    resolver, widgetIdsProvider
) {

    override val supportedTypes: List<WidgetType> = listOf(WidgetType.LIVECAM)

    /**
     * A failed load yields an empty list instead of an error, and a failed count yields 0.
     */
    override suspend fun getAllIdentifiersDatabase(): List<WidgetIdentifier> =
        livecamWidgetSettingsDataSource.loadAll().getOrDefault(emptyList())

    override suspend fun getCount(): Int = livecamWidgetSettingsDataSource.count().getOrDefault(0)

}
