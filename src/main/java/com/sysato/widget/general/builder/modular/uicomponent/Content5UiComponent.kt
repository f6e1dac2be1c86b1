/*
 * Fills the info-items container of the fifth content slot. Error data hides the slot root and
 * stops. Present rwdsData yields the item views built by InfoItemViewFactory. Missing rwdsData
 * yields the factory's placeholder views. Both filling paths clear the container and make it
 * visible before adding children.
 */
package com.sysato.widget.general.builder.modular.uicomponent

import android.view.View
import android.widget.RemoteViews
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.modular.uicomponent.ModularWidgetInflaterImpl.UiComponent
import com.sysato.widget.general.builder.util.setViewGone

class Content5UiComponent(
    private val infoItemViewFactory: InfoItemViewFactory,
) : UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        rv.setViewGone(R.id.widget_component_5_rootview, data.hasError())

        if (data.hasError()) return

        // The choice depends only on whether rwdsData is present; a null infoItems inside it is
        // handled in renderInfoItems.
        if (data.rwdsData != null) {
            renderInfoItems(rv, data, widgetInstance)
        } else {
            renderInfoItemsPlaceholder(rv, widgetInstance)
        }
    }

    private fun renderInfoItemsPlaceholder(rv: RemoteViews, widgetInstance: GeneralWidgetInstance) {
        rv.removeAllViews(R.id.widget_content_info_items_container)
        rv.setViewVisibility(R.id.widget_content_info_items_container, View.VISIBLE)

        infoItemViewFactory.createPlaceholders(widgetInstance).forEach { remoteView ->
            rv.addView(R.id.widget_content_info_items_container, remoteView)
        }
    }

    private fun renderInfoItems(
        rv: RemoteViews,
        data: WidgetData,
        widgetInstance: GeneralWidgetInstance,
    ) {
        // If infoItems is null or the factory returns null, the elvis fallback hides the container
        // instead of clearing it.
        data.rwdsData?.infoItems
            ?.let { infoItems -> infoItemViewFactory.createInfoItems(infoItems, widgetInstance) }
            ?.run {
                rv.removeAllViews(R.id.widget_content_info_items_container)
                rv.setViewVisibility(R.id.widget_content_info_items_container, View.VISIBLE)
                forEach { infoItemView ->
                    rv.addView(R.id.widget_content_info_items_container, infoItemView)
                }

                // Returning Unit keeps the run result non-null, so the elvis branch fires only for
                // a null infoItems or factory result and never after a successful fill.
                Unit
            } ?: rv.setViewVisibility(R.id.widget_content_info_items_container, View.GONE)
    }
}
