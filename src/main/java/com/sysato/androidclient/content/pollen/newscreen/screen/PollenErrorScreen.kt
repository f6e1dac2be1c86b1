/*
 * Shows the pollen screen's failure state: the shared pollen header sits on top, and below it a
 * Box filling the available size holds a localized load-failure message. A private preview renders
 * the screen inside the WetterComPreview wrapper.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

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
fun PollenErrorScreen() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        PollenHeader()
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifier.align(Alignment.Center) overrides the Box's TopStart contentAlignment for
            // this child, so the message sits in the middle of the area below the header.
            Text(
                text = stringResource(R.string.data_loading_failed),
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

@Composable
@Preview
private fun PollenErrorScreenPreview() {
    WetterComPreview {
        PollenErrorScreen()
    }
}
