/*
 * Keeps the feedback screen's close icon and its preview screens as singleton composable lambdas.
 * Both screen lambdas render CurrentWeatherFeedbackScreenState from page1UnselectedState, and the
 * second changes only currentPage, to 1. Each preview lambda places its screen in a full-size
 * Surface coloured surfaceVariant.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.sysato.androidclient.R

/**
 * Composable lambdas of the feedback screen and its previews, held as singletons.
 */
object ComposableSingletonsCurrentWeatherFeedbackScreen {
    internal val closeIcon: @Composable () -> Unit =
        @Composable {
            // The icon's spoken label comes from the talkback_close string resource, and its
            // onSurfaceVariant tint matches the surfaceVariant background the previews use.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.talkback_close),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    internal val firstPageScreen =
        @Composable {
            CurrentWeatherFeedbackScreenState(
                feedbackPageState = page1UnselectedState,
            )
        }

    internal val firstPageScreenPreview: @Composable () -> Unit =
        @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                firstPageScreen()
            }
        }
    internal val secondPageScreen =
        @Composable {
            // Only currentPage changes, so every other field of page1UnselectedState carries over
            // to this second-page preview.
            CurrentWeatherFeedbackScreenState(
                feedbackPageState = page1UnselectedState.copy(currentPage = 1),
            )
        }

    internal val secondPageScreenPreview: @Composable () -> Unit =
        @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                secondPageScreen()
            }
        }
}
