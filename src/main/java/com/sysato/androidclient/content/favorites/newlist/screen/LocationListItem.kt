/*
 * Renders one row of the favourites location list as a fixed-height card: a title and subtitle, an
 * optional weather icon with a warning badge, a temperature and a "more" button, laid over an
 * optional weather background image. LocationListItem computes the shared background flag once and
 * passes it down, as a lambda or a value, so every child can switch its text and icon colours to
 * light_onPrimaryAndSecondary when the background is shown. User input leaves the card only
 * through send, which pairs an action type with the item and hands the result to onAction. Whether
 * the action menu is open is kept in a MutableState owned by LocationListItem and shared with the
 * button and the menu.
 */
package com.sysato.androidclient.content.favorites.newlist.screen

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.newlist.LocationItemType
import com.sysato.androidclient.content.favorites.newlist.screen.util.getSubtitle
import com.sysato.androidclient.content.favorites.newlist.screen.util.getTitle
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemAction
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemActionType
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemDataUiState
import com.sysato.androidclient.content.favorites.newlist.uistate.LocationItemUiState
import com.sysato.androidclient.content.locationoverview.getBackgroundResourceId
import com.sysato.androidclient.utils.WeatherDataUtils
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.shared.format.TemperatureFormat
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.theme.bodyLarge
import com.sysato.shared.theme.bodyMedium
import com.sysato.shared.theme.clickable
import com.sysato.shared.theme.light_onPrimaryAndSecondary
import com.sysato.shared.theme.primary70
import com.sysato.shared.theme.secondary

/**
 * Opacity of the weather background image: 0.8 lets the card's surface colour show through by 20%.
 */
private const val BACKGROUND_IMAGE_ALPHA = 0.8f

/**
 * Entry point for one list row; the three previews below call it with sample data.
 */
@Composable
fun LocationListItem(
    modifier: Modifier = Modifier,
    item: LocationItemUiState,
    onAction: (LocationItemAction) -> Unit,
    isPressed: () -> Boolean = { false }
) {
    val context = LocalContext.current
    // Holds null when there is no current weather info, so WeatherBackground then draws nothing.
    // The resource id is looked up again only when currentWeatherInfo changes.
    val weatherBg = remember(item.currentWeatherInfo) {
        item.currentWeatherInfo?.let { nowInfo ->
            nowInfo.getBackgroundResourceId(context)
        }
    }
    val hasBackgroundFeature = remember(item.hasBackground) { item.hasBackground }
    val currentWeatherInfo = remember(item.currentWeatherInfo) { item.currentWeatherInfo }
    // True only when the item allows a background and current weather info exists; for example,
    // hasBackground = true with currentWeatherInfo = null gives false, and the text keeps its
    // normal theme colours.
    val showBackground = remember(hasBackgroundFeature, currentWeatherInfo) {
        derivedStateOf {
            hasBackgroundFeature && currentWeatherInfo != null
        }
    }

    // Open/closed flag of the action menu, kept for as long as this row stays in composition.
    // MoreMenuButton only ever sets it to true; the same state object is also given to
    // LocationActionMenu.
    val  menuExpendedState = remember {
        mutableStateOf(false)
    }

    // A tap anywhere on the card sends OPEN. isPressed is read while composing, so the border
    // colour follows it only when the row recomposes; with the default lambda the border stays
    // transparent.
    Card(
        modifier = modifier
            .clickable { send(onAction, LocationItemActionType.OPEN, item) }
            .border(
                width = 1.dp,
                color = if (isPressed()) MaterialTheme.colorScheme.outlineVariant else Color.Transparent,
                shape = RoundedCornerShape(12.dp)
            )
            .height(73.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.surface,
        ),
    ) {
        // The background image is added first and the Row second, so the Row is drawn on top of
        // it.
        Box(contentAlignment = Alignment.BottomEnd) {
            WeatherBackground(hasBackgroundFeature, weatherBg)
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the title column take all the width left over, which pushes the
                // weather indicator and the menu button to the right edge.
                LocationTitleAndSubtitle(
                    modifier = Modifier.weight(1f), item
                ) { showBackground.value }
                // item.data may be null while weather is loading; the indicator then shows no icon
                // and an empty temperature.
                WeatherStateIndicator(item.data) { showBackground.value }
                MoreMenuButton(menuExpendedState, showBackground.value)
            }
            // The menu supplies only an action type; send adds this row's item to it.
            LocationActionMenu(menuExpendedState, item) { send(onAction, it, item) }


        }
    }
}

/**
 * Reading showBackground.value in the caller means this button recomposes with a new tint whenever
 * the flag changes.
 */
@Composable
private fun MoreMenuButton(
    menuExpendedState: MutableState<Boolean>,
    hasBackground: Boolean
) {
    IconButton(
        onClick = {
            menuExpendedState.value = true
        },
        modifier = Modifier.size(48.dp)
    ) {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = null,
            tint = if (hasBackground) light_onPrimaryAndSecondary else MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

@Composable
private fun WeatherBackground(
    hasBackgroundFeature: Boolean,
    weatherBg: Int?
) {
    // Both checks are needed: the feature flag can be on while no resource id is available, and
    // then nothing is drawn.
    if (hasBackgroundFeature && weatherBg != null) {
        Image(
            painter = painterResource(id = weatherBg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .alpha(BACKGROUND_IMAGE_ALPHA),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * Called inside the parent Row's content, so the optional Icon and the Column are placed directly
 * in that Row; the weight modifier is applied to the Column only.
 */
@Composable
private fun LocationTitleAndSubtitle(
    modifier: Modifier = Modifier,
    state: LocationItemUiState,
    hasBackground: () -> Boolean = { false },
) {
    val context = LocalContext.current
    // Rebuilt only when title or specialTitleType changes. getTitle receives the whole state, but
    // changes to its other fields do not trigger a new title.
    val titleState by remember(state.title, state.specialTitleType) {
        mutableStateOf(
            getTitle(state, context)
        )
    }
    // Rebuilt only when subtitle or specialSubtitleType changes, in the same way as the title.
    val subTitleState by remember(state.subtitle, state.specialSubtitleType) {
        mutableStateOf(
            getSubtitle(state, context)
        )
    }

    // Items of type AUTO show a drop-pin icon to the left of the text.
    if (state.type == LocationItemType.AUTO) {
        Icon(
            painter = painterResource(id = R.drawable.ic_drop_pin_24),
            contentDescription = null,
            tint = if (hasBackground()) light_onPrimaryAndSecondary else primary70
        )
    }
    Column(
        modifier = modifier
            .padding(start = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Pinned items show a pin image in front of the title, on the same line.
            if (state.isPinned) {
                Image(
                    painter = painterResource(id = R.drawable.ic_location_item_pin),
                    contentDescription = null
                )
            }
            // Limited to one ellipsized line so that long names cannot grow past the card's fixed
            // 73dp height.
            Text(
                text = titleState,
                style = bodyLarge.clickable.copy(
                    color = if (hasBackground()) light_onPrimaryAndSecondary else bodyLarge.clickable.color
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Text(
            text = subTitleState,
            style = bodyMedium.secondary.copy(
                color = if (hasBackground()) light_onPrimaryAndSecondary else bodyMedium.secondary.color
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Emits its warning badge, icon and temperature straight into the caller's Row, in that order.
 */
@Composable
private fun WeatherStateIndicator(
    state: LocationItemDataUiState?, hasBackground: () -> Boolean
) {
    val context = LocalContext.current
    // A null state or a null flag both count as no warning.
    val isWarningOn = remember(state?.isWarningOn) { state?.isWarningOn == true }
    val weather = remember(state?.state) { state?.state }
    val night = remember(state?.isNight) { state?.isNight ?: false }
    // Keyed on the whole state object, so this flag changes between data and no data, for example
    // during loading.
    val weatherVisible = remember(state) { state != null }
    // Gives an empty string when state is null. With data such as temperature = 17.0f,
    // WeatherDataUtils formats it as a temperature with degrees; the last argument is passed as
    // true.
    val temperatureStringState = remember(state?.temperature) {
        derivedStateOf {
            state?.let {
                WeatherDataUtils(context).getTemperatureString(
                    state.temperature,
                    TemperatureFormat.TEMPERATURE_WITH_DEGREES,
                    true,
                )
            } ?: ""
        }
    }
    // 23dp badge shifted 12dp to the right; zIndex(1f) draws it above the weather icon that
    // follows, so the two overlap.
    if (isWarningOn) {
        Image(
            painter = painterResource(id = R.drawable.ic_warning_default),
            contentDescription = null,
            modifier = Modifier
                .size(23.dp)
                .offset(x = 12.dp)
                .zIndex(1f)
        )
    }
    WeatherIcon(weatherVisible, weather, night)
    Temperature(temperatureStringState.value, hasBackground)
}

/**
 * The 35dp minimum width with right alignment keeps the values lined up across rows, and an empty
 * string still takes up that width.
 */
@Composable
private fun Temperature(
    temperatureString: String,
    hasBackground: () -> Boolean
) {
    Text(
        text = temperatureString,
        modifier = Modifier.defaultMinSize(minWidth = 35.dp),
        style = bodyLarge.clickable.copy(
            color = if (hasBackground()) light_onPrimaryAndSecondary else bodyLarge.clickable.color,
            fontSize = 22.sp
        ), textAlign = TextAlign.End,
    )
}

@Composable
private fun WeatherIcon(
    weatherVisible: Boolean,
    weather: Int?,
    night: Boolean
) {
    // The 40dp box is laid out even when nothing is shown, so the temperature and button do not
    // shift when data arrives.
    Box(
        modifier = Modifier.size(40.dp),
        contentAlignment = Alignment.Center
    ) {
        if (weatherVisible) {
            WeatherStateImage(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(4.dp)),
                weatherState = weather,
                isNight = night
            )
        }
    }
}

/**
 * The only way actions leave this file: the card click and the menu callback both go through here.
 */
private fun send(
    onAction: (LocationItemAction) -> Unit,
    actionType: LocationItemActionType,
    itemState: LocationItemUiState
) {
    onAction(LocationItemAction(itemState, actionType))
}

/**
 * Day preview: a pinned-free location with a warning, weather data and no background.
 */
@Preview
@Composable
fun LocationItemPreview() {
    WetterComTheme {
        Column {
            LocationListItem(modifier = Modifier.padding(16.dp),
                item = LocationItemUiState(
                    address = Address(
                        name = "Köln",
                        adminArea = "Nordrhein-Westfalen",
                        countryName = "Deutschland",
                        countryCode = "de",
                        type = LocationType.HVSP,
                        hasWeatherData = false,
                        url = "koeln",
                        position = Location(latitude = Latitude(latitude = 51.244525), longitude = Longitude(6.878876)),
                        key = "12345",
                        unavailableAreaIdent = null,
                        weatherAreaIdent = "3123",
                    ),
                    hasWarning = true,
                    hasBackground = false,
                    data = LocationItemDataUiState(
                        state = W103, isNight = false, isWarningOn = true, temperature = 17.0f
                    ),
                    nextFirstAuroraAlert = null
                ), onAction = {})
        }
    }
}

/**
 * Same data as the day preview, shown with the night UI mode set.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
fun LocationItemPreviewNight() {
    WetterComTheme {
        Column {
            LocationListItem(modifier = Modifier.padding(16.dp),
                item = LocationItemUiState(
                    address = Address(
                        name = "Köln",
                        adminArea = "Nordrhein-Westfalen",
                        countryName = "Deutschland",
                        countryCode = "de",
                        type = LocationType.HVSP,
                        hasWeatherData = false,
                        url = "koeln",
                        position = Location(latitude = Latitude(latitude = 51.244525), longitude = Longitude(6.878876)),
                        key = "12345",
                        unavailableAreaIdent = null,
                        weatherAreaIdent = "3123",
                    ),
                    hasWarning = true,
                    hasBackground = false,
                    data = LocationItemDataUiState(
                        state = W103, isNight = false, isWarningOn = true, temperature = 17.0f
                    ),
                    nextFirstAuroraAlert = null
                ), onAction = {})
        }
    }
}

/**
 * Loading case: data = null, so no warning badge, no weather icon and an empty temperature are
 * shown.
 */
@Preview
@Composable
private fun LocationItemPreviewLoading() {
    WetterComTheme {
        Column {
            LocationListItem(modifier = Modifier.padding(16.dp),
                item = LocationItemUiState(
                    address = Address(
                        name = "Köln",
                        adminArea = "Nordrhein-Westfalen",
                        countryName = "Deutschland",
                        countryCode = "de",
                        type = LocationType.HVSP,
                        hasWeatherData = false,
                        url = "koeln",
                        position = Location(latitude = Latitude(latitude = 51.244525), longitude = Longitude(6.878876)),
                        key = "12345",
                        unavailableAreaIdent = null,
                        weatherAreaIdent = "3123",
                    ),
                    hasWarning = false,
                    hasBackground = false,
                    data = null,
                    nextFirstAuroraAlert = null
                ), onAction = {})
        }
    }
}
