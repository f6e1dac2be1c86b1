/*
 * Previews two list building blocks of the Pollen screen and the full PollenScreenState. The
 * blocks are a zero-height spacer and a 12 dp full-width strip filled with the surfaceVariant
 * colour. PollenScreenState is fed from pollenUiStatePreview with a no-op onAction. The first two
 * are LazyItemScope extensions, so they can only be called where such a receiver is in scope.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.content.pollen.newscreen.screen.preview.pollenUiStatePreview

/**
 * Preview for the zero-height spacer in the Pollen screen list.
 */
@Preview(group = "Pollen - Spacer", name = "Spacer preview (index = 0)")
@Composable
fun LazyItemScope.PollenScreenSpacerPreview(
    @PreviewParameter(provider = IntParameterProvider::class, limit = 1) index: Int,
) {
    Previewer {
        // At 0 dp the spacer takes no vertical space, so this preview shows nothing visible.
        Spacer(modifier = Modifier.height(0.dp))
    }
}

/**
 * Preview for the divider in the Pollen screen list.
 */
@Preview(group = "Pollen - Divider", name = "Divider preview")
@Composable
fun LazyItemScope.PollenScreenDividerPreview() {
    Previewer {
        // Spacer draws no content of its own. The background modifier paints the strip, and
        // fillMaxWidth makes it span the full preview width.
        Spacer(
            modifier =
                Modifier
                    .height(12.dp)
                    .fillMaxWidth()
                    .background(color = MaterialTheme.colorScheme.surfaceVariant),
        )
    }
}

/**
 * Preview for Pollen Screen State in light mode.
 */
@Preview(group = "Pollen - Screen State", name = "Light Mode")
@Composable
fun PollenScreenStatePreview() {
    Previewer {
        PollenScreenState(
            state = pollenUiStatePreview,
            onAction = {},
        )
    }
}
