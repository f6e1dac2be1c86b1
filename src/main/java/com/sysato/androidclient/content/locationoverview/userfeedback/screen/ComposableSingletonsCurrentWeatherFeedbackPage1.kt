/*
 * Holds reusable composable lambdas that show the first current-weather feedback page with the
 * data-correct option chosen, and that wrap it in a full-width surfaceVariant Surface for
 * previews.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage1Option

object ComposableSingletonsCurrentWeatherFeedbackPage1 {

    /**
     * Copies page1UnselectedState and changes only option, so every other field stays as in the
     * unselected state.
     */
    internal val dataCorrectPage: @Composable () -> Unit = @Composable {
        CurrentWeatherFeedbackPage1(
            state = page1UnselectedState.copy(option = CurrentWeatherFeedbackPage1Option.DATA_CORRECT),
        )
    }

    /**
     * Declared after dataCorrectPage because object properties initialise top to bottom.
     */
    internal val dataCorrectPagePreview: @Composable () -> Unit = @Composable {
        // Takes dataCorrectPage as its whole content and adds only width and background colour.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.surfaceVariant,
            content = dataCorrectPage
        )
    }
}
