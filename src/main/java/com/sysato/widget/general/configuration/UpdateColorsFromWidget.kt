package com.sysato.widget.general.configuration

import com.sysato.widget.general.GeneralWidgetInstance

import kotlinx.coroutines.flow.update

private suspend fun WidgetConfigurationViewModel.updateColorsFromWidget(instance: GeneralWidgetInstance) {
    // Stored appearance values are wrapped as raw ARGB, matching the widget's current look.
    val colors = WidgetStyleColors(
        backgroundColorTopRef = WidgetColor.Argb(instance.appearance.backgroundColorTop),
        backgroundColorBottomRef = WidgetColor.Argb(instance.appearance.backgroundColorBottom),
        textColorRef = WidgetColor.Argb(instance.appearance.textColor),
        isGradient = instance.appearance.isGradient,
    )
    // Atomic copy; other UI state fields keep their values.
    _configUiState.update { it.copy(colors = colors) }
}
