/*
 * Lays out a forecast item's weather indicators as rows of icon, value and label cells in Compose.
 * IndicatorTable always shows the first row (precipitation probability, amount, wind). When
 * showDetails returns true it adds rows chosen by item.type: 48-hour items get feels-like,
 * humidity, gusts, clouds, air pressure and UV. Other types get sunshine in humidity's slot and
 * air pressure and humidity in the third row, and 16-day items also get sun and moon times. Each
 * row begins with a spacer and sizes its cells from the fractions in LocalColumnFractions, and
 * every cell is drawn by Indicator.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailForecastItem
import com.sysato.shared.theme.WetterComPreview

/**
 * Shown by Indicator when a value is null; rows 4 and 5 pass "" for missing sun and moon times, so
 * those cells stay blank instead of showing this dash.
 */
private const val NA_STRING = "-"

/**
 * showDetails is passed as a function and called both here and inside each first-row Indicator, so
 * the extra rows and the first row's labels switch on the same flag.
 */
@Composable
fun IndicatorTable(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
    showDetails: () -> Boolean,
) {
    // animateContentSize animates the height change when the detail rows appear or disappear.
    Column(modifier = modifier.animateContentSize()) {
        IndicatorRow1(item, showDetails = showDetails)
        if (showDetails()) {
            IndicatorRow2(item, modifier = Modifier.padding(top = 16.dp))
            IndicatorRow3(item, modifier = Modifier.padding(top = 16.dp))
            // Sun and moon rows exist only for 16-day items; 48-hour and other items stop after
            // row 3.
            if (item.type == LocationDetailType.TYPE_16_DAYS) {
                IndicatorRow4(item, modifier = Modifier.padding(top = 16.dp))
                IndicatorRow5(item, modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
}

/**
 * The only row that takes showDetails; the other rows use Indicator's default, which always shows
 * labels, since those rows are composed only when details are on.
 */
@Composable
private fun IndicatorRow1(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
    showDetails: () -> Boolean,
) {
    // Every row reads the same three fractions and starts with the same spacer, which keeps the
    // cells of different rows aligned in columns.
    val column1 = LocalColumnFractions.current.column1
    val column2 = LocalColumnFractions.current.column2
    val column3 = LocalColumnFractions.current.column3
    Row(modifier = modifier) {
        Spacer(modifier = Modifier.fillMaxWidth(column1))
        // Falls back to the rain indicator when there is no snow indicator; if both are null, the
        // probability and amount cells show the dash and the amount cell has no icon.
        val snowIndicator = item.snowIndicator ?: item.rainIndicator

        Indicator(
            modifier = Modifier.fillMaxWidth(column2),
            value = snowIndicator?.probability,
            label = stringResource(R.string.lbl_rain_probability),
            iconRes = R.drawable.ic_modern_precipitation_risk_s,
            showDetails = showDetails,
        )
        // The amount icon varies per item and is drawn untinted, so it keeps its drawable colours;
        // a null indicatorSpecialColor counts as not special.
        Indicator(
            modifier = Modifier.fillMaxWidth(column3),
            value = snowIndicator?.volumeString,
            label = stringResource(R.string.lbl_amount),
            iconRes = snowIndicator?.indicatorIcon,
            special = snowIndicator?.indicatorSpecialColor == true,
            showDetails = showDetails,
            untinted = true,
        )
        // weight(1f) gives the wind cell whatever width the earlier cells leave; its arrow icon is
        // rotated by windIconRotation degrees.
        Indicator(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            value = item.wind.windString,
            label = stringResource(R.string.lbl_wind),
            iconRes = R.drawable.ic_modern_weather_wind_s,
            rotation = item.wind.windIconRotation,
            showDetails = showDetails,
        )
    }
}

@Composable
private fun IndicatorRow2(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
) {
    val column1 = LocalColumnFractions.current.column1
    val column2 = LocalColumnFractions.current.column2
    val column3 = LocalColumnFractions.current.column3
    Row(modifier = modifier) {
        Spacer(modifier = Modifier.fillMaxWidth(column1))
        Indicator(
            modifier = Modifier.fillMaxWidth(column2),
            value = item.feelsLike,
            label = stringResource(R.string.lbl_feeled_temperature),
        )

        // The third cell depends on type: a 48-hour item shows humidity with lbl_humidity, while
        // any other type, for example TYPE_16_DAYS, shows sunshine with sunduration_short.
        val (humidityValue: String?, humidityLabel: Int) =
            if (item.type == LocationDetailType.TYPE_48_HOURS) {
                item.humidity to R.string.lbl_humidity
            } else {
                item.sunshine to R.string.sunduration_short
            }
        Indicator(
            modifier = Modifier.fillMaxWidth(column3),
            value = humidityValue,
            label = stringResource(humidityLabel),
        )
        // Gusts are drawn in red when gustsColorSpecial is true.
        Indicator(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            value = item.wind.gusts,
            label = stringResource(R.string.windgusts),
            special = item.wind.gustsColorSpecial,
        )
    }
}

@Composable
private fun IndicatorRow3(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
) {
    val column1 = LocalColumnFractions.current.column1
    val column2 = LocalColumnFractions.current.column2
    val column3 = LocalColumnFractions.current.column3
    val is48HoursType = item.type == LocationDetailType.TYPE_48_HOURS
    Row(modifier = modifier) {
        Spacer(modifier = Modifier.fillMaxWidth(column1))
        // 48-hour items fill three cells here. Other types fill only two, leaving the last column
        // empty, and show humidity here because row 2 used its slot for sunshine.
        if (is48HoursType) {
            Indicator(
                modifier = Modifier.fillMaxWidth(column2),
                value = item.clouds,
                label = stringResource(R.string.lbl_cloudy),
            )
            Indicator(
                modifier = Modifier.fillMaxWidth(column3),
                value = item.airPressure,
                label = stringResource(R.string.lbl_air_pressure),
            )
            // A null uvIndex stays null through the safe call, so the cell shows the dash.
            Indicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                value = item.uvIndex?.toString(),
                label = stringResource(R.string.lbl_uv_index),
            )
        } else {
            Indicator(
                modifier = Modifier.fillMaxWidth(column2),
                value = item.airPressure,
                label = stringResource(R.string.lbl_air_pressure),
            )
            Indicator(
                modifier = Modifier.fillMaxWidth(column3),
                value = item.humidity,
                label = stringResource(R.string.lbl_humidity),
            )
        }
    }
}

@Composable
private fun IndicatorRow4(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
) {
    val column1 = LocalColumnFractions.current.column1
    val column2 = LocalColumnFractions.current.column2
    val column3 = LocalColumnFractions.current.column3
    Row(modifier = modifier) {
        Spacer(modifier = Modifier.fillMaxWidth(column1))
        // Elvis to "" makes a missing time render as empty text rather than the dash.
        Indicator(
            modifier = Modifier.fillMaxWidth(column2),
            value = item.sunrise ?: "",
            label = stringResource(R.string.sunrise),
        )
        Indicator(
            modifier = Modifier.fillMaxWidth(column3),
            value = item.sunset ?: "",
            label = stringResource(R.string.sunset),
        )
    }
}

@Composable
private fun IndicatorRow5(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
) {
    val column1 = LocalColumnFractions.current.column1
    val column2 = LocalColumnFractions.current.column2
    val column3 = LocalColumnFractions.current.column3
    Row(modifier = modifier) {
        Spacer(modifier = Modifier.fillMaxWidth(column1))
        Indicator(
            modifier = Modifier.fillMaxWidth(column2),
            value = item.moonrise ?: "",
            label = stringResource(R.string.moonrise),
        )
        Indicator(
            modifier = Modifier.fillMaxWidth(column3),
            value = item.moonset ?: "",
            label = stringResource(R.string.moonset),
        )
        // This cell is aligned to the bottom of the row and uses 10sp instead of the default 12sp
        // for its value.
        Indicator(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .align(Alignment.Bottom),
            value = item.moonphase ?: "",
            label = stringResource(R.string.moonphase),
            fontSize = 10.sp,
        )
    }
}

/**
 * Draws one cell as a value line, with an optional icon, above an optional label. Defaults give a
 * 12sp value with no icon and no rotation, an untinted colour unless special, and a label that is
 * always shown.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    value: String?,
    label: String,
    fontSize: TextUnit = 12.sp,
    @DrawableRes iconRes: Int? = null,
    rotation: Float = 0f,
    special: Boolean = false,
    showDetails: () -> Boolean = { true },
    untinted: Boolean = false,
) {
    // Red marks special values; Color.Unspecified lets Text take its colour from the surrounding
    // style. Keyed on special so the colour is recomputed when that flag changes.
    val valueColor = remember(special) { if (special) Color.Red else Color.Unspecified }
    val onSurface = MaterialTheme.colorScheme.onSurface
    // Keyed on `untinted` and `onSurface`, so the tint is rebuilt when the theme colour changes.
    // Untinted icons (the amount icon) keep their own drawable colours.
    val iconTint: ColorFilter? = remember(untinted, onSurface) {
        if (untinted.not()) ColorFilter.tint(onSurface) else null
    }

    // Only 1dp of horizontal padding is used, so cells sit almost edge to edge inside their
    // fractional widths.
    Column(modifier = modifier.padding(horizontal = 1.dp, vertical = 0.dp)) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 12dp icon and its 5dp gap are added only when an icon is given, so cells without
            // one start their value at the left edge.
            if (iconRes != null) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                        .rotate(rotation),
                    colorFilter = iconTint,
                )
                Spacer(modifier = Modifier.width(5.dp))
            }
            // The value is limited to one line, while the label below may take two lines before it
            // is ellipsised.
            Text(
                text = value ?: NA_STRING,
                color = valueColor,
                fontSize = fontSize,
                maxLines = 1,
            )
        }
        // Evaluated per cell, so first-row labels hide together with the detail rows when the flag
        // is false.
        if (showDetails()) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Each table preview renders at 200dp and 400dp widths and at double font scale, to check how
 * cells fit in narrow and enlarged layouts.
 */
@Preview(widthDp = 200)
@Preview(widthDp = 400)
@Preview(fontScale = 2f)
@Composable
private fun IndicatorTable48HoursPreview() {
    WetterComPreview {
    }
}

@Preview(widthDp = 200)
@Preview(widthDp = 400)
@Preview(fontScale = 2f)
@Composable
private fun IndicatorTable7DaysPreview() {
    WetterComPreview {
    }
}

@Preview(widthDp = 200)
@Preview(widthDp = 400)
@Preview(fontScale = 2f)
@Composable
private fun IndicatorTable16DaysPreview() {
    WetterComPreview {
    }
}
