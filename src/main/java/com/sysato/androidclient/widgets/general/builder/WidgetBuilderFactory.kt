/*
 * Picks the builder for a widget type: small, medium and large map to their injected builders,
 * resizable depends on the WIDGET_UI_REDESIGN toggle, and every other type yields null, which
 * callers must handle.
 */
package com.sysato.androidclient.widgets.general.builder

import android.content.Context
import com.sysato.data.database.appdatabase.common.WidgetType
import com.sysato.data.service.remoteconfig.featuretoggle.FeatureToggleService
import com.sysato.data.uimodel.FeatureToggle
import javax.inject.Inject

class WidgetBuilderFactory @Inject constructor(
    private val context: Context,
    private val featureToggleService: FeatureToggleService,
    private val widgetBuilderModular: WidgetBuilderModular,
    private val widgetBuilderSmall: WidgetBuilderSmall,
    private val widgetBuilderMedium: WidgetBuilderMedium,
    private val widgetBuilderLarge: WidgetBuilderLarge
) {

    fun createWidgetBuilder(type: WidgetType): WidgetBuilderAbstract? {
        return when (type) {
            WidgetType.SMALL -> widgetBuilderSmall
            WidgetType.MEDIUM -> widgetBuilderMedium
            WidgetType.LARGE -> widgetBuilderLarge
            WidgetType.RESIZABLE -> createResizableWidgetBuilder()
            else -> null
        }
    }

    private fun createResizableWidgetBuilder(): WidgetBuilderAbstract {
        // The toggle is read on each call, so a resizable widget switches builder whenever
        // getState's answer changes; the other path builds a new WidgetBuilderResizable every
        // time.
        return if (featureToggleService.getState(FeatureToggle.WIDGET_UI_REDESIGN)) {
            widgetBuilderModular
        } else WidgetBuilderResizable(context)
    }
}
