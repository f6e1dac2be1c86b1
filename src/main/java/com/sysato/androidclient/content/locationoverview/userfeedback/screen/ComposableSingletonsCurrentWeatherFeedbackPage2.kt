/*
 * Holds the second feedback page's preview content as singleton composable lambdas.
 * correctOptionPage builds the page from page1UnselectedState with the CORRECT option chosen and
 * currentPage set to 1. correctOptionPagePreview places that page in a full-width Surface coloured
 * surfaceVariant, so the preview shows it on the themed background.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.CurrentWeatherFeedbackPage2Option

/**
 * Preview content of the second feedback page, held as singleton composable lambdas.
 */
object ComposableSingletonsCurrentWeatherFeedbackPage2 {
    internal val correctOptionPage =
        @Composable {
            CurrentWeatherFeedbackPage2(
                feedbackPageState = page1UnselectedState.copy(
                    page2Option = CurrentWeatherFeedbackPage2Option.CORRECT,
                    currentPage = 1,
                ),
            )
        }

    internal val correctOptionPagePreview: @Composable () -> Unit =
        @Composable {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.surfaceVariant,
            ) {
                // Calling the stored lambda draws the same page content inside the Surface, so the
                // preview always matches correctOptionPage.
                correctOptionPage()
            }
        }
}
