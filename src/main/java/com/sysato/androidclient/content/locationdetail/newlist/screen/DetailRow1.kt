/*
 * Renders one forecast list row in Compose. DetailRow1 lays out a horizontal Row with a date
 * column, a weather icon box and a weighted column holding temperature and description, all read
 * from a single LocationDetailForecastItem. The item's type decides which extra text appears:
 * TYPE_16_DAYS adds a weekday line, and every type except TYPE_48_HOURS shows a slash and minimum
 * temperature after the main value. The aggregation flag is passed only to the icon, where it
 * gates the gust marker.
 */
package com.sysato.androidclient.content.locationdetail.newlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailForecastItem
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.shared.theme.WetterComPreview

@Composable
fun DetailRow1(
    itemState: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
    isAggregationEnabled: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Date
        DateAndTime(
            modifier = Modifier.defaultMinSize(minWidth = 70.dp),
            item = itemState,
        )
        // Icon
        WeatherIndicator(
            modifier = Modifier
                .defaultMinSize(minWidth = 110.dp)
                .align(Alignment.Top),
            item = itemState,
            isAggregationEnabled = isAggregationEnabled,
        )
        // weight(1f) gives this column whatever width is left after the date column (at least
        // 70dp) and the icon column (at least 110dp). heightIn keeps the row at least 78dp tall
        // even when the temperature and description are short.
        Column(
            modifier = Modifier
                .heightIn(min = 78.dp)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Temperature
            Temperature(
                item = itemState,
                modifier = Modifier.width(IntrinsicSize.Max),
            )

            // Together with the description's 2dp top padding, this puts 6dp (4 + 2) between the
            // temperature line and the description.
            Spacer(Modifier.height(4.dp))

            Text(
                text = itemState.weatherDescription,
                modifier = Modifier.padding(top = 2.dp),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun WeatherIndicator(
    modifier: Modifier = Modifier,
    item: LocationDetailForecastItem,
    isAggregationEnabled: Boolean = false,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // isGust is forced to false unless aggregation is enabled, so wind.gustsColorSpecial has
        // no effect on the icon otherwise.
        WeatherStateImage(
            modifier = Modifier.size(width = 81.dp, height = 68.4.dp),
            weatherState = item.weatherState,
            weatherIconUrl = item.weatherIconUrl,
            isGust = if (isAggregationEnabled) item.wind.gustsColorSpecial else false,
            isNight = item.isNight,
        )
    }
}

@Composable
private fun DateAndTime(
    modifier: Modifier = Modifier,
    item: LocationDetailForecastItem,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The weekday is nullable. For a 16-day item with no weekday, only the datetime line
        // shows. For other types, a weekday is ignored even when it is set.
        if (item.type == LocationDetailType.TYPE_16_DAYS) {
            item.weekday?.let {
                Text(
                    text = it,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        Text(
            text = item.datetimeString,
            fontSize = 12.sp,
            maxLines = 1,
        )
    }
}

@Composable
private fun Temperature(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        Text(
            text = item.temperature,
            fontSize = 22.sp,
            maxLines = 1,
        )
        // TYPE_48_HOURS items show only the main temperature. All other types append a slash and
        // minTemperature. A null minimum renders as empty text, so the slash then appears on its
        // own.
        if (item.type != LocationDetailType.TYPE_48_HOURS) {
            // The slash is the only weighted child in this Row, so any spare width in the row goes
            // to it rather than to the two temperature texts.
            Text(
                text = "/",
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f),
                fontSize = 17.sp,
            )

            Text(
                modifier = Modifier,
                text = item.minTemperature ?: "",
                fontSize = 17.sp,
                maxLines = 1,
            )
        }
    }
}

@Preview
@Composable
private fun DetailRow1Preview() {
    WetterComPreview {
    }
}
