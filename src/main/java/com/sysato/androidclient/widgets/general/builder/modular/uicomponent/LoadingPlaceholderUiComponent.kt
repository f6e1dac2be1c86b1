package com.sysato.androidclient.widgets.general.builder.modular.uicomponent

import android.widget.RemoteViews
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.modular.uicomponent.ModularWidgetInflaterImpl
import javax.inject.Inject

/**
 * A no-op ui component.
 * Can be used if the ui (inflated by the [ModularWidgetInflaterImpl]) contains a loading info layout.
 */
class LoadingPlaceholderUiComponent @Inject constructor() : ModularWidgetInflaterImpl.UiComponent {
    /**
     * Renders nothing, so the loading views in the inflated layout stay exactly as inflated.
     */
    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) = Unit
}
