/*
 * Copies the instance's weather location, possibly null, into the passed Ref holder so the caller
 * can read it after the call.
 */
package com.sysato.widget.general.configuration

import com.sysato.widget.general.GeneralWidgetInstance

import kotlin.jvm.internal.Ref

private suspend fun WidgetConfigurationViewModel.readWeatherLocation(
    widgetLocationName: Ref.ObjectRef<String?>,
    instance: GeneralWidgetInstance,
) {
    widgetLocationName.element = instance.weatherLocation
}
