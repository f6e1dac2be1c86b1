/*
 * Collects the view model's feedback events in a composable and closes the host activity. A submit
 * finishes the activity with RESULT_OK, and the close button finishes it with RESULT_CANCELED.
 */
package com.sysato.androidclient.content.locationoverview.userfeedback.action

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.sysato.androidclient.content.locationoverview.userfeedback.CurrentWeatherFeedbackViewModel
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.FeedbackEventCloseButtonClicked
import com.sysato.androidclient.content.locationoverview.userfeedback.uistate.FeedbackEventSubmitted
import com.sysato.shared.util.getAppCompatActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Finishes the hosting activity with a matching result when the view model emits a feedback event.
 */
@Composable
fun HandleCurrentWeatherFeedbackAction(model: CurrentWeatherFeedbackViewModel) {
    // The activity is resolved from the composition's context and may be null; events are then
    // still collected but nothing happens.
    val activity = LocalContext.current.getAppCompatActivity()

    // Keyed on the model, so collection restarts only when a different view model instance is
    // passed, not on recomposition, and stops when the composable leaves the composition.
    LaunchedEffect(key1 = model) {
        model.feedbackEventFlow.collectLatest { event ->
            when (event) {
                FeedbackEventSubmitted -> {
                    activity?.run {
                        // The result is set before finish so that the caller receives it.
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }

                FeedbackEventCloseButtonClicked -> {
                    activity?.run {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }
    }
}
