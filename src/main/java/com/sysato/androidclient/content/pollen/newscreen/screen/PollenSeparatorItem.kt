package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Divider between two pollen cards.
 */
@Composable
fun PollenSeparatorItem() {
    HorizontalDivider(modifier = Modifier.padding(top = 12.dp))
}
