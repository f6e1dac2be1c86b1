/*
 * Keeps five reusable composable lambdas. Two wrap parameterless parts of the daily item. Three
 * render ForecastDailyItem from a sample list with no-op click handlers. Each is created once
 * through composableLambdaInstance with its own integer key and tracked set to false. Each is then
 * cast to a plain composable function type, so callers can pass it as content.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen.preview.forecastDailyListPreview

/**
 * Shared composable lambdas of ForecastDailyItem.kt.
 */
object ComposableSingletonsForecastDailyItem {

    internal val weatherIconAndSun: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 2086469048,
        /* tracked = */ false,
        /* block = */ @Composable {
            WeatherIconAndSun()
        },
    ) as @Composable () -> Unit

    internal val temperatureAndRainAndHumidity: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -542624553,
        /* tracked = */ false,
        /* block = */ @Composable {
            TemperatureAndRainAndHumidity()
        },
    ) as @Composable () -> Unit

    internal val firstDayPreview: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ 1634617699,
        /* tracked = */ false,
        /* block = */ @Composable {
            // first() throws NoSuchElementException if the sample list is empty. This lambda and
            // secondFirstDayPreview render the same element.
            ForecastDailyItem(item = forecastDailyListPreview.first(), onClick = { _ -> })
        },
    ) as @Composable () -> Unit

    internal val lastDayPreview: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1189572704,
        /* tracked = */ false,
        /* block = */ @Composable {
            // On a one-element list, last() returns the same item as first(). So the first-day and
            // last-day previews differ only when the sample holds two or more days.
            ForecastDailyItem(item = forecastDailyListPreview.last(), onClick = { })
        },
    ) as @Composable () -> Unit

    internal val secondFirstDayPreview: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -314154499,
        /* tracked = */ false,
        /* block = */ @Composable {
            ForecastDailyItem(item = forecastDailyListPreview.first(), onClick = {})
        },
    ) as @Composable () -> Unit
}
