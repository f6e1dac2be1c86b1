/*
 * Shows the livecam screen. A Koin-provided view model supplies UI state, collected with lifecycle
 * awareness and drawn either as an error panel with a retry button or as a lazy list of nearby
 * cameras, category rows and placeholders. Data is fetched on every resume and whenever the
 * favorite changes. Play actions emitted by the view model open the video player activity, and
 * list taps go back through the view model's onUserAction.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.livecam.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.LivecamViewModel
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.action.LivecamScreenAction
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.action.LivecamUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamParams
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamScreenItem
import com.sysato.androidclient.content.locationoverview.newscreen.livecam.model.LivecamUiState
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.data.uimodel.getCityCode
import com.sysato.shared.component.weathermediarow.WeatherMediaRowPlaceholder
import com.sysato.shared.theme.WetterComTheme
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun LivecamScreen(params: LivecamParams) {
    val viewModel = koinViewModel<LivecamViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    val context = LocalContext.current

    // Keyed on params.favorite, so fetchData runs again on each resume and also when a different
    // favorite arrives. The pause/dispose block does nothing, so nothing is stopped when the
    // screen leaves the foreground.
    LifecycleResumeEffect(params.favorite) {
        viewModel.fetchData(params)
        onPauseOrDispose {
            // no-op
        }
    }

    // Keyed on the favorite's city code rather than the favorite itself, so the collector restarts
    // only when that code changes. collectLatest drops the handling of an older action once a
    // newer one is emitted. The captured context is the one used to start the player.
    LaunchedEffect(params.favorite?.getCityCode()) {
        viewModel.actionSharedFlow.collectLatest { screenAction ->
            when (screenAction) {
                is LivecamScreenAction.LivecamPlay -> {
                    VeeplayActivity.start(context, screenAction.livecam)
                }
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // A non-null error replaces the whole list. The run block runs only when error is null,
        // because let returns the non-null Unit result of ErrorState.
        uiState.error?.let { error ->
            ErrorState(
                error = error,
                onRetry = viewModel::refreshData,
                modifier = Modifier.align(Alignment.Center),
            )
        } ?: run {
            LivecamContent(state = uiState, onAction = viewModel::onUserAction)
        }
    }
}

/**
 * Renders the state as a single scrolling column with 32dp of bottom padding so the last row is
 * not flush with the edge. The branch for each item is chosen by its LivecamScreenItem subtype.
 */
@Composable
internal fun LivecamContent(state: LivecamUiState, onAction: (LivecamUserAction) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 32.dp),
    ) {
        // item.key must be unique within state.items, because LazyColumn throws on duplicate keys.
        // Stable keys let rows keep their state when the list changes.
        items(
            items = state.items,
            key = { item -> item.key },
        ) { item ->
            when (item) {
                is LivecamScreenItem.NearbyCamera -> LivecamNearbyItem(camera = item, onAction = onAction)
                is LivecamScreenItem.Category -> LivecamCategoryRow(
                    modifier = Modifier.padding(top = 24.dp),
                    category = item,
                    onAction = onAction,
                )

                is LivecamScreenItem.CategoryPlaceholder -> WeatherMediaRowPlaceholder(
                    modifier = Modifier.padding(top = 24.dp),
                )
            }
        }
    }
}

/**
 * The error text is centred in the error colour, and onRetry is wired straight to the button.
 */
@Composable
private fun ErrorState(
    error: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = error,
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(onClick = onRetry) {
            Text("Retry")
        }
    }
}

/**
 * Previews the content with a default-constructed LivecamUiState and an action handler that
 * ignores every action.
 */
@Preview
@Composable
private fun LivecamContentPreview() {
    WetterComTheme {
        LivecamContent(
            state = LivecamUiState(),
            onAction = {},
        )
    }
}
