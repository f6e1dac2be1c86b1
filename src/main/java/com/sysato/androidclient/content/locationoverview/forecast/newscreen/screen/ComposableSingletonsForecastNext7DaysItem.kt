/*
 * Collects three reusable composable lambdas for the next-seven-days item. One is a heading text
 * typed with an AnimatedVisibilityScope receiver. The other two preview ForecastNext7DaysItem at
 * position 0, with zero forecasts and with one forecast. Each is built once by
 * composableLambdaInstance, untracked, then cast to its declared function type.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R

/**
 * Shared composable lambdas of ForecastNext7DaysItem.kt.
 */
object ComposableSingletonsForecastNext7DaysItem {

    /**
     * The receiver type lets this lambda be passed as AnimatedVisibility content. The block takes
     * the scope as an ignored parameter. The heading semantics mark the text as a heading for
     * accessibility services.
     */
    internal val headingText: @Composable AnimatedVisibilityScope.() -> Unit = composableLambdaInstance(
        /* key = */ 414233059,
        /* tracked = */ false,
        /* block = */ @Composable { _: AnimatedVisibilityScope ->
            Text(
                modifier =
                    Modifier
                        .semantics { heading() }
                        .padding(16.dp),
                text = stringResource(id = R.string.forecast_next_seven_days),
                style = MaterialTheme.typography.bodyLarge,
            )
        },
    ) as @Composable AnimatedVisibilityScope.() -> Unit

    internal val noForecastsPreview: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -914050593,
        /* tracked = */ false,
        /* block = */ @Composable {
            // A numberOfForecasts of 0 exercises the empty case. The next preview adds one
            // forecast at the same position.
            ForecastNext7DaysItem(position = 0, numberOfForecasts = 0)
        },
    ) as @Composable () -> Unit

    internal val oneForecastPreview: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1500960589,
        /* tracked = */ false,
        /* block = */ @Composable {
            ForecastNext7DaysItem(position = 0, numberOfForecasts = 1)
        },
    ) as @Composable () -> Unit
}
