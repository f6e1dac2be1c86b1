/*
 * Builds custom style colors from the instance's stored appearance and saves them as
 * storedCustomColors in the configuration UI state.
 */
package com.sysato.widget.general.configuration

import com.sysato.widget.general.GeneralWidgetInstance

import kotlinx.coroutines.flow.update

private suspend fun WidgetConfigurationViewModel.updateColorsFromWidget(instance: GeneralWidgetInstance) {
    val colors = WidgetStyleColors(
        top = WidgetColor.Argb(instance.appearance.backgroundColorTop),
        bottom = WidgetColor.Argb(instance.appearance.backgroundColorBottom),
        text = WidgetColor.Argb(instance.appearance.textColor),
        useGradient = instance.appearance.isGradient,
    )
    // update retries a compare-and-set, so concurrent changes to other state fields are not lost.
    _configUiState.update { it.copy(storedCustomColors = colors) }
}
