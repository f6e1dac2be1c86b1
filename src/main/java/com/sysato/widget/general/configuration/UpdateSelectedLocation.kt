/*
 * Private extension that sets the chosen favorite as the widget instance's location, the same call
 * createWidgetLocation makes.
 */
package com.sysato.widget.general.configuration

import com.sysato.data.uimodel.Favorite
import com.sysato.widget.general.GeneralWidgetInstance

private suspend fun WidgetConfigurationViewModel.updateSelectedLocation(
    selectedLocation: Favorite,
    instance: GeneralWidgetInstance,
) {
    instance.setLocation(selectedLocation)
}
