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
object ComposableSingletonsCurrentWeatherFeedbackScreenKt {
    /**
     * Close icon; its description lets screen readers announce it. The onSurfaceVariant tint is
     * chosen to contrast with the surfaceVariant background the screen previews use.
     */
    internal val lambda248985645: @Composable () -> Unit =
        @Composable {
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.talkback_close),
                tint = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    internal val lambda561124652 =
        @Composable {
            CurrentWeatherFeedbackScreenState(
                feedbackPageState = page1UnselectedState,
            )
        }

    internal val lambda1891442631: @Composable () -> Unit =
        @Composable {
            // fillMaxSize, unlike the single-page preview's fillMaxWidth, so the whole screen is
            // filled.
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                lambda561124652()
            }
        }
    internal val lambda1233060693 =
        @Composable {
            // Same state as the first screen preview except currentPage = 1, so the two previews
            // differ only in the page shown.
            CurrentWeatherFeedbackScreenState(
                feedbackPageState = page1UnselectedState.copy(currentPage = 1),
            )
        }

    internal val lambda97257286: @Composable () -> Unit =
        @Composable {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                lambda1233060693()
            }
        }
}
