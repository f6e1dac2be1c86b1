/*
 * Turns one-shot events from the view model into outcomes for the hosting activity. Collection
 * starts from a launched effect and is tied to the composable's lifecycle owner at the CREATED
 * state. Cancelling or returning a choice sets the activity result and finishes it. A
 * nearby-locations request goes to the manager instead.
 */
package com.sysato.androidclient.content.search.widget.action

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.sysato.androidclient.content.search.NearbyLocationSearchManager
import com.sysato.androidclient.content.search.widget.LocationSearchViewModel
import com.sysato.shared.util.collectLatestInScope

/**
 * A chosen location and a chosen ski area are returned under different extra keys, so the caller
 * can tell which one it received.
 */
private const val INTENT_EXTRA_LOCATION = "suggested_search_location"
private const val INTENT_EXTRA_SKI_AREA = "suggested_search_ski_area"

@Composable
fun LocationSearchActionHandler(
    viewModel: LocationSearchViewModel,
    nearbyLocationSearchManager: NearbyLocationSearchManager,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val activity = LocalActivity.current
    // Keyed on the view model, so collection restarts only when a different view model instance is
    // passed in.
    LaunchedEffect(viewModel) {
        viewModel.eventSharedFlow.collectLatestInScope(lifecycleOwner, Lifecycle.State.CREATED) {
            // With no hosting activity, events are collected but dropped.
            activity?.handleEvent(it, nearbyLocationSearchManager)
        }
    }
}

private fun Activity.handleEvent(
    action: LocationSearchScreenAction,
    nearbyLocationSearchManager: NearbyLocationSearchManager,
) = when (action) {
    LocationSearchScreenAction.CancelSearch -> {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    is LocationSearchScreenAction.SubmitSearch -> {
        Intent().also {
            it.putExtra(INTENT_EXTRA_LOCATION, action.location)
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    is LocationSearchScreenAction.SelectSearchSkiArea -> {
        Intent().also {
            it.putExtra(INTENT_EXTRA_SKI_AREA, action.skiArea)
            setResult(Activity.RESULT_OK, it)
        }
        finish()
    }

    // Unlike the other branches, this one does not finish the activity, so the search screen stays
    // open.
    LocationSearchScreenAction.OpenNearbyLocations -> nearbyLocationSearchManager
        .searchNearbyLocations()
}
