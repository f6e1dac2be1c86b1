/*
 * Applies the widget-style colors from the current UI state to one instance, copies its styles
 * through the factory when asked, then persists its appearance.
 */
package com.sysato.widget.general.configuration

import android.content.Context

import com.sysato.widget.general.GeneralWidgetInstance

internal suspend fun applyStyleAndPersist(
    model: WidgetConfigurationViewModel,
    context: Context,
    copyToAll: Boolean,
    instance: GeneralWidgetInstance,
) {
    val colors = model.configUiState.value.widgetStyle.colors
    model.applyStyleToInstance(context, instance, colors)
    if (copyToAll) {
        model.factory.copyStyles(instance)
    }
    instance.persistAppearanceChanges()
}
