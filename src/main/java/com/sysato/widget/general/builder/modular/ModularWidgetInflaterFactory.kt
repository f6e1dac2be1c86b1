/*
 * Chooses the RemoteViews inflater for a modular widget from its pixel height alone. Each inflater
 * pairs a layout resource with the UI components that fill it: the fallback gets background and
 * error, the height 2 to 4 layouts share one component list, and the height 5 layout adds
 * content5. Thresholds come from dimension resources at each lookup.
 */
package com.sysato.widget.general.builder.modular

import android.content.Context
import androidx.annotation.DimenRes
import com.sysato.widget.R
import com.sysato.widget.general.builder.modular.uicomponent.BackgroundUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.Content1UiComponent
import com.sysato.widget.general.builder.modular.uicomponent.Content2UiComponent
import com.sysato.widget.general.builder.modular.uicomponent.Content3UiComponent
import com.sysato.widget.general.builder.modular.uicomponent.Content5UiComponent
import com.sysato.widget.general.builder.modular.uicomponent.DateTimeUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.ErrorUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.FooterUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.HeaderUiComponent
import com.sysato.widget.general.builder.modular.uicomponent.ModularWidgetInflaterImpl
import com.sysato.widget.general.builder.util.WidgetSize

/**
 * The inflaters are built once per factory and shared by every widget. All of them receive
 * the same injected component instances.
 */
class ModularWidgetInflaterFactory(
    private val context: Context,
    backgroundUiComponent: BackgroundUiComponent,
    headerUiComponent: HeaderUiComponent,
    footerUiComponent: FooterUiComponent,
    errorUiComponent: ErrorUiComponent,
    dateTimeUiComponent: DateTimeUiComponent,
    content1UiComponent: Content1UiComponent,
    content2UiComponent: Content2UiComponent,
    content3UiComponent: Content3UiComponent,
    content5UiComponent: Content5UiComponent,
) {

    /**
     * Below the one-row height only the background and the error text fit.
     */
    private val fallbackInflater = ModularWidgetInflaterImpl(
        context,
        R.layout.widget_modular_fallback,
        listOf(backgroundUiComponent, errorUiComponent),
    )

    /**
     * Shared as is by the height 2, 3 and 4 inflaters; the height 5 inflater receives a new list
     * built with plus, so this one is never extended.
     */
    private val rowComponents = listOf(
        backgroundUiComponent,
        headerUiComponent,
        dateTimeUiComponent,
        content1UiComponent,
        content2UiComponent,
        content3UiComponent,
        errorUiComponent,
        footerUiComponent,
    )

    /**
     * Heights 2 to 4 differ only in their layout resource, not in the components applied.
     */
    private val widgetInflaterHeight2 = ModularWidgetInflaterImpl(context, R.layout.widget_modular_height2, rowComponents)

    private val widgetInflaterHeight3 = ModularWidgetInflaterImpl(context, R.layout.widget_modular_height3, rowComponents)

    private val widgetInflaterHeight4 = ModularWidgetInflaterImpl(context, R.layout.widget_modular_height4, rowComponents)

    /**
     * Same components as the lower layouts, plus the info items of content5.
     */
    private val widgetInflaterHeight5 = ModularWidgetInflaterImpl(
        context,
        R.layout.widget_modular_height5,
        rowComponents + content5UiComponent,
    )

    /** Returns the proper inflater for the given height (in px). */
    fun getWidgetInflater(widgetSize: WidgetSize): ModularWidgetInflater =
        when {
            // Branches are tried top to bottom and compare with strict less-than, so a height
            // equal to a threshold falls to the next taller layout, and the thresholds must rise
            // for every branch to be reachable. For example, if MinHeight1 resolved to 100 px and
            // MinHeight2 to 200 px, a 150 px widget skips the fallback and gets the height 2
            // layout.
            widgetSize.height < pixels(R.dimen.widgetModularMinHeight1) -> fallbackInflater
            widgetSize.height < pixels(R.dimen.widgetModularMinHeight2) -> widgetInflaterHeight2
            widgetSize.height < pixels(R.dimen.widgetModularMinHeight3) -> widgetInflaterHeight3
            widgetSize.height < pixels(R.dimen.widgetModularMinHeight4) -> widgetInflaterHeight4
            else -> widgetInflaterHeight5
        }

    /**
     * getDimension converts the resource to pixels for the current display metrics, so the
     * comparison with the widget's pixel height uses matching units.
     */
    private fun pixels(@DimenRes dimenId: Int): Float = context.resources.getDimension(dimenId)
}
