package com.sysato.androidclient.content.locationoverview.forecast.newscreen.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R

/**
 * "Next 7 days" link below the current weather; shown until the list is scrolled.
 */
@Composable
internal fun ForecastNext7DaysItem(
    scrollOffset: Int,
    scrollIndex: Int,
    onClick: () -> Unit = {},
) {
    AnimatedVisibility(visible = scrollIndex == 0 && scrollOffset == 0) {
        Text(
            modifier = Modifier
                .clickable(onClick = onClick)
                .semantics { heading() }
                .padding(16.dp),
            text = stringResource(id = R.string.forecast_next_seven_days),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}
