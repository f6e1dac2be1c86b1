package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.widget.RemoteViews
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.widget.R
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.builder.util.setImageTint
import com.sysato.widget.general.builder.util.setImageViewResourceCompat
import com.sysato.widget.utils.getInfoItemIcon

/**
 * Builds one RemoteViews per info item (icon, title, tap target) for the info item row.
 */
class InfoItemViewFactory(
    private val context: Context,
) {

    fun createInfoItems(infoItems: List<NcastInfoItemsCollection>, widgetInstance: GeneralWidgetInstance): List<RemoteViews> =
        infoItems.map { infoItem ->
            RemoteViews(context.packageName, R.layout.widget_modular_ui_component_content_info_item).apply {
                val textColor = widgetInstance.appearance.textColor
                setImageViewResourceCompat(context, R.id.widget_content_info_item_icon, infoItem.getInfoItemIcon(context))
                setImageTint(R.id.widget_content_info_item_icon, textColor)
                setTextViewText(R.id.widget_content_info_item_text, infoItem.title)
                setTextColor(R.id.widget_content_info_item_text, textColor)
                // Items without a tap target stay plain.
                widgetInstance.getPendingIntentFor(infoItem)?.let { pendingIntent ->
                    setOnClickPendingIntent(R.id.widget_content_info_item_root, pendingIntent)
                }
            }
        }

    /**
     * Stand-ins while the data loads, one per row the info items take.
     */
    fun createPlaceholders(widgetInstance: GeneralWidgetInstance): List<RemoteViews> =
        List(PLACEHOLDER_COUNT) {
            RemoteViews(context.packageName, R.layout.widget_modular_ui_component_placeholder_info_item)
        }

    private companion object {
        const val PLACEHOLDER_COUNT = 2
    }
}
