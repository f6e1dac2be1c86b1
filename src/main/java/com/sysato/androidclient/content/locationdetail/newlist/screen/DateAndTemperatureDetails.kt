/*
 * Draws one forecast row from a single LocationDetailForecastItem: a date column, a weather icon
 * and a column with the temperature and a text description. The public composable hands the same
 * item to three private composables, and the item's type decides what they show. A weekday appears
 * only for TYPE_16_DAYS rows, and the "/ min" temperature is hidden for TYPE_48_HOURS rows. The
 * gust-highlight flag goes only to the icon. The preview at the end renders one row for each of
 * the three types.
 */
package com.sysato.androidclient.content.locationdetail.newlist.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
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
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailForecastItemWind
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.data.uimodel.WeatherStateType
import com.sysato.shared.theme.WetterComPreview

/**
 * The caller's modifier is applied only to the outer Row, because each child builds its own
 * Modifier. Since highlightGusts defaults to false, the icon never highlights gusts unless the
 * caller passes true.
 */
@Composable
fun DateAndTemperatureDetails(
    itemState: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
    highlightGusts: Boolean = false,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // defaultMinSize only sets a lower bound, so dates narrower than 70dp still start the icon
        // at the same x, while longer dates widen the column.
        DateAndTime(
            modifier = Modifier.defaultMinSize(minWidth = 70.dp),
            item = itemState,
        )
        // align(Alignment.Top) overrides the Row's CenterVertically for this child only, so the
        // icon sits at the top while the other children stay centred.
        WeatherIndicator(
            modifier = Modifier
                .defaultMinSize(minWidth = 110.dp)
                .align(Alignment.Top),
            item = itemState,
            highlightGust = highlightGusts,
        )
        // With a 78dp minimum height and Center arrangement, a short temperature-and-description
        // pair is centred inside that height instead of shrinking the row.
        Column(
            modifier = Modifier.heightIn(min = 78.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // Takes the width that the temperature texts need at their widest intrinsic size.
            Temperature(
                item = itemState,
                modifier = Modifier.width(IntrinsicSize.Max),
            )

            Spacer(modifier = Modifier.height(4.dp))

            // maxLines is not set, so the description can wrap, and the ellipsis shows only when
            // the text runs out of room.
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = itemState.weatherDescription,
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
    highlightGust: Boolean = false,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        WeatherStateImage(
            modifier = Modifier.size(81.dp, 68.4.dp),
            weatherStateType = item.weatherState,
            imageUrl = item.weatherIconUrl,
            highlightGust = when (highlightGust) {
                true -> item.wind.gustsColorSpecial
                false -> false
            },
            isNightSideUp = item.isNight,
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
        // The weekday line is shown only for TYPE_16_DAYS and only when weekday is non-null. Every
        // other row shows just datetimeString.
        if (item.type == LocationDetailType.TYPE_16_DAYS) {
            item.weekday?.let { date ->
                Text(text = date, style = MaterialTheme.typography.titleMedium)
            }
        }

        // With maxLines = 1 and no overflow set, a long date string is cut off rather than
        // wrapped.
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
    // The item's main temperature is shown as the larger value to the left of the slash.
    val maxTemperature = item.temperature
    val minTemperature = item.minTemperature
    Row(
        modifier = modifier.wrapContentSize(),
        verticalAlignment = Alignment.Bottom,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = maxTemperature,
            fontSize = 22.sp,
            maxLines = 1,
        )

        // Every type except TYPE_48_HOURS shows "max / min", so 48-hour rows show only the single
        // 22sp value.
        if (item.type != LocationDetailType.TYPE_48_HOURS) {
            Text(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f, false),
                text = "/",
                fontSize = 17.sp,
            )
            Text(
                modifier = Modifier,
                text = minTemperature ?: "",
                fontSize = 17.sp,
                maxLines = 1,
            )
        }
    }
}

@Preview
@Composable
private fun DetailRow1Preview() {
    // All three rows share the same temperatures, wind and description. They differ in type, date
    // text and isNight, so the only visible change between them is the date column and whether the
    // min temperature appears.
    WetterComPreview {
        Column {
            // The first row is a TYPE_16_DAYS row with isNight = true. Its weekday line depends on
            // the item's weekday value, which is not passed here.
            DateAndTemperatureDetails(
                itemState = LocationDetailForecastItem(
                    id = "test",
                    type = LocationDetailType.TYPE_16_DAYS,
                    datetimeString = "November",
                    weatherIconUrl = "https://icons.example/images/weatherIcons/new/symbols/dark/d_070.svg?_w=2.1.33",
                    temperatureColor = 33,
                    temperature = "11°",
                    temperatureFeelsLike = "",
                    minTemperatureColor = 44,
                    minTemperature = "9°",
                    minTemperatureFeelsLike = "",
                    weatherDescription = "Überwiegend bewölkt",
                    weatherState = WeatherStateType.GROSSTEILS_BEWOELKT,
                    wind = LocationDetailForecastItemWind(
                        speed = "55",
                        beaufort = 7,
                        direction = "SSW",
                        directionIconUrl = "",
                        gusts = "88",
                        gustsColorSpecial = true,
                    ),
                    isNight = true,
                ),
            )
            // A TYPE_10_DAYS row shows only the date text but still shows the "/ 9°" part.
            DateAndTemperatureDetails(
                itemState = LocationDetailForecastItem(
                    id = "test",
                    type = LocationDetailType.TYPE_10_DAYS,
                    datetimeString = "08. 11.",
                    weatherIconUrl = "https://icons.example/images/weatherIcons/new/symbols/dark/d_070.svg?_w=2.1.33",
                    temperatureColor = 33,
                    temperature = "11°",
                    temperatureFeelsLike = "",
                    minTemperatureColor = 44,
                    minTemperature = "9°",
                    minTemperatureFeelsLike = "",
                    weatherDescription = "Überwiegend bewölkt",
                    weatherState = WeatherStateType.GROSSTEILS_BEWOELKT,
                    wind = LocationDetailForecastItemWind(
                        speed = "55",
                        beaufort = 7,
                        direction = "SSW",
                        directionIconUrl = "",
                        gusts = "88",
                        gustsColorSpecial = true,
                    ),
                    isNight = false,
                ),
            )
            // The TYPE_48_HOURS row drops the "/ 9°" part and shows only "11°". None of the three
            // rows pass highlightGusts, so gustsColorSpecial = true has no visible effect.
            DateAndTemperatureDetails(
                itemState = LocationDetailForecastItem(
                    id = "test",
                    type = LocationDetailType.TYPE_48_HOURS,
                    datetimeString = "08.11. 12 Uhr",
                    weatherIconUrl = "https://icons.example/images/weatherIcons/new/symbols/dark/d_070.svg?_w=2.1.33",
                    temperatureColor = 33,
                    temperature = "11°",
                    temperatureFeelsLike = "",
                    minTemperatureColor = 44,
                    minTemperature = "9°",
                    minTemperatureFeelsLike = "",
                    weatherDescription = "Überwiegend bewölkt",
                    weatherState = WeatherStateType.GROSSTEILS_BEWOELKT,
                    wind = LocationDetailForecastItemWind(
                        speed = "55",
                        beaufort = 7,
                        direction = "SSW",
                        directionIconUrl = "",
                        gusts = "88",
                        gustsColorSpecial = true,
                    ),
                    isNight = false,
                ),
            )
        }
    }
}
