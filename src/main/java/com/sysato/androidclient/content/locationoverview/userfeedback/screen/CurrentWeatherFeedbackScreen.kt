/*
 * Shows a two-page feedback form on the current weather: a header and weather banner, then
 * page-specific options and a Next/Submit button row. CurrentWeatherFeedbackScreen gets its view
 * model from Koin and asks it to load data for the given params. It collects the view model's
 * state flow and hands the state, plus callbacks that forward to the view model, to the stateless
 * CurrentWeatherFeedbackScreenState. Everything below that reads only the state object, so the
 * page shown, the texts and the button states all follow state.selectedPageIndex and the other
 * state fields. The two previews render the stateless composable directly with fixed data.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.screen

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.koin.compose.viewmodel.koinViewModel

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackViewModel
import com.sysato.androidclient.content.locationoverview.userfeedback.action.HandleCurrentWeatherFeedbackAction
import com.sysato.androidclient.content.locationoverview.userfeedback.model.CurrentWeatherFeedbackParams
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackInfo
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage1Option
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage2Option
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackState
import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.androidclient.views.compose.WeatherStateImage
import com.sysato.shared.theme.WetterComTheme
import com.sysato.shared.theme.bodyMedium
import com.sysato.shared.theme.light_onPrimaryAndSecondary
import com.sysato.shared.theme.titleMedium
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.SecondaryIconButton

@Composable
fun CurrentWeatherFeedbackScreen(
    params: CurrentWeatherFeedbackParams,
    model: CurrentWeatherFeedbackViewModel = koinViewModel(),
) {
    // Runs on every composition of this screen, with the same view model whose state is rendered
    // below.
    HandleCurrentWeatherFeedbackAction(model)
    // Keyed on params, so loading runs once per distinct params value rather than on every
    // recomposition; new params cancel the old effect and load again.
    LaunchedEffect(key1 = params) {
        model.loadData(params)
    }
    // Each new value emitted by the flow recomposes the screen with the updated state.
    val state by model.feedbackStateFlow.collectAsState()

    CurrentWeatherFeedbackScreenState(
        state = state,
        onClose = { model.closeButtonClicked() },
        onNext = { model.nextButtonClicked() },
        onBack = { model.backButtonClicked() },
        onPage1OptionSelected = { model.page1OptionSelected(it) },
        onPage2OptionSelected = { model.page2OptionSelected(it) },
    )
}

/**
 * Stateless: it renders purely from state and reports user input through the callbacks. The no-op
 * defaults let previews call it with a state alone.
 */
@Composable
internal fun CurrentWeatherFeedbackScreenState(
    state: CurrentWeatherFeedbackState,
    onClose: () -> Unit = {},
    onNext: () -> Unit = {},
    onBack: () -> Unit = {},
    onPage1OptionSelected: (CurrentWeatherFeedbackPage1Option) -> Unit = {},
    onPage2OptionSelected: (CurrentWeatherFeedbackPage2Option) -> Unit = {},
) {
    // Shared horizontal inset; the calls below chain extra top padding onto it, for example
    // padding.padding(top = 28.dp) for the page indicator.
    val padding = Modifier.padding(horizontal = 20.dp)

    Column {
        Title(
            modifier = padding,
            onClose = onClose,
        )
        Text(
            modifier = padding,
            text = stringResource(id = R.string.current_weather_feedback_description),
            style = bodyMedium
        )
        WeatherBanner(
            modifier = padding,
            info = state.currentWeatherInfo,
        )
        // The page count is fixed at two to match the two option pages. The index is passed as a
        // lambda, so the value is read inside the indicator when it needs it.
        PageIndicator(
            count = 2,
            selectedIndex = { state.selectedPageIndex },
            modifier = padding.padding(top = 28.dp)
        )
        // Index 0 selects the page-1 message; any other index selects the page-2 message.
        Text(
            modifier = padding.padding(top = 8.dp),
            text = stringResource(
                id = if (state.selectedPageIndex == 0) {
                    R.string.current_weather_feedback_message_page1
                } else {
                    R.string.current_weather_feedback_message_page2
                }
            ),
            style = titleMedium,
        )
        // Page 0 asks about the weather condition, so it shows the weather description; the other
        // page shows the temperature string.
        WeDisplayValue(
            modifier = padding,
            value = if (state.selectedPageIndex == 0) {
                state.currentWeatherInfo.weatherState.description
            } else {
                state.currentWeatherInfo.temperature
            },
        )

        // weight(1f) gives the option list all the vertical space the other rows leave, which
        // keeps the action buttons at the bottom of the Column.
        OptionsList(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .padding(top = 12.dp),
            state = state,
            onPage1OptionSelected = onPage1OptionSelected,
            onPage2OptionSelected = onPage2OptionSelected,
        )

        ActionButtons(
            modifier = padding,
            state = state,
            onNext = onNext,
            onBack = onBack,
        )

        // System back closes the screen on the first page and returns to the first page otherwise
        BackHandler {
            if (state.selectedPageIndex == 0) {
                onClose()
            } else {
                onBack()
            }
        }
    }
}

@Composable
private fun OptionsList(
    modifier: Modifier = Modifier,
    state: CurrentWeatherFeedbackState,
    onPage1OptionSelected: (CurrentWeatherFeedbackPage1Option) -> Unit,
    onPage2OptionSelected: (CurrentWeatherFeedbackPage2Option) -> Unit,
) {
    // Fades between the two option pages whenever selectedPageIndex changes.
    Crossfade(
        targetState = state.selectedPageIndex,
        label = "OptionLists",
        modifier = modifier,
    ) {
        // The content uses Crossfade's own target value, not state.selectedPageIndex, so the
        // outgoing page keeps rendering its own list while it fades out.
        if (it == 0) {
            CurrentWeatherFeedbackPage1(state = state, onOptionSelected = onPage1OptionSelected)
        } else {
            CurrentWeatherFeedbackPage2(state = state, onOptionSelected = onPage2OptionSelected)
        }
    }
}

@Composable
private fun ActionButtons(
    modifier: Modifier,
    state: CurrentWeatherFeedbackState,
    onNext: () -> Unit,
    onBack: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The back arrow and its spacer appear only when the index is exactly 1.
        if (state.selectedPageIndex == 1) {
            SecondaryIconButton(
                modifier = Modifier.padding(top = 8.dp),
                image = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(id = R.string.talkback_navigate_back),
                onClick = onBack
            )
            Spacer(modifier = Modifier.size(18.dp))
        }

        // On index 1 the label is Submit and on any other index it is Next. Both call onNext, and
        // state.nextButtonEnabled alone decides whether it can be pressed.
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = if (state.selectedPageIndex == 1) R.string.submit else R.string.next),
            enabled = state.nextButtonEnabled,
            onClick = onNext,
        )
    }
}


@Composable
private fun WeDisplayValue(
    modifier: Modifier,
    value: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // The value is passed as a format argument to the lead-in string and is also shown in bold
        // right after it.
        Text(
            text = stringResource(id = R.string.current_weather_feedback_we_display, value),
            style = bodyMedium
        )

        Text(
            modifier = Modifier.padding(start = 4.dp),
            text = value,
            style = bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
    }
}

@Composable
private fun Title(modifier: Modifier, onClose: () -> Unit) {
    Row(
        modifier = modifier.height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(R.string.current_weather_feedback_title),
            style = MaterialTheme.typography.titleLarge
        )

        // The weighted spacer takes the leftover width, pushing the close button to the far end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))

        IconButton(onClick = { onClose() }) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
    }
}

@Composable
private fun WeatherBanner(
    modifier: Modifier = Modifier,
    info: CurrentWeatherFeedbackInfo,
) {
    // The Box uses a fresh Modifier, so the background image spans the full width. The caller's
    // modifier, with its horizontal padding, goes only to the inner Row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .height(60.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // With no drawable id, no image is drawn and the row shows over an empty 60dp box.
        info.weatherDrawableId?.let { weatherBanner ->
            Image(
                painter = painterResource(id = weatherBanner),
                contentDescription = stringResource(id = R.string.report_weather_today),
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }

        // Declared after the image inside the Box, so the icon and texts are drawn on top of the
        // banner image.
        Row(
            modifier = modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            WeatherStateImage(
                modifier = Modifier.size(52.dp),
                state = info.weatherState,
            )

            Column(
                modifier = Modifier
                    .padding(start = 4.dp),
            ) {
                // Uses the fixed light color from the theme, not a color from MaterialTheme's
                // scheme.
                Text(
                    text = info.temperature,
                    style = titleMedium.copy(color = light_onPrimaryAndSecondary),
                )

                Text(
                    text = info.weatherState.description,
                    style = bodyMedium.copy(color = light_onPrimaryAndSecondary),
                )
            }
        }
    }
}

@Composable
@Preview
private fun Page1Preview() {
    WetterComTheme {
        CurrentWeatherFeedbackScreenState(
            state = CurrentWeatherFeedbackState(
                currentWeatherInfo = CurrentWeatherFeedbackInfo(
                    temperature = "18 Grad",
                    weatherDrawableId = R.drawable.ic_cloud,
                    weatherState = WeatherState(null, null, "Cloudy", null, false),
                )
            )
        )
    }
}

@Composable
@Preview
private fun Page2Preview() {
    WetterComTheme {
        CurrentWeatherFeedbackScreenState(
            state = CurrentWeatherFeedbackState(
                currentWeatherInfo = CurrentWeatherFeedbackInfo(
                    temperature = "18 Grad",
                    weatherDrawableId = R.drawable.ic_cloud,
                    weatherState = WeatherState(null, null, "Cloudy", null, false),
                ),
                selectedPageIndex = 1,
            )
        )
    }
}
