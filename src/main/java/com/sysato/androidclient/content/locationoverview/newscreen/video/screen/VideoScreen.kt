/*
 * Shows a lazily built list of video categories, loading placeholders and featured videos, all
 * drawn from the state of a Koin-provided VideoViewModel. On every resume the screen asks the view
 * model to fetch data for the given params. In parallel it collects one-shot actions from the view
 * model and opens the video player for play requests. When the state carries an error, a centered
 * message with a retry button replaces the list.
 */
package com.sysato.androidclient.content.locationoverview.newscreen.video.screen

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
import com.sysato.androidclient.content.locationoverview.newscreen.video.VideoViewModel
import com.sysato.androidclient.content.locationoverview.newscreen.video.action.VideoScreenAction
import com.sysato.androidclient.content.locationoverview.newscreen.video.action.VideoUserAction
import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoParams
import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoScreenItem
import com.sysato.androidclient.content.locationoverview.newscreen.video.model.VideoUiState
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.data.uimodel.getCityCode
import com.sysato.shared.component.weathermediarow.WeatherMediaRowPlaceholder
import com.sysato.shared.theme.WetterComTheme
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun VideoScreen(params: VideoParams) {
    val viewModel = koinViewModel<VideoViewModel>()
    // Collection pauses while the lifecycle is below STARTED, so state updates are not gathered
    // for a hidden screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on params.favorite, so the effect restarts when the favorite changes. fetchData runs
    // on each resume, for example after returning from the player.
    LifecycleResumeEffect(params.favorite) {
        viewModel.fetchData(params)
        // The effect block must end with onPauseOrDispose; nothing runs on pause or dispose here.
        onPauseOrDispose {
        }
    }
    // Keyed on the favorite's city code, so the collector is cancelled and relaunched when the
    // city changes. collectLatest drops handling of an older action when a newer one arrives.
    LaunchedEffect(params.favorite?.getCityCode()) {
        viewModel.actionSharedFlow.collectLatest { action ->
            when (action) {
                is VideoScreenAction.VideoPlay -> VeeplayActivity.start(context, action.video)
            }
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // A non-null error takes precedence over the list. ErrorState returns Unit, which is
        // non-null, so the elvis branch runs only when error is null.
        state.error?.let {
            ErrorState(
                message = it,
                onRetry = viewModel::refreshData,
                modifier = Modifier.align(Alignment.Center),
            )
        } ?: VideoContent(state = state, onAction = viewModel::onUserAction)
    }
}

@Composable
fun VideoContent(
    state: VideoUiState,
    onAction: (VideoUserAction) -> Unit,
) {
    LazyColumn(
        contentPadding = PaddingValues(bottom = 32.dp),
        modifier = Modifier.fillMaxSize(),
    ) {
        // The keys let Compose keep item identity across updates. Lazy lists require every key in
        // state.items to be unique.
        items(
            items = state.items,
            key = { item -> item.key },
            itemContent = { item ->
                when (item) {
                    is VideoScreenItem.Category -> {
                        // The row forwards user actions unchanged to onAction, which VideoScreen
                        // wires to viewModel.onUserAction.
                        VideoCategoryRow(
                            category = item,
                            modifier = Modifier.padding(top = 24.dp),
                            videoActionCallback = onAction,
                        )
                    }
                    is VideoScreenItem.CategoryPlaceholder -> {
                        // Uses the same 24dp top padding as a loaded category row, so rows keep
                        // their spacing when placeholders are replaced.
                        WeatherMediaRowPlaceholder(Modifier.padding(top = 24.dp))
                    }
                    is VideoScreenItem.FeaturedVideo -> VideoFeaturedItem(
                        video = item,
                        userAction = onAction,
                    )
                }
            },
        )
    }
}

@Composable
private fun ErrorState(
    message: String,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier (centered in the Box) is applied before the 16dp padding.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = message,
            color = MaterialTheme.colorScheme.error,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // onRetry is viewModel::refreshData when called from VideoScreen.
        Button(onClick = onRetry, content = ComposableSingletonsVideoScreen.retryButtonLabel)
    }
}

@Preview
@Composable
private fun VideoContentPreview() {
    // Renders inside the app theme so the preview picks up its colors and typography.
    WetterComTheme(content = ComposableSingletonsVideoScreen.previewContent)
}
