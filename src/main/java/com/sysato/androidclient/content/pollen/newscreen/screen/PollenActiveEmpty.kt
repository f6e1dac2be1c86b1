/*
 * Shows an optional empty-state block for the active pollen list. When showMessage is true, it
 * draws a centered illustration above a centered message tinted with the success color for light
 * or dark mode. When it is false, only an empty full-width column remains. Both columns animate
 * size changes, so toggling showMessage grows or collapses the area smoothly instead of jumping.
 * Two previews render the message in light and dark modes inside WetterComPreview.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import android.content.res.Configuration
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sysato.androidclient.R
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.dark_success
import com.sysato.shared.theme.light_success

@Composable
fun PollenActiveEmpty(
    modifier: Modifier = Modifier,
    showMessage: Boolean,
) {
    // The outer column stays in the layout even when it has no children, so its animateContentSize
    // can animate the height between zero and the message block.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With showMessage false the outer column is left empty.
        if (showMessage) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 12.dp,
                    )
                    .animateContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The image is decorative, so contentDescription is null and accessibility
                // services skip it; it has a fixed 84 by 68 dp size below a 22 dp top gap.
                Image(
                    painter = painterResource(id = R.drawable.pollen_active_empty),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 22.dp)
                        .size(
                            width = 84.dp,
                            height = 68.dp,
                        )
                )
                // The text color follows isSystemInDarkTheme rather than the MaterialTheme color
                // scheme, so it tracks the system dark setting.
                Text(
                    text = stringResource(id = R.string.pollen_card_active_empty_message),
                    modifier = Modifier
                        .padding(
                            start = 20.dp,
                            top = 12.dp,
                            end = 20.dp,
                        ),
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = if (isSystemInDarkTheme()) {
                            dark_success
                        } else {
                            light_success
                        },
                        textAlign = TextAlign.Center,
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun PollenActiveListPreview() {
    WetterComPreview {
        PollenActiveEmpty(showMessage = true)
    }
}

/**
 * The night flag is combined with the normal UI type so this preview renders in dark mode.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun PollenActiveListPreviewDark() {
    WetterComPreview {
        PollenActiveEmpty(showMessage = true)
    }
}
