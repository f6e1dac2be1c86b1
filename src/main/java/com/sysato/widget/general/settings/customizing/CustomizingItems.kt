/*
 * Builds the Customizing section of the widget settings as a top-aligned column of three settings
 * rows with dividers between them, plus a light and dark preview. The clock row and the alarm row
 * each hold a Boolean switch state, which either the switch or a tap on the row can change. These
 * states live only inside this composable, so they start at false and are not stored or passed on
 * from here.
 */
package com.sysato.widget.general.settings.customizing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.sysato.shared.theme.WetterComPreview
import com.sysato.widget.R
import com.sysato.widget.general.screen.WidgetSettingsDividerItem
import com.sysato.widget.general.screen.WidgetSettingsItem

@Composable
fun CustomizingSettingsItems() {
    // remember keeps both values through recomposition but not through a configuration change,
    // unlike rememberSaveable.
    val showClock = remember { mutableStateOf(false) }
    val showAlarm = remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WidgetSettingsItem(
            iconRes = R.drawable.ic_widget_settings_change_style,
            titleRes = R.string.widget_settings_customizing_change_style,
            onClick = {

            }
        )
        WidgetSettingsDividerItem()
        // A tap on the row flips showClock, for example from false to true, while the switch sets
        // the exact value it reports.
        WidgetSettingsItem(
            iconRes = R.drawable.ic_widget_settings_clock_time,
            titleRes = R.string.widget_settings_customizing_show_clock,
            subtitleRes = R.string.widget_settings_customizing_show_clock_desc,
            checkedState = showClock,
            onCheckedChange = {
                showClock.value = it
            },
            onClick = {
                showClock.value = !showClock.value
            }
        )
        WidgetSettingsDividerItem()
        WidgetSettingsItem(
            iconRes = R.drawable.ic_widget_settings_alarm_link,
            titleRes = R.string.widget_settings_customizing_alarm,
            subtitleRes = R.string.widget_settings_customizing_alarm_desc,
            checkedState = showAlarm,
            onCheckedChange = {
                showAlarm.value = it
            },
            onClick = {
                showAlarm.value = !showAlarm.value
            }
        )
    }
}

// Previews
@PreviewLightDark
@Composable
private fun CustomizingSettingsItemsPreview() {
    // Wraps the content in the app's preview theme so that both the light and the dark variant
    // render.
    WetterComPreview {
        CustomizingSettingsItems()
    }
}
