/*
 * Holds one reusable composable lambda that renders ForecastScreenState with sample forecast items
 * and a location-type favorite. It passes no-op handlers for both user actions and sheet actions,
 * and is built once through composableLambdaInstance.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen.preview.forecastScreenListPreview
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.ForecastUiState
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.uimodel.Favorite

/**
 * Shared composable lambdas of ForecastScreen.kt.
 */
object ComposableSingletonsForecastScreen {

    internal val previewContent: @Composable () -> Unit = composableLambdaInstance(
        /* key = */ -1637272345,
        /* tracked = */ false,
        /* block = */ @Composable {
            // The error flag is off, and both button states and the error message are null. That
            // leaves the sample item list and a scroll position of 2 as the only inputs that shape
            // this state.
            ForecastScreenState(
                ForecastUiState(
                    isError = false,
                    scrollToPosition = 2,
                    forecastItems = forecastScreenListPreview,
                    temperatureUnitButtonUiState = null,
                    quickLinkButtonsUiState = null,
                    errorMessage = null,
                ),
                Favorite(type = FavoriteType.TYPE_LOCATION),
                onUserAction = { },
                onSheetUserAction = { },
            )
        },
    ) as @Composable () -> Unit
}
