/*
 * Compose building blocks for a widget settings screen: a divider, 60 dp clickable rows (with an
 * optional icon and switch, with a live clock badge, or with a refresh subtitle), an uppercase
 * group header and a radio list of saved locations. Rows with a switch do not own its state: they
 * read checkedState.value and pass each toggle to onCheckedChange, so the caller must write the
 * new value back before the switch moves. The location list reports a tap by sending
 * WidgetUserAction.OnSelectLocationClick through onUserAction, then ends with a fixed hint row.
 */
package com.sysato.widget.general.screen

import android.text.format.DateUtils
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.data.uimodel.Favorite
import com.sysato.data.uimodel.getLocationTitle
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.onSurfaceAndContainer
import com.sysato.shared.theme.switchColors
import com.sysato.shared.ui.ImageTextRadioButton
import com.sysato.widget.R
import com.sysato.widget.general.action.WidgetUserAction

@Composable
fun WidgetSettingsDividerItem() {
    // The 20 dp start inset lines the divider up with the row text, which also starts 20 dp in.
    HorizontalDivider(
        modifier = Modifier.padding(PaddingValues(start = 20.dp)),
        thickness = 1.dp,
        color = colorResource(R.color.widget_settings_customizing_divider)
    )
}

/**
 * The row is one click target for onClick; a tap on the switch is taken by the switch and goes to
 * onCheckedChange instead.
 */
@Composable
fun WidgetSettingsItem(
    @DrawableRes iconRes: Int? = null,
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    checkedState: MutableState<Boolean>? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit
) {
    // The MutableInteractionSource is remembered so the ripple keeps the same source across
    // recompositions.
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .height(60.dp)
            .fillMaxWidth()
            .clickable(
                remember { MutableInteractionSource() },
                ripple(),
                onClick = { onClick() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (iconRes != null) {
            // Color.Unspecified draws the drawable in its own colors rather than tinting it.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, bottom = 12.dp),
                tint = Color.Unspecified
            )
        }

        // This spacer is drawn even without an icon, so the title then starts 20 dp from the edge,
        // the same inset as the icon's start padding.
        Spacer(modifier = Modifier.width(20.dp))

        // Weight 1f gives the text column all width left over, which pushes the switch to the end
        // of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(id = titleRes),
                color = onSurfaceAndContainer,
                style = MaterialTheme.typography.bodyLarge,
            )

            if (subtitleRes != null) {
                Text(
                    text = stringResource(id = subtitleRes),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        if (checkedState != null) {
            // checked only mirrors checkedState; if onCheckedChange is null, or it does not update
            // that state, the switch snaps back after a toggle.
            Switch(
                checked = checkedState.value,
                onCheckedChange = {
                    onCheckedChange?.invoke(it)
                },
                modifier = Modifier.padding(end = 20.dp),
                colors = switchColors
            )
        }
    }
}

/**
 * Same layout and switch contract as WidgetSettingsItem, but with a badge showing the current time
 * in place of an icon, and no surface background.
 */
@Composable
fun WidgetSettingsClockItem(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    checkedState: MutableState<Boolean>? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    // The time is formatted once per composition using the device's 12- or 24-hour setting (for
    // example "14:05" or "2:05 PM"). It does not tick; it changes only when this composable
    // recomposes.
    val currentTime = DateUtils.formatDateTime(
        context,
        System.currentTimeMillis(),
        DateUtils.FORMAT_SHOW_TIME
    )

    Row(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .clickable(
                remember { MutableInteractionSource() },
                ripple(),
                onClick = { onClick() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .height(30.dp)
                .padding(start = 20.dp)
                .background(colorResource(id = R.color.primary60), RoundedCornerShape(6.dp))
                .align(Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = currentTime,
                modifier = Modifier
                    .padding(start = 6.dp, end = 6.dp)
                    .align(Alignment.Center),
                color = MaterialTheme.colorScheme.surfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }

        // Sixteen dp here against twenty after an icon, since the badge already carries its own 20
        // dp start padding.
        Spacer(modifier = Modifier.width(16.dp))

        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = stringResource(id = titleRes),
                color = onSurfaceAndContainer,
                style = MaterialTheme.typography.bodyLarge,
            )

            if (subtitleRes != null) {
                Text(
                    text = stringResource(id = subtitleRes),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }

        if (checkedState != null) {
            Switch(
                checked = checkedState.value,
                onCheckedChange = {
                    onCheckedChange?.invoke(it)
                },
                modifier = Modifier.padding(end = 20.dp),
                colors = switchColors
            )
        }
    }
}

/**
 * Shows one radio row per location that has a title; favorite gives the initial choice, and
 * tapping a row reports it with widgetIdentifier and false as the last argument.
 */
@Composable
internal fun WidgetSettingsLocations(
    locations: List<Favorite>,
    favorite: Favorite?,
    widgetIdentifier: WidgetIdentifier,
    showCountry: Boolean,
    onUserAction: (WidgetUserAction) -> Unit
) {
    val context = LocalContext.current
    var selected by remember { mutableStateOf(favorite) }

    Column(
        modifier = Modifier.selectableGroup()
    ) {
        // With an empty list no rows or dividers appear, and only the hint row is shown.
        locations.forEach { screenPlace ->
            val locationTitle = screenPlace.getLocationTitle()
            // Entries whose title cannot be built get no radio row.
            if (locationTitle != null) {
                // Selection is matched by city code alone; when favorite is null, an entry whose
                // city or city code is null also compares equal and shows as selected.
                ImageTextRadioButton(
                    iconRes = if (screenPlace.isUserLocation) R.drawable.ic_current_location_widget else null,
                    title = locationTitle,
                    subtitle = "${screenPlace.city?.code}  ${screenPlace.country?.name}",
                    selected = favorite?.city?.code == screenPlace.city?.code,
                    onClick = {
                        onUserAction(
                            WidgetUserAction.OnSelectLocationClick(
                                widgetIdentifier,
                                screenPlace,
                                false
                            )
                        )
                        selected = screenPlace
                    }
                )
            }
            // Comparison is by equals against the last element, so no divider follows the final
            // entry, nor any entry equal to it.
            if (screenPlace != locations.last()) {
                WidgetSettingsDividerItem()
            }
        }

        // The hint sits below the whole list on the surfaceVariant background, set apart from the
        // surface-colored rows.
        WidgetSettingsInlineHintItem()
    }
}

@Composable
private fun WidgetSettingsInlineHintItem() {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .fillMaxWidth()
    ) {
        Text(
            text = stringResource(id = R.string.widget_configuration_locations_helper_text),
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Unlike the resource-based rows, it takes plain strings, always shows an icon and has no switch;
 * subtitleColor, when given, replaces the default subtitle color.
 */
@Composable
fun WidgetSettingsRefreshItem(
    iconRes: Int,
    title: String,
    subtitle: String? = null,
    subtitleColor: Color? = null,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth()
            .clickable(
                remember { MutableInteractionSource() },
                ripple(),
                onClick = { onClick() }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.padding(start = 20.dp, top = 12.dp, bottom = 12.dp),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.width(20.dp))

        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                color = onSurfaceAndContainer,
                style = MaterialTheme.typography.bodyLarge,
            )

            // Without a subtitle the title alone is vertically centered in the 60 dp row.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = subtitleColor ?: MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * The title is uppercased in the default locale; the 24 dp top padding separates the header from
 * the group above it.
 */
@Composable
fun WidgetSettingsGroupHeaderTitleItem(@StringRes titleRes: Int) {
    Row(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = titleRes).uppercase(),
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 24.dp,
                    bottom = 8.dp
                )
                .fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }
}

@Preview
@Composable
private fun WidgetSettingsLocationsPreview() {
    WetterComPreview {

    }
}

@Preview
@Composable
private fun WidgetSettingsClockPreview() {
    WetterComPreview {

    }
}

@Preview
@Composable
private fun WidgetSettingsItemChangeStylePreview() {
    WetterComPreview {

    }
}
