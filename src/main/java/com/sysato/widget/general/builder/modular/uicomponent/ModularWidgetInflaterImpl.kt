/*
 * Builds a widget's RemoteViews by inflating one layout and letting each UiComponent fill its part
 * of it, in list order; widgetUpdateInfo is not used.
 */
package com.sysato.widget.general.builder.modular.uicomponent

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.LayoutRes
import com.sysato.widget.general.GeneralWidgetInstance
import com.sysato.widget.general.WidgetData
import com.sysato.widget.general.builder.modular.ModularWidgetInflater
import com.sysato.widget.update.history.WidgetUpdateInfo

class ModularWidgetInflaterImpl(
    private val context: Context,
    @LayoutRes private val layoutId: Int,
    private val uiComponents: List<UiComponent>
) : ModularWidgetInflater {

    override fun createRemoteViews(
        data: WidgetData,
        widgetInstance: GeneralWidgetInstance,
        widgetUpdateInfo: WidgetUpdateInfo?,
    ): RemoteViews {
        // A new RemoteViews is created per call, so nothing from an earlier render carries over;
        // if components set the same view, the later one wins.
        val views = RemoteViews(context.packageName, layoutId)
        uiComponents.forEach {
            it.render(views, data, widgetInstance)
        }
        return views
    }

    interface UiComponent {
        fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance)
    }
}
