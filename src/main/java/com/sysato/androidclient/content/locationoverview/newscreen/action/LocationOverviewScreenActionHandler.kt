/*
 * Turns view-model screen actions into navigation: a composable collects the shared flow and hands
 * each action to the current activity, which starts the maps intent and then finishes.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.action

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.sysato.androidclient.content.locationoverview.newscreen.LocationOverviewViewModel
import com.sysato.androidclient.utils.IntentUtils
import com.sysato.shared.util.getCurrentActivity

import kotlinx.coroutines.flow.collectLatest

@Composable
fun LocationOverviewScreenActionHandler(model: LocationOverviewViewModel) {
    val activity = getCurrentActivity()
    // Keyed on the model, so collection restarts for a new model and stops when this leaves
    // composition.
    LaunchedEffect(model) {
        model.screenActionSharedFlow.collectLatest { screenAction ->
            when (screenAction) {
                is LocationOverviewScreenAction.OpenRadarScreen -> {
                    activity.openRadarScreen(screenAction)
                }
            }
        }
    }
}

private fun AppCompatActivity?.openRadarScreen(
    screenAction: LocationOverviewScreenAction.OpenRadarScreen
) {
    // If there is no activity, both calls are skipped; finish runs only after the new activity is
    // started.
    this?.startActivity(IntentUtils.buildMapsFavoriteIntent(this, screenAction.favorite))
    this?.finish()
}
