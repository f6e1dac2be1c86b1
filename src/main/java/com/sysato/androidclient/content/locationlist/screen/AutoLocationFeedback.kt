package com.sysato.androidclient.content.locationlist.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationlist.uistate.FeedbackItemState

/**
 * Feedback line under the auto-location row: SHOW offers the feedback sheet on a click, SENT
 * thanks the user and takes no click.
 */
@Composable
fun AutoLocationFeedback(
    state: FeedbackItemState,
    onClick: () -> Unit,
) {
    val sent = state == FeedbackItemState.SENT
    Text(
        text = stringResource(
            if (sent) R.string.current_weather_feedback_feedback_submitted else R.string.automatic_location_feedback
        ),
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.primary,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = !sent, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
    )
}
