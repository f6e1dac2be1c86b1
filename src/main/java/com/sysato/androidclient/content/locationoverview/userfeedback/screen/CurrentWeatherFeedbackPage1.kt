/*
 * Shows the first page of the current-weather feedback as a vertical list with 1 dp gaps. Each
 * option in the state becomes an icon resource, a text resource and a selected flag, and tapping a
 * row passes that option back to the caller.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.content.locationoverview.userfeedback.mapper.toIconStringIdPair
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage1Option
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackState
import com.sysato.shared.theme.WetterComTheme

@Composable
fun CurrentWeatherFeedbackPage1(
    modifier: Modifier = Modifier,
    state: CurrentWeatherFeedbackState,
    onOptionSelected: (CurrentWeatherFeedbackPage1Option) -> Unit = {},
) {
    // The mapped list is cached and rebuilt only when page1SelectedOption changes.
    val page1Options = remember(state.page1SelectedOption) {
        state.page1Options.map { option ->
            val (iconId, textResourceId) = option.toIconStringIdPair()
            // The flag is true only for options equal to the selected one, so no row is marked
            // when nothing matches.
            Triple(iconId, textResourceId, option == state.page1SelectedOption)
        }
    }

    LazyColumn(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        // The index lines up with state.page1Options because map keeps the order of the options.
        itemsIndexed(
            items = page1Options,
        ) { index, (iconResId, textResId, isSelected) ->
            CurrentWeatherFeedbackItem(
                icon = painterResource(iconResId),
                title = stringResource(textResId),
                isSelected = isSelected,
                onClick = { onOptionSelected(state.page1Options[index]) }
            )
        }
    }
}

@Preview
@Composable
private fun CurrentWeatherFeedbackPage1Preview() {
    WetterComTheme {
        // Uses the default state, so the preview shows whatever options that state holds by
        // default.
        CurrentWeatherFeedbackPage1(state = CurrentWeatherFeedbackState())
    }
}
