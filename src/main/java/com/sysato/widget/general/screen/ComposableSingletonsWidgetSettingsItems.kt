/*
 * Holds fixed composable lambdas that draw single widget settings rows with sample data and empty
 * callbacks, so the rows can be previewed without a live widget.
 */
package com.sysato.widget.general.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.sysato.widget.general.configuration.newScreen.favoriteListPreview3Locations
import com.sysato.widget.general.configuration.newScreen.previewWidgetIdentifier
import com.sysato.widget.R

// Shared composable content used by the widget settings item previews
object ComposableSingletonsWidgetSettingsItems {
  /**
   * Marks the first sample location as selected; firstOrNull yields null instead of throwing if
   * the sample list is empty.
   */
  internal val locationsPreview: @Composable () -> Unit = {
    WidgetSettingsLocations(favoriteListPreview3Locations,
        favoriteListPreview3Locations.firstOrNull(), previewWidgetIdentifier, false) { }
  }


  /**
   * The toggle state is remembered so it survives recomposition, and it starts switched on.
   */
  internal val clockItemPreview: @Composable () -> Unit = {
    WidgetSettingsClockItem(R.string.widget_settings_customizing_show_clock,
        R.string.widget_settings_customizing_show_clock_desc, remember { mutableStateOf(true) }, { }) { }
  }


  internal val changeStyleItemPreview: @Composable () -> Unit = {
    WidgetSettingsItem(R.drawable.ic_widget_settings_change_style, R.string.widget_settings_customizing_change_style) { }
  }
}
