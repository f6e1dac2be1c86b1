/*
 * Shows a full-screen consent error view with a decorative image, a title and a message, and two
 * full-width buttons that return control to the caller through the onRetry and onContinue
 * callbacks. The only value read from the state is its loading flag, which only changes whether a
 * small progress indicator under the image can be seen. All content sits in one vertically
 * scrolling column, so nothing is clipped on short screens.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.newscreen.uistate.ConsentScreenUiState
import com.sysato.shared.theme.BoxWithSystemBarsPadding
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.SecondaryButton

@Composable
fun ConsentErrorScreen(
    state: ConsentScreenUiState,
    onRetry: () -> Unit,
    onContinue: () -> Unit,
) {
    // The background comes before the padding in the modifier chain, so the surfaceVariant colour
    // fills the whole area, including the 40dp side margins that the padding then keeps clear of
    // content.
    BoxWithSystemBarsPadding(modifier = Modifier
        .background(MaterialTheme.colorScheme.surfaceVariant)
        .fillMaxSize()
        .padding(horizontal = 40.dp)
    ) {
        // The scroll state is remembered across recompositions, so the scroll position is kept
        // while the loading flag changes.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.weight(1f))

            // A null contentDescription marks the image as decorative for accessibility services,
            // and clipping to CircleShape crops the 120dp square into a circle.
            Image(
                painter = painterResource(R.drawable.iwwa_connection),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .clip(CircleShape),
            )

            // Hidden via alpha so the layout keeps its space while not loading
            val alpha = if (state.loading) 1f else 0f
            // With no progress value the material3 indicator animates indefinitely, and the 32dp
            // width keeps it as a short bar centred under the image.
            LinearProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(32.dp)
                    .alpha(alpha)
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = stringResource(id = R.string.consent_error_title),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge,
            )

            Spacer(Modifier.height(32.dp))

            // TextAlign.Left stays on the left even in right-to-left layouts, unlike Start, while
            // the title above is centred.
            Text(
                text = stringResource(id = R.string.consent_error_message),
                textAlign = TextAlign.Left,
                style = MaterialTheme.typography.bodyMedium,
            )

            Spacer(Modifier.weight(1f))

            // Each tap calls onRetry through a new lambda, and the button is not tied to the
            // loading flag.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.retry),
                onClick = { onRetry() },
            )
            Spacer(Modifier.height(12.dp))
            SecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.consent_error_continue_to_app),
                onClick = { onContinue() },
            )

            Spacer(Modifier.height(24.dp))
        }
    }
}


/**
 * The preview device is 360 by 640dp, a small screen on which the scrolling column can be checked.
 */
@Preview(device = "spec:width=360dp,height=640dp")
@Composable
private fun ConsentErrorScreenPreview() {
    WetterComPreview {

        // The state uses the default constructor of ConsentErrorState, so the preview shows the
        // indicator only if that default sets loading to true.
        ConsentErrorScreen(
            state = ConsentScreenUiState.ConsentErrorState(),
            onRetry = {},
            onContinue = {},
        )
    }
}
