/*
 * Builds a ForecastSkiAreaUiState of six sample items and renders the card expanded inside a
 * composable lambda.
 */
package com.sysato.androidclient.content.ski

import androidx.compose.runtime.Composable

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastSkiAreaUiState
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.SkiAreaItemUiState

/**
 * Preview content of [SkiRegionsNearbyCard] with sample ski areas.
 */
object ComposableSingletonsSkiRegionsNearbyCard {

    internal val expandedCardPreview: @Composable (() -> Unit) = @Composable {
        // The first item has isBest null and the second has isBest true, both with id 0 and score
        // 0. The range 0..3 then adds four items with isBest false and goodnessScore equal to the
        // index, so id 0 appears three times in total.
        val uiState = ForecastSkiAreaUiState(
            items = (
                listOf(
                    SkiAreaItemUiState(
                        id = 0.toString(),
                        areaName = "Ski Area with a very very long name 0",
                        routePath = "ski_area_path_0",
                        goodnessScore = 0f,
                        isBest = null,
                    ),
                ) + listOf(
                    SkiAreaItemUiState(
                        id = 0.toString(),
                        areaName = "Ski Area with a very very long name 0",
                        routePath = "ski_area_path_0",
                        goodnessScore = 0f,
                        isBest = true,
                    ),
                ) + (0..3).map { i ->
                    SkiAreaItemUiState(
                        id = i.toString(),
                        areaName = "Ski Area with a very very long name $i",
                        routePath = "ski_area_path_$i",
                        goodnessScore = i.toFloat(),
                        isBest = false,
                    )
                }
                ),
        )
        // The card is forced into its expanded form, and the empty onAction means any interaction
        // in the preview does nothing.
        SkiRegionsNearbyCard(
            state = uiState,
            isExpanded = true,
            onAction = {},
        )
    }
}
