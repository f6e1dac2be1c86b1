package com.sysato.shared.component

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/**
 * Arrow button that toggles a section: it points down while collapsed and up while expanded, and
 * reports the new state.
 */
@Composable
fun ExpandButton(
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onExpandChange: ((Boolean) -> Unit)?,
) {
    IconButton(
        modifier = modifier,
        onClick = { onExpandChange?.invoke(!expanded) },
    ) {
        Icon(
            imageVector = Icons.Default.KeyboardArrowDown,
            contentDescription = null,
            modifier = Modifier.rotate(if (expanded) 180f else 0f),
        )
    }
}
