/*
 * Private extension that assigns the selected favorite as the given widget instance's location.
 */
package com.sysato.widget.general.configuration

import com.sysato.data.uimodel.Favorite
import com.sysato.widget.general.GeneralWidgetInstance

private suspend fun WidgetConfigurationViewModel.createWidgetLocation(
    selected: Favorite,
    instance: GeneralWidgetInstance,
) {
    instance.setLocation(selected)
}
