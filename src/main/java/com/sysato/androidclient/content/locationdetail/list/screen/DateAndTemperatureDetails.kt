/*
 * Draws one forecast entry as a horizontal Compose row: a date column, a weather-state image, and
 * a column with the temperature above a short weather description. The public
 * DateAndTemperatureDetails builds the row from three private pieces, and each piece reads the
 * same LocationDetailForecastItem. The item's type decides what the date and temperature parts
 * show. Minimum widths on the first two slots keep the image and temperature columns lined up from
 * row to row when date texts differ in length.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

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
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailForecastItem
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.shared.theme.WetterComPreview

@Composable
fun DateAndTemperatureDetails(item: LocationDetailForecastItem, modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier,
    ) {
        // The 70 dp minimum width gives the image column the same starting point in every row,
        // even when the date string is short.
        DateAndTime(Modifier.defaultMinSize(minWidth = 70.dp), item)
        // This slot is aligned to the top, unlike its centered siblings, so the image sits at the
        // row's upper edge. Its 110 dp minimum keeps the temperature column at a fixed offset.
        WeatherIndicator(
            Modifier
                .defaultMinSize(minWidth = 110.dp)
                .align(Alignment.Top),
            item
        )

        // With a 78 dp minimum height and centered arrangement, a short temperature and
        // description stay vertically centered inside a row at least that tall.
        Column(
            modifier = Modifier
                .heightIn(min = 78.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
            ) {


            // IntrinsicSize.Max sizes the Temperature row to the widest its texts want, which
            // gives the weighted slash inside it a bounded width to fill.
            Temperature(item, modifier = Modifier.width(IntrinsicSize.Max))
            Spacer(Modifier.height(4.dp))
            // No maxLines is set, so a long description wraps onto further lines and makes the row
            // taller.
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = item.weatherDescription,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

@Composable
private fun WeatherIndicator(modifier: Modifier, item: LocationDetailForecastItem) {
    // TopCenter centers the fixed 81 by 68.4 dp image horizontally within its slot, which is at
    // least 110 dp wide.
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        WeatherStateImage(
            modifier = Modifier.size(81.dp, 68.4.dp),
            state = item.weatherState)
    }
}

@Composable
private fun DateAndTime(modifier: Modifier, item: LocationDetailForecastItem) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weekday line appears only for 16-day entries whose weekday is non-null; otherwise
        // only the datetime text is shown.
        if (item.type == LocationDetailType.TYPE_16_DAYS) item.weekday?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Text(
            text = item.datetime,
            maxLines = 1,
            fontSize = 12.sp
        )
    }
}

@Composable
private fun Temperature(item: LocationDetailForecastItem, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // max & min temperature value
        Text(
            maxLines = 1,
            text = item.temperature,
            fontSize = 22.sp
        )
        // 48-hour entries show a single temperature; every other type appends a slash and the
        // minimum, so temperature "18" with minTemperature "9" renders as 18 / 9, and a null
        // minimum leaves 18 /.
        if (item.type != LocationDetailType.TYPE_48_HOURS) {
            // weight(1f) lets the slash take whatever width the Row has left after the two
            // temperature texts.
            Text(
                modifier = Modifier
                    .padding(horizontal = 4.dp)
                    .weight(1f),
                text = "/",
                fontSize = 17.sp
            )
            Text(
                modifier = Modifier,
                maxLines = 1,
                text = item.minTemperature ?: "",
                fontSize = 17.sp
            )
        }
    }
}

/**
 * Renders sampleDetail16Days inside WetterComPreview for the Android Studio preview.
 */
@Preview
@Composable
private fun DetailRow1Preview() {
    WetterComPreview {
        DateAndTemperatureDetails(sampleDetail16Days)
    }
}
