/*
 * Provides the Compose rows for a widget configuration screen. Every row shares a 20dp start
 * inset, a bodyLarge title and an optional bodySmall subtitle, and most rows are 60dp tall and
 * clickable with a ripple. WidgetSettingsItem chooses its trailing element from a
 * WidgetSettingsEndContent value. WidgetSettingsLocations shows favorites as radio buttons and
 * reports a tap to the caller as a WidgetUserAction. The rows keep no shared state: values come in
 * as parameters and clicks and toggles go out through callbacks.
 */
package com.sysato.widget.general.configuration.screen

import android.text.format.DateUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getLocationTitle
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.onSurfaceAndContainer
import com.sysato.shared.theme.switchColors
import com.sysato.shared.ui.ImageTextRadioButton
import com.sysato.widget.R
import com.sysato.widget.general.action.WidgetUserAction

/**
 * The divider starts 20dp in, the same inset the rows give their icons and text, so the line
 * begins under the content rather than at the screen edge.
 */
@Composable
fun WidgetSettingsDividerItem() {
    HorizontalDivider(
        modifier = Modifier.padding(PaddingValues(start = 20.dp)),
        thickness = 1.dp,
        color = colorResource(id = R.color.widget_settings_customizing_divider),
    )
}

/**
 * endContent defaults to None and may be passed as null, but a null value throws while composing,
 * so callers must always pass one of the end-content cases.
 */
@Composable
fun WidgetSettingsItem(
    @DrawableRes iconRes: Int? = null,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int? = null,
    endContent: WidgetSettingsEndContent? = WidgetSettingsEndContent.None,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .height(60.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without an icon the 20dp spacer below is still added, so the title keeps its inset.
        // Color.Unspecified draws the drawable in its own colors instead of tinting it.
        if (iconRes != null) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, bottom = 12.dp),
                tint = Color.Unspecified,
            )
        }
        Spacer(modifier = Modifier.width(20.dp))
        // Giving the text column weight 1f makes it take all leftover width, which pushes the
        // switch or color swatch to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = titleRes),
                color = onSurfaceAndContainer,
                style = MaterialTheme.typography.bodyLarge,
            )
            if (descriptionRes != null) {
                Text(
                    text = stringResource(id = descriptionRes),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        when (endContent) {
            WidgetSettingsEndContent.None -> {}

            is WidgetSettingsEndContent.SwitchItem -> {
                // SwitchItem draws nothing when the end content's enabled value is null, so a
                // SwitchItem end content can still leave the row without a trailing control.
                SwitchItem(
                    enabled = endContent.enabled,
                    onSwitchChange = endContent.onCheckedChange,
                )
            }

            is WidgetSettingsEndContent.ColorItem -> {
                ColorItem(color = endContent.color)
            }

            // A missing end content is not a supported state
            null -> throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * The box is clipped before the background is drawn, so the fill follows the 12dp rounded corners,
 * and the border reuses the same shape so its outline matches the fill.
 */
@Composable
private fun ColorItem(color: Color) {
    val shape = RoundedCornerShape(12.dp)
    Box(
        modifier = Modifier
            .padding(end = 20.dp)
            .size(36.dp)
            .clip(shape)
            .background(color = color)
            .border(1.dp, MaterialTheme.colorScheme.outline, shape)
    )
}

/**
 * The switch shows the enabled value as given and only reports taps. It flips only when the caller
 * recomposes it with a new value. A null callback makes taps do nothing.
 */
@Composable
private fun SwitchItem(
    enabled: Boolean?,
    onSwitchChange: ((Boolean) -> Unit)?,
) {
    if (enabled != null) {
        Switch(
            checked = enabled,
            onCheckedChange = { onSwitchChange?.invoke(it) },
            modifier = Modifier.padding(end = 20.dp),
            colors = switchColors,
        )
    }
}

@Composable
fun WidgetSettingsClockItem(
    @StringRes title: Int,
    @StringRes subtitle: Int? = null,
    checked: Boolean,
    onSwitchChange: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The time is read from the system clock when this composes and is not refreshed on a timer,
    // so it only changes when the row recomposes. DateUtils formats it with the device's time
    // settings.
    val time = DateUtils.formatDateTime(
        LocalContext.current,
        System.currentTimeMillis(),
        DateUtils.FORMAT_SHOW_TIME
    )
    Row(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding comes before the background, so the 20dp start inset stays outside the
        // colored chip. The 30dp height and the text's 6dp side padding set the chip's size.
        Box(
            modifier = Modifier
                .height(30.dp)
                .padding(start = 20.dp)
                .background(
                    color = colorResource(R.color.primary60),
                    shape = RoundedCornerShape(6.dp)
                )
                .align(Alignment.CenterVertically),
        ) {
            Text(
                text = time,
                modifier = Modifier
                    .padding(start = 6.dp, end = 6.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.surfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = title),
                color = onSurfaceAndContainer,
                style = MaterialTheme.typography.bodyLarge,
            )
            if (subtitle != null) {
                Text(
                    text = stringResource(id = subtitle),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Unlike WidgetSettingsItem, this row always shows its switch. Toggling goes only to
        // onSwitchChange, while tapping elsewhere on the row calls onClick.
        Switch(
            checked = checked,
            onCheckedChange = { onSwitchChange?.invoke(it) },
            modifier = Modifier.padding(end = 20.dp),
            colors = switchColors
        )
    }
}

/**
 * Each favorite becomes one radio row. A tap sends OnSelectLocationClick with this widget's
 * identifier and hasLocationBackgroundPermission set to false. An empty list shows only the helper
 * hint.
 */
@Composable
internal fun WidgetSettingsLocations(
    list: List<Favorite>,
    favorite: Favorite?,
    identifier: WidgetIdentifier,
    onAction: (WidgetUserAction) -> Unit
) {
    var selectedFavorite by remember { mutableStateOf(favorite) }

    Column(modifier = Modifier.selectableGroup()) {
        list.forEach { fav ->
            fav.getLocationTitle().let {
                // An entry counts as selected when its city code equals the passed favorite's city
                // code. Two entries with the same code, or both with a null code when favorite has
                // one, therefore both show as selected.
                ImageTextRadioButton(
                    iconRes = when (fav.isUserLocation) {
                        // Only the entry flagged as the user's location gets the current-location
                        // icon. All other entries have no icon.
                        true -> R.drawable.ic_current_location_widget
                        false -> null
                    },
                    title = it,
                    subtitle = "${fav.city?.code}  ${fav.country?.name}",
                    selected = favorite?.city?.code == fav.city?.code,
                    onClick = {
                        onAction(
                            WidgetUserAction.OnSelectLocationClick(
                                widgetIdentifier = identifier,
                                selectedLocation = fav,
                                hasLocationBackgroundPermission = false
                            )
                        )
                        selectedFavorite = fav
                    }
                )
            }
            // Dividers go between entries but not after the last one. The check uses equals, so an
            // earlier entry equal to the last one also gets no divider.
            if (fav != list.last()) {
                WidgetSettingsDividerItem()
            }
        }
        // The helper hint comes after the entries in the same selectable group and is shown even
        // when the list is empty.
        WidgetSettingsInlineHintItem()
    }
}

@Composable
private fun WidgetSettingsInlineHintItem() {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .fillMaxWidth(),
    ) {
        Text(
            text = stringResource(R.string.widget_configuration_locations_helper_text),
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Unlike WidgetSettingsItem, this row takes ready-made strings instead of resource ids and always
 * needs an icon. It has no trailing control. The optional color changes only the subtitle color
 * and otherwise falls back to onSurfaceVariant.
 */
@Composable
fun WidgetSettingsRefreshItem(
    icon: Int,
    title: String,
    subtitle: String? = null,
    color: Color? = null,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClick,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, bottom = 12.dp),
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.width(20.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = onSurfaceAndContainer,
                style = MaterialTheme.typography.bodyLarge,
            )
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = color ?: MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * The title is uppercased with Kotlin's locale-independent uppercase(). The 24dp top padding sets
 * the gap above each group.
 */
@Composable
fun WidgetSettingsGroupHeaderTitleItem(@StringRes title: Int) {
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(id = title).uppercase(),
            modifier = Modifier
                .padding(start = 20.dp, top = 24.dp, bottom = 8.dp)
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

/**
 * Previews the list with the first of three sample favorites selected. The empty onAction means
 * taps do nothing.
 */
@Preview
@Composable
private fun WidgetSettingsLocationsPreview() {
    WetterComPreview {
        WidgetSettingsLocations(
            list = favoriteListPreview3Locations,
            favorite = favoriteListPreview3Locations.first(),
            identifier = previewWidgetIdentifier,
            onAction = {}
        )
    }
}

/**
 * No switch callback is passed, so the preview switch stays checked when tapped.
 */
@Preview
@Composable
private fun WidgetSettingsClockPreview() {
    WetterComPreview {
        WidgetSettingsClockItem(
            title = R.string.widget_agenda_customizing_alarm_time_title,
            checked = true,
        ) {}
    }
}

/**
 * Uses None as the end content, so the preview shows only the icon and title.
 */
@Preview
@Composable
private fun WidgetSettingsItemChangeStylePreview() {
    WetterComPreview {
        WidgetSettingsItem(
            iconRes = R.drawable.ic_dropdown,
            titleRes = R.string.widget_customizing_style_subtitle,
            endContent = WidgetSettingsEndContent.None
        ) {}
    }
}
