/*
 * Draws a card header title as full-width text in the shared titleMedium style. The 20 dp start
 * padding comes after the caller's modifier, so it adds to any insets the caller passes.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sysato.shared.theme.titleMedium

@Composable
fun PollenCardHeaderTitle(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 20.dp),
        style = titleMedium,
    )
}
