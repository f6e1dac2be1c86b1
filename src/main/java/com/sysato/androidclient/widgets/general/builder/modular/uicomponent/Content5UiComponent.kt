/*
 * Fulfils the UI component contract with an empty render, so this slot's views keep whatever the
 * layout or other components gave them.
 */
package com.sysato.androidclient.widgets.general.builder.modular.uicomponent

import android.widget.RemoteViews
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance
import com.sysato.androidclient.widgets.general.WidgetData
import javax.inject.Inject

class Content5UiComponent @Inject constructor() : ModularWidgetInflaterImpl.UiComponent {

    override fun render(rv: RemoteViews, data: WidgetData, widgetInstance: GeneralWidgetInstance) {
        // this component is empty
    }
}
