package com.sysato.androidclient.widgets.general.builder

import android.content.Context
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance
import com.sysato.androidclient.widgets.general.WidgetData
import com.sysato.androidclient.widgets.general.builder.modular.ModularWidgetInflaterFactory
import com.sysato.androidclient.widgets.general.builder.util.WidgetSizeProvider
import com.sysato.androidclient.widgets.update.history.WidgetUpdateInfo
import javax.inject.Inject

class WidgetBuilderModular @Inject constructor(
    context: Context,
    private val widgetSizeProvider: WidgetSizeProvider,
    private val modularWidgetInflaterFactory: ModularWidgetInflaterFactory,
) : WidgetBuilderAbstract(context) {

    override fun buildWidget(
        widgetInstance: GeneralWidgetInstance,
        data: WidgetData,
        widgetUpdateInfo: WidgetUpdateInfo
    ) {
        // With no known pixel size, no layout can be chosen. The update is skipped and the widget
        // keeps the views it already shows.
        val widgetSize = widgetSizeProvider.getWidgetSizePx(widgetInstance.getIdentifier()) ?: return
        // The layout is picked from the current size on every build, so a resized widget switches
        // layout on its next update.
        val remoteViews = modularWidgetInflaterFactory.getWidgetInflater(widgetSize)
            .createRemoteViews(data, widgetInstance)
        sendUpdateToWidgetManager(remoteViews, widgetInstance.getIdentifier())
    }
}
