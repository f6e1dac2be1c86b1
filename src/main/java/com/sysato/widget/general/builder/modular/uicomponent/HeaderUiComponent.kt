package com.sysato.widget.general.builder.modular.uicomponent

import android.widget.RemoteViews
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData

class HeaderUiComponent(
    private val headerViewFactory: HeaderViewFactory,
) : ModularWidgetInflaterImpl.UiComponent {

    /**
     * The header slot gets a freshly built header: place name, location pin and switch arrows.
     */
    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        rv.removeAllViews(R.id.widget_header_container_root)
        rv.addView(R.id.widget_header_container_root, headerViewFactory.create(widgetInstance))
    }
}
