/*
 * Shows the second page of current-weather feedback as a vertical list of selectable items, one
 * for each entry in state.page2Options. Each option is first mapped to its icon id, string id and
 * whether it is the selected one. The list then resolves those ids to a painter and text and draws
 * a CurrentWeatherFeedbackItem for each. This composable keeps no selection of its own: it reads
 * the selection from state and reports a tap through onOptionSelected, so the caller must update
 * state for the highlight to move.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.content.locationoverview.userfeedback.mapper.toIconStringIdPair
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage2Option
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackState
import com.sysato.shared.theme.WetterComTheme

@Composable
fun CurrentWeatherFeedbackPage2(
    modifier: Modifier = Modifier,
    state: CurrentWeatherFeedbackState,
    onOptionSelected: (CurrentWeatherFeedbackPage2Option) -> Unit = {},
) {
    // Triple of icon resource, string resource and whether the option is the selected one
    val options = remember(state.page2SelectedOption) {
        state.page2Options.map {
            val (iconId, stringId) = it.toIconStringIdPair()
            // An option counts as selected by equality with page2SelectedOption. If that value
            // matches no entry in the list, no item is highlighted.
            Triple(iconId, stringId, it == state.page2SelectedOption)
        }
    }
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = listState,
        verticalArrangement = Arrangement.spacedBy(1.dp)
    ) {
        itemsIndexed(options) { index, option ->
            val icon = painterResource(option.first)
            val text = stringResource(option.second)
            // Resources are resolved here inside the item scope, because painterResource and
            // stringResource are composable calls and cannot run inside remember.
            CurrentWeatherFeedbackItem(
                icon = icon,
                title = text,
                isSelected = option.third,
                onClick = { onOptionSelected(state.page2Options[index]) }
            )
        }
    }
}

@Preview
@Composable
private fun CurrentWeatherFeedbackPage2Preview() {
    WetterComTheme {
        // Preview with CORRECT selected; all other state fields keep their defaults.
        CurrentWeatherFeedbackPage2(
            state = CurrentWeatherFeedbackState(
                page2SelectedOption = CurrentWeatherFeedbackPage2Option.CORRECT
            )
        )
    }
}
