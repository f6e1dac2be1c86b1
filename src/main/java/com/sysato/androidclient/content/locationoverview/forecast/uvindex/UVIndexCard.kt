package com.sysato.androidclient.content.locationoverview.forecast.uvindex

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate.UVIndexState

/**
 * Card below today's forecast that leads to the UV index page.
 */
@Composable
fun UVIndexCard(
    modifier: Modifier = Modifier,
    isSunny: Boolean,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (isSunny) {
            Image(
                modifier = Modifier.size(32.dp),
                painter = painterResource(R.drawable.ic_sunny),
                contentDescription = null,
            )
        }
        Column {
            Text(text = title, style = MaterialTheme.typography.titleSmall)
            Text(text = subtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}

@Composable
fun UVIndexState.toUVIndexTitle(): String = stringResource(
    when (this) {
        UVIndexState.TODAY_SUNNY, UVIndexState.TODAY_NOT_SUNNY -> R.string.uv_index_card_title_today
        UVIndexState.TOMORROW_SUNNY, UVIndexState.TOMORROW_NOT_SUNNY -> R.string.uv_index_card_title_tomorrow
    }
)

@Composable
fun UVIndexState.toUVIndexSubtitle(): String = stringResource(
    when (this) {
        UVIndexState.TODAY_SUNNY, UVIndexState.TOMORROW_SUNNY -> R.string.uv_index_card_subtitle_sunny
        UVIndexState.TODAY_NOT_SUNNY, UVIndexState.TOMORROW_NOT_SUNNY -> R.string.uv_index_card_subtitle_not_sunny
    }
)
