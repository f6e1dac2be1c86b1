/*
 * Maps a widget type to the builder that renders it. The builders are injected, and the same
 * instance is returned on every call for a type. Resizable widgets are the exception, because a
 * remote feature toggle chooses their builder.
 */
package com.sysato.widget.general.builder

import com.sysato.data.database.common.WidgetType
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService

internal class WidgetBuilderFactory(
    private val featureToggleService: FeatureToggleService,
    private val widgetBuilderModular: WidgetBuilderModular,
    private val widgetBuilderSmall: WidgetBuilderSmall,
    private val widgetBuilderMedium: WidgetBuilderMedium,
    private val widgetBuilderLarge: WidgetBuilderLarge,
    private val widgetBuilderResizable: WidgetBuilderResizable
) {

    fun createWidgetBuilder(type: WidgetType): WidgetBuilderAbstract {
        return when (type) {
            // These types have no builder; error throws IllegalStateException, so callers must
            // keep such widgets away from this factory.
            WidgetType.LIVECAM, WidgetType.UNKNOWN -> error("Illegal widget type")
            WidgetType.SMALL -> widgetBuilderSmall
            WidgetType.MEDIUM -> widgetBuilderMedium
            WidgetType.LARGE -> widgetBuilderLarge
            WidgetType.RESIZABLE -> createResizableWidgetBuilder()
        }
    }

    private fun createResizableWidgetBuilder(): WidgetBuilderAbstract {
        // The toggle is read on every call, so flipping it switches resizable widgets to the other
        // builder on their next build.
        return if (featureToggleService.getState(FeatureToggle.WIDGET_UI_REDESIGN)) {
            widgetBuilderModular
        } else {
            widgetBuilderResizable
        }
    }
}
