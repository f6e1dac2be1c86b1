/*
 * Previews three settings rows: the locations picker, the show-clock toggle and the change-style
 * entry. Each is fed fixed resources or preview data with no-op handlers.
 */
package com.sysato.widget.general.configuration.screen

import androidx.compose.runtime.Composable
import com.sysato.widget.R

/**
 * Composable lambdas shared by the previews in WidgetSettingsItems.kt.
 */
internal object ComposableSingletonsWidgetSettingsItems {
    /**
     * Uses firstOrNull, so an empty preview list gives a null selection instead of throwing as
     * first() does in the other preview files.
     */
    internal val locationsPreview: @Composable () -> Unit = {
        WidgetSettingsLocations(
            favorites = getFavoriteListPreview3Locations(),
            selected = getFavoriteListPreview3Locations().firstOrNull(),
            appWidgetId = getPreviewWidgetIdentifier(),
            callback = {},
        )
    }

    /**
     * enabled is fixed to true and both handlers ignore their input, so toggling in the preview
     * changes nothing.
     */
    internal val clockItemPreview: @Composable () -> Unit = {
        WidgetSettingsClockItem(
            titleText = R.string.widget_settings_customizing_show_clock,
            infoText = R.string.widget_settings_customizing_show_clock_desc,
            enabled = true,
            onCheckedChange = {},
            callback = {},
        )
    }

    internal val changeStyleItemPreview: @Composable () -> Unit = {
        WidgetSettingsItem(
            iconId = R.drawable.ic_widget_settings_change_style,
            titleText = R.string.widget_settings_customizing_change_style,
            callback = {},
        )
    }
}
