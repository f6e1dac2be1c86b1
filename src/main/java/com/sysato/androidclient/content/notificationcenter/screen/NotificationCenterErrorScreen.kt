/*
 * Shows a single localized loading-failure message centered on the screen, with an IDE preview
 * that wraps it in WetterComPreview.
 */
package com.sysato.androidclient.content.notificationcenter.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.sysato.androidclient.R
import com.sysato.shared.theme.WetterComPreview

@Composable
fun NotificationCenterErrorScreen() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because this Box fills the maximum size, the surrounding Column's top/start settings
        // have no visible effect on where the message lands.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = stringResource(R.string.data_loading_failed),
            )
        }
    }
}

/**
 * The screen takes no parameters, so the preview needs no sample data.
 */
@Preview
@Composable
private fun NotificationCenterErrorScreenPreview() {
    WetterComPreview {
        NotificationCenterErrorScreen()
    }
}
