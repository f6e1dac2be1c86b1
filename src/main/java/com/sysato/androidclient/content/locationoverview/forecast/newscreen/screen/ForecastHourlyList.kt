/*
 * Renders a horizontally scrolling row of hourly forecast entries, grouped under sticky date
 * headers. Each entry is either a weather hour or a sunrise/sunset marker. ForecastHourlyList
 * passes the items and the grouping map to StickyHeaderLazyRow, builds each item's time text and
 * spoken description, and hands them to HourlyItem. HourlyItem then picks WeatherIndicator or
 * SunIndicator by item type. Taps go upward through onEvent, and the system's 12/24-hour setting
 * is read once and shared by every item's time strings.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import android.text.format.DateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.HourlyItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.HourlySunsetSunriseItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlySunriseSunsetItemUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastHourlyWeatherItemUiState
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.shared.component.StickyHeaderLazyRow
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.light_onPrimaryAndSecondary
import com.sysato.shared.util.toTimeString

@Composable
fun ForecastHourlyList(
    list: List<ForecastHourlyItemUiState>,
    groupingData: Map<Int, String>,
    onEvent: (event: ForecastUserAction) -> Unit
) {
    val context = LocalContext.current
    // Remembered without keys, so the device's 12/24-hour setting is read once and not re-read
    // while this composable stays in composition.
    val is24HourFormatIsUsed = remember { DateFormat.is24HourFormat(context) }

    val contentDescription = stringResource(R.string.talkback_hourly_list_heading)
    // The whole row is exposed to accessibility as one focusable heading with its own description,
    // separate from the per-item descriptions below.
    StickyHeaderLazyRow(
        modifier = Modifier
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
                heading()
            }
            .focusable()
            .focusTarget(),
        contentPadding = PaddingValues(start = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        items = list,
        headers = groupingData,
        header = { HourlyHeaderItem(it) },
    ) { _, item ->
        val timeTxt by remember(item.time) { derivedStateOf { item.time.toTimeString(is24HourFormatIsUsed) } }
        // The spoken range ends one hour after the item's time, so an item at 14:00 is announced
        // as running from 14:00 to 15:00.
        val nextHourTimeTxt by remember(item.time) { derivedStateOf { item.time.plusHours(1).toTimeString(is24HourFormatIsUsed) } }
        // Only weather items have a temperature. Other items get an empty string, which leaves
        // both the spoken summary and the temperature text blank.
        val temperatureTxt = remember(item) { (item as? ForecastHourlyWeatherItemUiState)?.temperatureString ?: "" }

        // Sunrise/sunset items carry their own description; weather items get a spoken time range summary
        val description = if (item is ForecastHourlySunriseSunsetItemUiState) {
            item.description
        } else {
            // The placeholders are filled in this order: start time, end time, weather description
            // (empty when absent) and temperature.
            stringResource(
                R.string.talkback_hourly_forecast_item_description_from_to,
                timeTxt,
                nextHourTimeTxt,
                (item as? ForecastHourlyWeatherItemUiState)?.weatherState?.description ?: "",
                temperatureTxt
            )
        }

        HourlyItem(
            modifier = Modifier.clickable {
                // A sunrise/sunset tap sends a fixed action carrying no time. Any other item sends
                // its own hour so the receiver can tell which one was tapped.
                when (item) {
                    is ForecastHourlySunriseSunsetItemUiState -> onEvent(HourlySunsetSunriseItemClicked)
                    else -> onEvent(HourlyItemClicked(time = item.time))
                }
            },
            time = timeTxt,
            item = item,
            temperatureTxt = temperatureTxt,
            contentDescription = description
        )
    }
}

@Composable
private fun HourlyHeaderItem(date: String?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty header string shows the localized "tomorrow" text, a null one shows blank text,
        // and any other string is shown unchanged.
        val label = when (date) {
            "" -> stringResource(R.string.tomorrow)
            null -> ""
            else -> date
        }

        Text(
            text = label,
            color = light_onPrimaryAndSecondary,
            style = MaterialTheme.typography.titleSmall.copy(shadow = textShadow)
        )
        Spacer(modifier = Modifier.height(4.dp))
    }
}

@Composable
private fun HourlyItem(
    modifier: Modifier = Modifier,
    time: String,
    item: ForecastHourlyItemUiState,
    temperatureTxt: String,
    contentDescription: String
) {
    // The minimum size keeps each entry at least 48dp wide and 100dp tall even when its content is
    // smaller. Merging semantics makes the passed description the single spoken text for the whole
    // entry.
    Column(
        modifier = modifier
            .defaultMinSize(minWidth = 48.dp, minHeight = 100.dp)
            .padding(end = 4.dp)
            .semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Hidden from accessibility because the merged description already speaks the time range.
        Text(
            text = time,
            modifier = Modifier.semantics { hideFromAccessibility() },
            color = light_onPrimaryAndSecondary,
            style = MaterialTheme.typography.bodySmall.copy(shadow = textShadow),
            maxLines = 1
        )

        // Only the weather and sunrise/sunset types add an indicator. An item of any other type
        // shows just its time.
        when (item) {
            is ForecastHourlyWeatherItemUiState -> WeatherIndicator(item, temperatureTxt)
            is ForecastHourlySunriseSunsetItemUiState -> SunIndicator(item)
        }
    }
}

@Composable
private fun SunIndicator(item: ForecastHourlySunriseSunsetItemUiState) {
    // A shared sun icon comes first, 44dp with 7dp horizontal padding and hidden from
    // accessibility. The arrow below it tells sunrise from sunset.
    Image(
        contentDescription = null,
        modifier = Modifier
            .semantics {
                hideFromAccessibility()
            }
            .size(44.dp)
            .padding(horizontal = 7.dp),
        painter = painterResource(R.drawable.ic_sunrise_sunset),
    )
    // Keyed on isSunrise, so the arrow drawable is chosen again only when that flag changes.
    val drawableId = remember(item.isSunrise) {
        if (item.isSunrise) R.drawable.ic_arrow_sunrise else R.drawable.ic_arrow_sunset
    }

    Image(
        contentDescription = null,
        modifier = Modifier.height(24.dp),
        painter = painterResource(drawableId),
    )
}

@Composable
private fun WeatherIndicator(item: ForecastHourlyWeatherItemUiState, temperatureTxt: String) {
    // The weather icon is sized to 62dp, larger than the 44dp sun icon, so weather entries are
    // visually taller.
    WeatherStateImage(
        modifier = Modifier.size(62.dp),
        state = item.weatherState,
    )

    // Hidden from accessibility since the temperature is already part of the entry's merged
    // description.
    Text(
        text = temperatureTxt,
        modifier = Modifier.semantics { hideFromAccessibility() },
        color = light_onPrimaryAndSecondary,
        style = MaterialTheme.typography.titleMedium.copy(shadow = textShadow),
    )
}

@PreviewLightDark
@Composable
private fun ForecastHourlyListPreview() {
    // Initializes ThreeTenABP's time-zone data so that the date-time values in the fixtures and
    // their formatting can be used in the preview.
    AndroidThreeTen.init(LocalContext.current);

    WetterComPreview {
        // Fixture items and grouping data fill the list so both item types and the sticky headers
        // can be seen in light and dark themes.
        ForecastHourlyList(
            list = fixtureForecastHourlyItems(),
            groupingData = fakeForecastGroupingData(),
            onEvent = {},
        )
    }
}
