/*
 * Defines shared color-resource constants and converts styles to and from their string ids. id()
 * maps each variant to its WidgetStyleId key, and widgetStyleFromId reverses that mapping. The id
 * alone carries no colors, so Custom is rebuilt from colors the caller passes in.
 */
@file:JvmName("WidgetStyleKt")

package com.sysato.widget.general.configuration

import com.sysato.shared.R

/**
 * Also the top and bottom default in WidgetStyleColors.
 */
val Default = WidgetColor.Res(R.color.widget_default_color)
val GrayTransparent = WidgetColor.Res(R.color.widget_color_start)
val DarkTransparent = WidgetColor.Res(R.color.widget_color_end)

/**
 * The when is an exhaustive expression over a sealed type, so adding a variant stops compilation
 * here until the new variant gets an id.
 */
internal fun WidgetStyle.id(): String = when (this) {
    is WidgetStyle.Preset.PresetBlue -> WidgetStyleId.PRESET_BLUE
    is WidgetStyle.Preset.PresetDarkGradient -> WidgetStyleId.PRESET_DARK_GRADIENT
    is WidgetStyle.Preset.PresetWeather -> WidgetStyleId.PRESET_WEATHER
    is WidgetStyle.Preset.PresetMaterialYou -> WidgetStyleId.PRESET_MATERIAL_YOU
    is WidgetStyle.Custom -> WidgetStyleId.CUSTOM
}

// Missing or unknown ids fall back to the blue preset.
internal fun widgetStyleFromId(id: String?, customColors: WidgetStyleColors? = null): WidgetStyle =
    when (id) {
        WidgetStyleId.PRESET_BLUE -> WidgetStyle.Preset.PresetBlue
        WidgetStyleId.PRESET_DARK_GRADIENT -> WidgetStyle.Preset.PresetDarkGradient
        WidgetStyleId.PRESET_WEATHER -> WidgetStyle.Preset.PresetWeather
        WidgetStyleId.PRESET_MATERIAL_YOU -> WidgetStyle.Preset.PresetMaterialYou
        // With null customColors, widgetStyleFromId("custom") returns Custom(WidgetStyleColors()),
        // a custom style with default colors.
        WidgetStyleId.CUSTOM -> WidgetStyle.Custom(customColors ?: WidgetStyleColors())
        else -> WidgetStyle.Preset.PresetBlue
    }
