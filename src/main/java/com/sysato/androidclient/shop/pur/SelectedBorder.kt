package com.sysato.androidclient.shop.pur

import androidx.compose.foundation.border
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Outline of the selected product card.
 */
@Composable
internal fun Modifier.selectedBorder(shape: Shape): Modifier =
    border(width = 2.dp, color = MaterialTheme.colorScheme.secondary, shape = shape)
