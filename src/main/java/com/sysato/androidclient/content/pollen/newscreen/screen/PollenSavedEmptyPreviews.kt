/*
 * Previews a bookmark icon on its own and PollenSavedEmpty itself, all inside Previewer. The icon
 * is tinted with the theme's outline colour, so it follows whatever colour scheme Previewer
 * supplies. Both PollenSavedEmpty entries pass the same no-op login and register callbacks, so
 * neither button does anything when tapped in the preview.
 */
package com.sysato.androidclient.content.pollen.newscreen.screen

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.sysato.androidclient.R

/**
 * Preview for the saved icon used in [PollenSavedEmpty].
 */
@Preview(group = "Pollen - Saved Empty Icon", name = "Light Mode")
@Composable
fun PollenSavedEmptyIconPreview(
    @PreviewParameter(provider = StringParameterProvider::class) contentDescription: String,
) {
    // Because the function takes a @PreviewParameter, the preview tool renders it once for each
    // value the provider yields.
    Previewer {
        Icon(
            painter = painterResource(R.drawable.ic_bookmark),
            contentDescription = "",
            tint = MaterialTheme.colorScheme.outline,
        )
    }
}

@Preview(group = "Pollen - Saved Empty", name = "Preview not logged in")
@Composable
fun PollenSavedEmptyPreview() {
    Previewer {
        PollenSavedEmpty(onClickLogin = {}, onClickRegister = {})
    }
}

@Preview(group = "Pollen - Saved Empty", name = "Preview logged in")
@Composable
fun PollenSavedEmptyAlternatePreview() {
    Previewer {
        PollenSavedEmpty(onClickLogin = {}, onClickRegister = {})
    }
}
