package com.sysato.androidclient.widgets.general.builder.modular

import android.content.Context
import androidx.annotation.DimenRes
import com.sysato.androidclient.R
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.BackgroundUiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content1UiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content2UiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content3UiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content4UiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.Content5UiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.DemoUiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.ErrorUiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.FooterUiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.HeaderUiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.LoadingPlaceholderUiComponent
import com.sysato.androidclient.widgets.general.builder.modular.uicomponent.ModularWidgetInflaterImpl
import com.sysato.androidclient.widgets.general.builder.util.WidgetSize
import javax.inject.Inject

/**
 * The three inflaters are built once per factory and shared by every widget. All of them receive
 * the same injected component instances.
 */
class ModularWidgetInflaterFactory @Inject constructor(
    private val context: Context,
    demoUiComponent: DemoUiComponent,
    backgroundUiComponent: BackgroundUiComponent,
    headerUiComponent: HeaderUiComponent,
    footerUiComponent: FooterUiComponent,
    errorUiComponent: ErrorUiComponent,
    loadingPlaceholderUiComponent: LoadingPlaceholderUiComponent,
    content1UiComponent: Content1UiComponent,
    content2UiComponent: Content2UiComponent,
    content3UiComponent: Content3UiComponent,
    content4UiComponent: Content4UiComponent,
    content5UiComponent: Content5UiComponent
) {

    /**
     * The demo layout has no loading placeholder or numbered content components, only background,
     * header, demo content, error and footer.
     */
    private val demoWidgetInflater = ModularWidgetInflaterImpl(
        context,
        R.layout.widget_modular_demo,
        listOf(
            backgroundUiComponent,
            headerUiComponent,
            demoUiComponent,
            errorUiComponent,
            footerUiComponent,
        ),
    )

    private val widgetInflater4x1 = ModularWidgetInflaterImpl(
        context,
        R.layout.widget_modular_4x1,
        listOf(
            backgroundUiComponent,
            headerUiComponent,
            loadingPlaceholderUiComponent,
            content1UiComponent,
            content2UiComponent,
            content3UiComponent,
            content4UiComponent,
            errorUiComponent,
            footerUiComponent,
        ),
    )

    /**
     * Same components as 4x1, plus content5.
     */
    private val widgetInflater5x4 = ModularWidgetInflaterImpl(
        context,
        R.layout.widget_modular_5x4,
        listOf(
            backgroundUiComponent,
            headerUiComponent,
            loadingPlaceholderUiComponent,
            content1UiComponent,
            content2UiComponent,
            content3UiComponent,
            content4UiComponent,
            content5UiComponent,
            errorUiComponent,
            footerUiComponent,
        ),
    )

    /** Returns the proper inflater for the given size ranges. */
    fun getWidgetInflater(widgetSize: WidgetSize): ModularWidgetInflater {
        // A branch matches only when both width and height are below its thresholds. A widget at
        // least widgetModularMinHeight1 tall skips demo even when narrow. A widget at least
        // widgetModularMinWidth5 wide falls through to 5x4 even when short.
        return when {
            // ---- Demo (below the 4x1 minimum size) ----
            widgetSize.width < pixels(R.dimen.widgetModularMinWidth4) &&
                    widgetSize.height < pixels(R.dimen.widgetModularMinHeight1) -> demoWidgetInflater

            // ---- 4x1 (below the 5x4 minimum size) ----
            widgetSize.width < pixels(R.dimen.widgetModularMinWidth5) &&
                    widgetSize.height < pixels(R.dimen.widgetModularMinHeight4) -> widgetInflater4x1

            // ---- Default: 5x4 ----
            else -> widgetInflater5x4
        }
    }

    /**
     * getDimension converts the dimension to pixels for the current display density. This matches
     * the pixel size that is compared against it.
     */
    private fun pixels(@DimenRes dimenId: Int): Float = context.resources.getDimension(dimenId)
}
