/*
 * Renders one entry of a daily forecast list as a clickable, full-width block with a date column,
 * a weather icon with sun hours, and a column of temperatures and precipitation. The entry
 * composable puts the item's UI state into a composition local, and every nested piece reads it
 * from there instead of taking it as a parameter. A custom three-slot layout sizes the date column
 * by its intrinsic width, capped to a fraction of the row. It splits the rest between the weather
 * and temperature columns by fixed weights and centers each child vertically in the tallest
 * child's height. A click sends a DailyItemClicked action carrying the item's datetime.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.DailyItemClicked
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.action.ForecastUserAction
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastDailyWeatherItemUiState
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.bodyLarge
import com.sysato.shared.theme.bodyMedium
import com.sysato.shared.theme.bodySmall
import com.sysato.shared.theme.titleLarge
import com.sysato.shared.util.toDayOfWeekString
import com.sysato.shared.util.toMonthNameFromLocale
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

/**
 * Displays a single item in the daily forecast list.
 * This composable shows the date, weather icon, temperature range, and a brief description of the weather for a specific day.
 *
 * @param state The UI state for this forecast item.
 * @param onAction The callback to handle user actions, such as clicking on the item.
 */
@Composable
fun ForecastDailyItem(state: ForecastDailyWeatherItemUiState, onAction: (ForecastUserAction) -> Unit) {
    // Date, WeatherIconAndSun, TemperatureAndRainAndHumidity and RainAndHumidity all read
    // LocalItem.current, so they must be composed inside this provider or LocalItem's default
    // throws.
    CompositionLocalProvider(LocalItem provides state) {
        // Padding comes after clickable and background, so the click area and surface colour span
        // the full width, including the 16dp side insets; the heading semantics make the whole
        // entry a heading stop for screen readers.
        Column(
            modifier =
                Modifier
                    .semantics { heading() }
                    .fillMaxWidth()
                    .clickable { onAction(DailyItemClicked(state.datetime)) }
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The divider sits at the top of each entry, inside the horizontal padding, so it
            // separates this entry from the one above and is inset by 16dp on each side.
            HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant)
            Spacer(Modifier.height(8.dp))
            // Only the weekend flag is passed explicitly; every other value the three slots show
            // comes from LocalItem.
            AdaptiveThreeColumnRow(
                firstContent = { Date(state.weekend) },
                secondContent = { WeatherIconAndSun(Modifier) },
                thirdContent = { TemperatureAndRainAndHumidity(Modifier) },
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}

/**
 * A custom layout that arranges three content slots in a row, with each column having a
 * flexible width based on its content and weight.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param firstContent The content for the first column, sized based on its intrinsic width.
 * @param secondContent The content for the second column, sized with a specific weight.
 * @param thirdContent The content for the third column, also sized with a specific weight.
 */
@Composable
private fun AdaptiveThreeColumnRow(
    modifier: Modifier = Modifier,
    firstContent: @Composable () -> Unit,
    secondContent: @Composable () -> Unit,
    thirdContent: @Composable () -> Unit,
) {
    // The order of the contents list fixes the order of the outer measurables list, so index 0 is
    // the date slot, 1 the weather slot and 2 the temperature slot.
    Layout(
        modifier = modifier,
        contents = listOf(firstContent, secondContent, thirdContent),
        measurePolicy = object : MultiContentMeasurePolicy {
            override fun MeasureScope.measure(
                measurables: List<List<Measurable>>,
                constraints: Constraints,
            ): MeasureResult {
                // Each slot is read with first(), so every slot must emit at least one root node;
                // any further nodes in a slot are neither measured nor placed.
                val first = measurables[0]
                val second = measurables[1]
                val third = measurables[2]

                // The row always takes the full incoming maximum width, and all three column
                // widths are derived from it.
                val totalWidth = constraints.maxWidth

                // 1st column: Intrinsic width, capped
                val firstColWidth = first.first()
                    .maxIntrinsicWidth(constraints.maxHeight)
                    .coerceAtMost((MAX_DATE_WIDTH_FRACTION * totalWidth).roundToInt())

                // Example: with totalWidth 400 the date cap is 140; a date intrinsic width of 100
                // leaves 300, of which the weather column gets round(0.3443 * 300) = 103.
                val remainingWidth = totalWidth - firstColWidth

                val weatherWidth = (WEATHER_WIDTH_FRACTION * remainingWidth).roundToInt()
                // The temperature column takes the remainder after subtraction rather than its own
                // rounded share, so the three widths always add up exactly to totalWidth (100 +
                // 103 + 197 = 400 in the example).
                val temperatureWidth = remainingWidth - weatherWidth

                // The parent's height bounds are kept, and each child below then gets an exact
                // width, so every child fills its column precisely.
                val childConstraints = constraints.copy(minWidth = 0)

                val firstPlaceable = first.first().measure(childConstraints.copy(minWidth = firstColWidth, maxWidth = firstColWidth))
                val secondPlaceable = second.first().measure(childConstraints.copy(minWidth = weatherWidth, maxWidth = weatherWidth))
                val thirdPlaceable = third.first().measure(childConstraints.copy(minWidth = temperatureWidth, maxWidth = temperatureWidth))

                // Auto row height based on tallest element
                val rowHeight = maxOf(
                    firstPlaceable.height,
                    secondPlaceable.height,
                    thirdPlaceable.height,
                )

                // placeRelative mirrors the x offsets in right-to-left layouts; each vertical
                // offset uses integer division, so an odd difference rounds toward the top, e.g. a
                // 5px difference gives a 2px top offset.
                return layout(totalWidth, rowHeight) {
                    // Place each child vertically centered
                    firstPlaceable.placeRelative(0, (rowHeight - firstPlaceable.height) / 2)
                    secondPlaceable.placeRelative(firstColWidth, (rowHeight - secondPlaceable.height) / 2)
                    thirdPlaceable.placeRelative(firstColWidth + weatherWidth, (rowHeight - thirdPlaceable.height) / 2)
                }
            }
        },
    )
}

/**
 * A composable function that displays the minimum and maximum temperature,
 * along with the weather description and rain/humidity information for a forecast item.
 */
@Composable
private fun TemperatureAndRainAndHumidity(modifier: Modifier = Modifier) {
    // The spoken text is built from the string resource with min before max, while the visible row
    // shows max first.
    val state = LocalItem.current
    val contentDescription = stringResource(
        R.string.talkback_daily_forecast_item_from_to,
        state.temperatureMin,
        state.temperatureMax,
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Temperatures and chevron
        Row(
            modifier = Modifier.semantics {
                // This gives screen readers the resource's from-to wording for the temperature row
                // instead of only the visible "max / min" texts.
                this.contentDescription = contentDescription
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(state.temperatureMax, style = titleLarge)
            Text(" / ", style = bodyLarge)
            Text(state.temperatureMin, style = bodyLarge)
            // This inner row fills whatever width the temperature texts leave, so the End
            // arrangement pins the chevron to the trailing edge of the column.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                // A null description keeps the decorative chevron out of what screen readers
                // announce.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.outline,
                )
            }
        }
        // Weather state text
        Text(
            text = state.weatherState?.description.orEmpty(),
            modifier = Modifier.padding(bottom = 11.dp),
            style = bodySmall,
        )
        // Take the rest of the space
        Spacer(Modifier.weight(1f))
        // The modifier passed to this composable is applied both to the column above and to the
        // precipitation row.
        RainAndHumidity(modifier)
    }
}

/**
 * Builds the precipitation row with a probability indicator and, when an icon is available, a
 * volume indicator.
 */
@Composable
private fun RainAndHumidity(modifier: Modifier) {
    // Snow data takes precedence over rain whenever snowIndicator is non-null; the row's spoken
    // description further down reads from rainIndicator alone.
    val state = LocalItem.current
    // Precipitation info
    val precipitation = (state.snowIndicator ?: state.rainIndicator)
    // A null or false flag both give Unspecified, which lets the Text fall back to its style
    // colour; only a true flag turns the volume text red.
    val rainVolumeColor = remember(precipitation?.indicatorSpecialColor) {
        if (precipitation?.indicatorSpecialColor == true) {
            Color.Red
        } else {
            Color.Unspecified
        }
    }
    val tint = MaterialTheme.colorScheme.primary
    val outlineTint = MaterialTheme.colorScheme.outline
    // The probability icon is tinted with primary when flagged and with outline otherwise. Both
    // the flag and both tint colours are remember keys.
    val probabilityTintFilter = remember(precipitation?.probabilitySpecialColor, tint, outlineTint) {
        if (precipitation?.probabilitySpecialColor == true) {
            ColorFilter.tint(tint)
        } else {
            ColorFilter.tint(outlineTint)
        }
    }
    // Each placeholder is filled independently, so a missing rainIndicator yields "-" for both the
    // volume and the probability.
    val contentDescription = stringResource(
        R.string.talkback_rain_risk,
        state.rainIndicator?.rainVolumeStringForAccessibility ?: NA_STRING,
        state.rainIndicator?.rainProbability ?: NA_STRING,
    )
    // The row carries its own summary description, and each indicator inside it also sets its own.
    Row(
        modifier = modifier
            .semantics {
                this.contentDescription = contentDescription
            }.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // probability
        IndicatorImageAndText(
            iconRes = R.drawable.ic_umbrella,
            text = precipitation?.probability,
            colorFilter = probabilityTintFilter,
            description = (precipitation?.probability ?: NA_STRING) + " " + stringResource(R.string.rainprobability),
        )
        // volume
        val indicatorIcon = precipitation?.indicatorIcon
        // The volume indicator is only shown when an icon exists; it then takes weight 1 of the
        // width left after the probability indicator and centers its content in that space.
        if (indicatorIcon != null) {
            IndicatorImageAndText(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Center,
                iconRes = indicatorIcon,
                text = precipitation?.volumeString,
                color = rainVolumeColor,
                description = (precipitation?.volumeString ?: NA_STRING) + " " + stringResource(R.string.rainvolume),
            )
        }
    }
}

/**
 * Shows the weather state image above the sun-duration indicator, centered in the middle column.
 */
@Composable
private fun WeatherIconAndSun(modifier: Modifier = Modifier) {
    // A traversalIndex of Float.MAX_VALUE orders this column after its peers in screen reader
    // traversal, so the date and temperatures are read before the icon and sun hours.
    val state = LocalItem.current
    Column(
        modifier = modifier.semantics { traversalIndex = Float.MAX_VALUE },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weatherState is nullable, as the description lookup in the temperature column shows, and
        // is passed through unchanged at a fixed 56dp size.
        WeatherStateImage(
            modifier = Modifier.size(56.dp),
            state = state.weatherState,
        )
        // The weighted spacer pushes the sun row down into any extra height the column is given.
        Spacer(Modifier.weight(1f))
        // Sun info
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IndicatorImageAndText(
                iconRes = R.drawable.ic_sun_hours,
                text = state.sunDuration,
                description = state.sunDurationForAccessibility,
            )
        }
    }
}

/**
 * Shared by the sun, probability and volume indicators: a 16dp icon, a 4dp gap and a text, where a
 * null text is shown as "-".
 */
@Composable
private fun IndicatorImageAndText(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    @DrawableRes iconRes: Int,
    text: String?,
    description: String,
    color: Color = Color.Unspecified,
    colorFilter: ColorFilter? = null,
) {
    // The row's description stands in for the icon, whose own description is null; a default
    // Unspecified colour keeps the style's colour, and a null colorFilter draws the drawable
    // unchanged.
    Row(
        modifier =
            modifier
                .semantics {
                    contentDescription = description
                },
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Fit,
            colorFilter = colorFilter,
        )
        Spacer(Modifier.size(4.dp))
        Text(
            text = text ?: NA_STRING,
            color = color,
            style = bodyMedium,
        )
    }
}

// draws “date (day, month)” column
@Composable
private fun Date(isWeekend: Boolean) {
    // The visible texts are preformatted strings from the state, while both descriptions are
    // derived from datetime, e.g. dayOfMonth 5 is spoken as "5" followed by the locale's month
    // name.
    val state = LocalItem.current
    Column {
        Text(
            state.weekday,
            color =
                if (isWeekend) {
                    // Weekend days use the tertiary colour, all other days onSurface.
                    MaterialTheme.colorScheme.tertiary
                } else {
                    MaterialTheme.colorScheme.onSurface
                },
            style = bodyLarge,
            modifier =
                Modifier
                    .semantics {
                        contentDescription = state.datetime.toDayOfWeekString(false)
                    },
        )
        Spacer(Modifier.height(4.dp))
        Text(
            state.dayMonth,
            style = bodySmall,
            modifier =
                Modifier
                    .semantics {
                        contentDescription =
                            "${state.datetime.dayOfMonth} ${state.datetime.toMonthNameFromLocale()}"
                    },
        )
    }
}

/**
 * AndroidThreeTen must be initialised before threetenbp date code runs, so each preview does it
 * before rendering the item.
 */
@PreviewLightDark
@Composable
private fun ForecastDailyItemPreview() {
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview {
        ForecastDailyItem(
            state = forecastDailyWeatherItemUiStatePreview(),
            onAction = {}
        )
    }
}

/**
 * Copies the sample state with weekend set to true to show the tertiary weekday colour.
 */
@PreviewLightDark
@Composable
private fun ForecastDailyItemWeekendPreview() {
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview {
        ForecastDailyItem(
            state = forecastDailyWeatherItemUiStatePreview().copy(weekend = true),
            onAction = {}
        )
    }
}

/**
 * A 1.5 font scale checks how the intrinsic-width date column and the weighted columns cope with
 * larger text.
 */
@Preview(fontScale = 1.5f)
@Composable
private fun ForecastDailyItemLargeFontPreview() {
    AndroidThreeTen.init(LocalContext.current)
    WetterComPreview {
        ForecastDailyItem(
            state = forecastDailyWeatherItemUiStatePreview(),
            onAction = {}
        )
    }
}

/**
 * The default factory throws, so any read outside ForecastDailyItem's provider fails immediately
 * instead of showing some default item.
 */
private val LocalItem = compositionLocalOf<ForecastDailyWeatherItemUiState> { error("No item found!") }

/**
 * Placeholder both shown and spoken whenever a text or precipitation value is missing.
 */
private const val NA_STRING = "-"
/**
 * Caps the date column at 35% of the row width, however wide its text is.
 */
private const val MAX_DATE_WIDTH_FRACTION = 0.35f
private const val WEATHER_WEIGHT = 2.1f
private const val TEMPERATURE_WEIGHT = 4.0f
/**
 * The weights are only used through this fraction: 2.1 / (2.1 + 4.0) ≈ 0.344, so the weather
 * column gets about 34.4% of the width left after the date column and the temperature column about
 * 65.6%.
 */
private val WEATHER_WIDTH_FRACTION = WEATHER_WEIGHT / (WEATHER_WEIGHT + TEMPERATURE_WEIGHT)
