/*
 * Shows a full-width column that holds one secondary button when isEmpty is true and nothing
 * otherwise, and passes button clicks to the caller's onClick. The preview draws both states
 * together under light and dark themes.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.SecondaryButton

@Composable
fun PollenActiveAllButton(
    modifier: Modifier = Modifier,
    isEmpty: Boolean,
    onClick: () -> Unit = {}
) {
    // animateContentSize animates the column's height when isEmpty flips and the button is added
    // or removed, so it does not jump.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The button is only shown when there is nothing active to list
        if (isEmpty) {
            // The padding is set on the button, not the column, so the column itself adds no
            // padding when the button is hidden.
            SecondaryButton(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 20.dp),
                text = stringResource(R.string.pollen_card_active_empty_button_text),
                onClick = onClick
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun PollenActiveAllButtonPreview() {
    WetterComPreview {
        Column {
            // The default no-op onClick lets these previews leave out a click handler.
            PollenActiveAllButton(isEmpty = true)
            PollenActiveAllButton(isEmpty = false)
        }
    }
}
