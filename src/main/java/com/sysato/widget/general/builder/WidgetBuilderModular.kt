/*
 * Renders a modular widget by looking up its pixel size, letting the inflater factory pick a
 * layout for that height, inflating RemoteViews from the data, instance and update info, and
 * handing them to the widget manager through the base class.
 */
package com.sysato.widget.general.builder

import android.content.Context
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.modular.ModularWidgetInflaterFactory
import com.sysato.widget.general.builder.util.WidgetSizeProvider
import com.sysato.widget.update.history.WidgetUpdateInfo

internal class WidgetBuilderModular(
    context: Context,
    private val widgetSizeProvider: WidgetSizeProvider,
    private val modularWidgetInflaterFactory: ModularWidgetInflaterFactory,
) : WidgetBuilderAbstract(context) {

    override suspend fun buildWidget(
        widgetInstance: GeneralWidgetInstance,
        data: WidgetData,
        widgetUpdateInfo: WidgetUpdateInfo
    ) {
        // Without a known size the update is skipped and nothing is sent to the widget manager.
        val widgetSize = widgetSizeProvider.getWidgetSizePx(widgetInstance.identifier) ?: return
        val remoteViews = modularWidgetInflaterFactory.getWidgetInflater(widgetSize)
            .createRemoteViews(data, widgetInstance, widgetUpdateInfo)
        sendUpdateToWidgetManager(remoteViews, widgetInstance.identifier)
    }
}
