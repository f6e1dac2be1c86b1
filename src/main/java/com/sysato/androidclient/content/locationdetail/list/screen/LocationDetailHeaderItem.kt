package com.sysato.androidclient.content.locationdetail.list.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationdetail.diagram.model.MoonImageUtils
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailDayHeaderItem
import com.sysato.androidclient.content.locationdetail.list.uistate.LocationDetailInfoHeaderItem

/** Sticky day header of the detail list: weekday and date, as high as STICKY_HEADER_HEIGHT_DP. */
@Composable
fun LocationDetailDayHeaderItem(item: LocationDetailDayHeaderItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = item.weekday, fontWeight = FontWeight.Bold, color = MaterialTheme.colorScheme.onSurface)
        Text(text = item.date, color = MaterialTheme.colorScheme.onSurface)
    }
}

/** Sun and moon times of a day, with the moon phase icon when one matches. */
@Composable
fun LocationDetailInfoHeaderItem(item: LocationDetailInfoHeaderItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        InfoValue(stringResource(R.string.sunrise), item.sunrise)
        InfoValue(stringResource(R.string.sunset), item.sunset)
        InfoValue(stringResource(R.string.moonrise), item.moonrise)
        InfoValue(stringResource(R.string.moonset), item.moonset)
        val moonIcon = MoonImageUtils.getSmallMoonPhaseIcon(LocalContext.current, item.moonphase)
        if (moonIcon != 0) {
            Image(
                painter = painterResource(moonIcon),
                contentDescription = stringResource(R.string.moonphase),
                modifier = Modifier.size(24.dp),
            )
        }
    }
}

@Composable
private fun InfoValue(label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = label, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text(text = value, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface)
    }
}
