/*
 * String keys, one per style variant; id() and widgetStyleFromId map styles to and from these
 * keys.
 */
package com.sysato.widget.general.configuration

object WidgetStyleId {
    const val CUSTOM = "custom"
    const val PRESET_BLUE = "preset_blue"
    const val PRESET_DARK_GRADIENT = "preset_dark_gradient"
    const val PRESET_WEATHER = "preset_weather"
    const val PRESET_MATERIAL_YOU = "preset_material_you"
}
