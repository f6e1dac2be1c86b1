/*
 * Draws the grid of weather values shown under one forecast item. The first row (rain probability,
 * rain amount, wind) is always drawn. More rows are added only while the `expanded` lambda returns
 * true. Each row reads the same three width fractions from LocalColumnFractions, leaves the first
 * fraction empty and puts cells at the second and third fractions; a weighted fourth cell takes
 * whatever width is left. Which values fill the cells depends on `item.type`, and every cell is
 * drawn by Indicator, which handles the icon, the red highlight and the optional label.
 */
package com.sysato.androidclient.content.locationdetail.newlist.screen

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.LocationDetailType
import com.sysato.androidclient.content.locationdetail.newlist.uistate.LocationDetailForecastItem
import com.sysato.shared.theme.WetterComPreview

/**
 * `expanded` is passed as a lambda and called inside the Column, so the state is read here.
 * animateContentSize animates the height change when rows 2 to 5 are added or removed.
 */
@Composable
fun IndicatorTable(itemState: LocationDetailForecastItem, modifier: Modifier = Modifier, expanded: () -> Boolean) {
    Column(
        modifier = modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IndicatorRow1(itemState, expanded = expanded)

        // The same `expanded` lambda also goes to IndicatorRow1, where it hides that row's labels.
        // When collapsed, the table is a single row of values with no labels.
        if (expanded()) {
            IndicatorRow2(itemState, modifier = Modifier.padding(top = 16.dp))
            IndicatorRow3(itemState, modifier = Modifier.padding(top = 16.dp))

            // Only 16-day items get the sun and moon rows. 48-hour and 7-day items end after row
            // 3.
            if (itemState.type == LocationDetailType.TYPE_16_DAYS) {
                IndicatorRow4(itemState, modifier = Modifier.padding(top = 16.dp))
                IndicatorRow5(itemState, modifier = Modifier.padding(top = 16.dp))
            }
        }
    }
}

/**
 * The rain amount cell uses `keepIconColor`, so its per-item icon keeps its own colours, while the
 * other two icons are tinted. The rain amount can also turn red through
 * `rainIndicatorSpecialColor`.
 */
@Composable
private fun IndicatorRow1(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
    expanded: () -> Boolean,
) {
    // Inside a Row, each unweighted child is measured against the width still left after the
    // children before it. So the fractions apply one after another. For example, with column1 =
    // 0.2 and column2 = 0.5, the spacer takes 20% and the second cell takes 50% of the remaining
    // 80%, which is 40% of the row.
    val firstColumnFraction = LocalColumnFractions.current.column1
    val secondColumnFraction = LocalColumnFractions.current.column2
    val thirdColumnFraction = LocalColumnFractions.current.column3

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The empty first column lines the indicators up under whatever the parent draws in that
        // column.
        Spacer(Modifier.fillMaxWidth(firstColumnFraction))

        Indicator(
            modifier = Modifier
                .fillMaxWidth(secondColumnFraction),
            value = item.rain.rainProbability,
            label = stringResource(R.string.lbl_rain_probability),
            icon = R.drawable.ic_modern_precipitation_risk_s,
            showLabel = expanded
        )

        Indicator(
            modifier = Modifier
                .fillMaxWidth(thirdColumnFraction),
            value = item.rain.rainVolumeString,
            label = stringResource(R.string.lbl_amount),
            icon = item.rain.rainIndicatorIcon,
            highlighted = item.rain.rainIndicatorSpecialColor,
            showLabel = expanded,
            keepIconColor = true
        )

        // `weight(1f)` gives the wind cell all the width the three fraction-sized children leave.
        // The wind icon is rotated by `windIconRotation` degrees.
        Indicator(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            value = item.wind.windString,
            label = stringResource(R.string.lbl_wind),
            icon = R.drawable.ic_modern_weather_wind_s,
            iconRotation = item.wind.windIconRotation,
            showLabel = expanded
        )
    }
}

/**
 * Row 2 swaps cells by type: 48-hour items show air pressure and humidity, other types show
 * feels-like temperature and sunshine. Gusts appear for every type.
 */
@Composable
private fun IndicatorRow2(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier
) {
    val firstColumnFraction = LocalColumnFractions.current.column1
    val secondColumnFraction = LocalColumnFractions.current.column2
    val thirdColumnFraction = LocalColumnFractions.current.column3

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(Modifier.fillMaxWidth(firstColumnFraction))

        // remember's calculation is not composable, so stringResource cannot be called inside it.
        // That is why the branch stores the string resource id, and the text is looked up outside.
        // The keys make the pair recompute when the type or either value changes.
        val (cell2Value, cell2Label) = remember(item.type, item.airPressure, item.feelsLike) {
            if (item.type == LocationDetailType.TYPE_48_HOURS) {
                item.airPressure to R.string.lbl_air_pressure
            } else {
                item.feelsLike to R.string.lbl_feeled_temperature
            }
        }
        Indicator(
            modifier = Modifier
                .fillMaxWidth(secondColumnFraction),
            value = cell2Value,
            label = stringResource(cell2Label)
        )

        // Same choice as above, but without remember, so it is worked out again on each
        // recomposition.
        val (cell3Value, cell3Label) = if (item.type == LocationDetailType.TYPE_48_HOURS) {
            item.humidity to R.string.lbl_humidity
        } else {
            item.sunshine to R.string.sunduration_short
        }
        Indicator(
            modifier = Modifier
                .fillMaxWidth(thirdColumnFraction),
            value = cell3Value,
            label = stringResource(cell3Label)
        )

        // Gusts are drawn red when `gustsColorSpecial` is set, through Indicator's `highlighted`
        // path.
        Indicator(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            value = item.wind.gusts,
            label = stringResource(R.string.windgusts),
            highlighted = item.wind.gustsColorSpecial
        )
    }
}

/**
 * Row 3 has no weighted fourth cell. 48-hour items show only cloudiness here; other types show air
 * pressure and humidity.
 */
@Composable
private fun IndicatorRow3(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier
) {
    val firstColumnFraction = LocalColumnFractions.current.column1
    val secondColumnFraction = LocalColumnFractions.current.column2
    val thirdColumnFraction = LocalColumnFractions.current.column3

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(Modifier.fillMaxWidth(firstColumnFraction))

        // Here stringResource is called inside the branches, which is allowed because this is
        // plain composable code and not a remember block.
        val (cell2Value, cell2Label) = if (item.type == LocationDetailType.TYPE_48_HOURS) {
            item.clouds to stringResource(R.string.lbl_cloudy)
        } else {
            item.airPressure to stringResource(R.string.lbl_air_pressure)
        }
        Indicator(
            modifier = Modifier
                .fillMaxWidth(secondColumnFraction),
            value = cell2Value,
            label = cell2Label
        )

        // 48-hour items skip this cell because their humidity is already shown in row 2.
        if (item.type != LocationDetailType.TYPE_48_HOURS) {
            Indicator(
                modifier = Modifier
                    .fillMaxWidth(thirdColumnFraction),
                value = item.humidity,
                label = stringResource(R.string.lbl_humidity)
            )
        }
    }
}

/**
 * Row 4 is reached only for 16-day items. A null sunrise or sunset is drawn as empty text, but the
 * label still shows because `showLabel` defaults to true.
 */
@Composable
private fun IndicatorRow4(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier,
) {
    val firstColumnFraction = LocalColumnFractions.current.column1
    val secondColumnFraction = LocalColumnFractions.current.column2
    val thirdColumnFraction = LocalColumnFractions.current.column3

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(Modifier.fillMaxWidth(firstColumnFraction))

        Indicator(
            modifier = Modifier
                .fillMaxWidth(secondColumnFraction),
            value = item.sunrise ?: "",
            label = stringResource(R.string.sunrise)
        )

        Indicator(
            modifier = Modifier
                .fillMaxWidth(thirdColumnFraction),
            value = item.sunset ?: "",
            label = stringResource(R.string.sunset)
        )
    }
}

/**
 * Row 5 is also reached only for 16-day items. Null moon values become empty text in the same way
 * as row 4.
 */
@Composable
private fun IndicatorRow5(
    item: LocationDetailForecastItem,
    modifier: Modifier = Modifier
) {
    val firstColumnFraction = LocalColumnFractions.current.column1
    val secondColumnFraction = LocalColumnFractions.current.column2
    val thirdColumnFraction = LocalColumnFractions.current.column3

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(Modifier.fillMaxWidth(firstColumnFraction))

        Indicator(
            modifier = Modifier
                .fillMaxWidth(secondColumnFraction),
            value = item.moonrise ?: "",
            label = stringResource(R.string.moonrise)
        )

        Indicator(
            modifier = Modifier
                .fillMaxWidth(thirdColumnFraction),
            value = item.moonset ?: "",
            label = stringResource(R.string.moonset)
        )

        // `align(Alignment.Bottom)` overrides the Row's top alignment for this cell only. Together
        // with the smaller 10.sp value text, this keeps the moon phase cell's bottom level with
        // its neighbours.
        Indicator(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .align(Alignment.Bottom),
            value = item.moonphase ?: "",
            label = stringResource(R.string.moonphase),
            fontSize = 10.sp
        )
    }
}

/**
 * Draws one cell: an optional 12.dp icon with the value beside it, and an optional label
 * underneath. Both texts are limited to one line.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    fontSize: TextUnit = 12.sp,
    @DrawableRes icon: Int? = null,
    iconRotation: Float = 0f,
    highlighted: Boolean = false,
    showLabel: () -> Boolean = { true },
    keepIconColor: Boolean = false
) {
    // Color.Unspecified lets Text use its default colour from style and theme. Only highlighted
    // values get an explicit red.
    val color = remember(highlighted) {
        if (highlighted) {
            Color.Red
        } else {
            Color.Unspecified
        }
    }

    // The theme colour is read outside remember because reading it is a composable call. It is
    // also a key, so a theme change rebuilds the tint.
    val onSurface = MaterialTheme.colorScheme.onSurface
    val colorFilter = remember(keepIconColor, onSurface) {
        // A null filter draws the drawable in its own colours; otherwise the icon is tinted to
        // onSurface.
        if (!keepIconColor) ColorFilter.tint(onSurface) else null
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With no icon, neither the image nor its 5.dp gap is drawn, so the value text starts
            // at the left edge of the cell.
            icon?.let {
                Image(
                    modifier = Modifier
                        .size(12.dp)
                        .rotate(iconRotation),
                    painter = painterResource(icon),
                    contentDescription = null,
                    alpha = 1f,
                    colorFilter = colorFilter
                )
                Spacer(Modifier.width(5.dp))
            }
            Text(
                text = value,
                color = color,
                fontSize = fontSize,
                maxLines = 1
            )
        }
        // The lambda is called here, so only this cell's composition depends on the expanded
        // state.
        if (showLabel()) {
            Text(
                text = label,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }

    }
}

/**
 * Each preview draws its type fully expanded by passing a constant `{ true }`. `first` throws if
 * PreviewData holds no item of the requested type.
 */
@Preview
@Composable
private fun IndicatorTable48HoursPreview() {
    WetterComPreview {
        Surface {
            IndicatorTable(PreviewData.TYPE_48_HOURS_FORECASTS.first { it.type == LocationDetailType.TYPE_48_HOURS }) { true }
        }
    }
}

@Preview
@Composable
private fun IndicatorTable7DaysPreview() {
    WetterComPreview {
        Surface {
            IndicatorTable(PreviewData.TYPE_48_HOURS_FORECASTS.first { it.type == LocationDetailType.TYPE_7_DAYS }) { true }
        }
    }
}

/**
 * This is the only preview that reaches rows 4 and 5.
 */
@Preview
@Composable
private fun IndicatorTable16DaysPreview() {
    WetterComPreview {
        Surface {
            IndicatorTable(PreviewData.TYPE_48_HOURS_FORECASTS.first { it.type == LocationDetailType.TYPE_16_DAYS }) { true }
        }
    }
}
