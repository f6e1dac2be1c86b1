/*
 * Registers error handling for WidgetType.UNKNOWN by passing the error resolver and id provider to
 * the shared factory base; it reports no stored widgets of its own.
 */
package com.sysato.widget.error

import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.database.common.WidgetType
import com.sysato.widget.base.WidgetFactoryBase
import com.sysato.widget.base.WidgetIdsProvider
import com.sysato.widget.base.WidgetInstance

class ErrorWidgetFactory(
    resolver: ErrorWidgetResolver,
    widgetIdsProvider: WidgetIdsProvider,
) : WidgetFactoryBase<WidgetInstance>(resolver, widgetIdsProvider) {

    /**
     * Unknown is the only type claimed here.
     */
    override val supportedTypes: List<WidgetType> = listOf(WidgetType.UNKNOWN)

    /**
     * Both overrides below report nothing: zero widgets and no database identifiers.
     */
    override suspend fun getCount(): Int = 0

    override suspend fun getAllIdentifiersDatabase(): List<WidgetIdentifier> = listOf()
}
