/*
 * Holds three prebuilt composable lambdas, each drawing WidgetSettingsToolbar on the primary
 * container color with onPrimaryContainer text and icon at font size 16. They differ only in the
 * title string, the icon, and whether the icon goes in the single icon argument or the icons
 * array.
 */
package com.sysato.widget.general.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.sysato.widget.R

internal object ComposableSingletonsWidgetSettingsToolbar {
    /**
     * The close icon uses ToolbarIcon's default no-op onClick.
     */
    internal val closeNavigationToolbar: @Composable () -> Unit = {
        WidgetSettingsToolbar(
            color = MaterialTheme.colorScheme.primaryContainer,
            text = ToolbarText(R.string.prefs_widget_title, MaterialTheme.colorScheme.onPrimaryContainer, 16f),
            icon = ToolbarIcon(Icons.Default.Close, MaterialTheme.colorScheme.onPrimaryContainer)
        )
    }
    /**
     * Uses the locations title and the auto-mirrored back arrow, which flips in right-to-left
     * layouts.
     */
    internal val backNavigationToolbar: @Composable () -> Unit = {
        WidgetSettingsToolbar(
            color = MaterialTheme.colorScheme.primaryContainer,
            text = ToolbarText(R.string.prefs_widget_locations_title, MaterialTheme.colorScheme.onPrimaryContainer, 16f),
            icon = ToolbarIcon(Icons.AutoMirrored.Default.ArrowBack, MaterialTheme.colorScheme.onPrimaryContainer)
        )
    }
    /**
     * Same title and icon as closeNavigationToolbar, but passed as a one-element icons array.
     */
    internal val closeActionToolbar: @Composable () -> Unit = {
        WidgetSettingsToolbar(
            color = MaterialTheme.colorScheme.primaryContainer,
            text = ToolbarText(R.string.prefs_widget_title, MaterialTheme.colorScheme.onPrimaryContainer, 16f),
            icons = arrayOf(ToolbarIcon(Icons.Default.Close, MaterialTheme.colorScheme.onPrimaryContainer))
        )
    }
}
