/*
 * Models the widget's look as a sealed hierarchy with two kinds of style. Custom is a data class
 * whose colors can be reassigned. The four Preset objects are fixed singletons, each pairing a
 * title string resource, an optional subtitle resource and a color set. Every variant exposes the
 * same three properties, so callers can read colors and labels without checking the kind.
 */
package com.sysato.widget.general.configuration

import androidx.annotation.StringRes
import com.sysato.shared.R

sealed interface WidgetStyle {
    val colors: WidgetStyleColors
    @get:StringRes val titleRes: Int
    @get:StringRes val subtitleRes: Int?

    data class Custom(
        override var colors: WidgetStyleColors = WidgetStyleColors(),
        @field:StringRes override val titleRes: Int = R.string.widget_settings_customizing_preset_custom,
        @field:StringRes override val subtitleRes: Int? = null,
    ) : WidgetStyle

    /**
     * Preset properties are final, so each singleton is fixed by its constructor arguments;
     * subtitleRes defaults to null.
     */
    sealed class Preset(
        @field:StringRes final override val titleRes: Int,
        @field:StringRes final override val subtitleRes: Int? = null,
        final override val colors: WidgetStyleColors
    ) : WidgetStyle {

        data object PresetBlue : Preset(
            titleRes = R.string.widget_settings_customizing_preset_default,
            colors = WidgetStyleColors(),
        )

        /**
         * This is the only preset whose colors differ from the WidgetStyleColors defaults: gray
         * top, dark bottom, gradient on.
         */
        data object PresetDarkGradient : Preset(
            titleRes = R.string.widget_settings_customizing_preset_dark_gradient,
            colors = WidgetStyleColors(
                top = GrayTransparent,
                bottom = DarkTransparent,
                useGradient = true,
            )
        )

        /**
         * Weather and Material You use default colors, so here they differ from PresetBlue only in
         * their labels.
         */
        data object PresetWeather : Preset(
            titleRes = R.string.widget_settings_customizing_preset_weather,
            subtitleRes = R.string.widget_settings_customizing_preset_weather_description,
            colors = WidgetStyleColors(),
        )

        data object PresetMaterialYou : Preset(
            titleRes = R.string.widget_settings_customizing_preset_material_you,
            subtitleRes = R.string.widget_settings_customizing_preset_material_you_description,
            colors = WidgetStyleColors(),
        )
    }
}
