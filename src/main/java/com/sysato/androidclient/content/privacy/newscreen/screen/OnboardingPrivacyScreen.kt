/*
 * Builds two screens, privacy policy and imprint, each a top-aligned column with a shared toolbar
 * over a layout inflated from XML through view binding. The back arrow in the private toolbar is
 * the one place either screen reports to its caller, sending ConsentUserAction.OnBackPressed
 * through the supplied callback.
 */
package com.sysato.androidclient.content.privacy.newscreen.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.newscreen.action.ConsentUserAction
import com.sysato.androidclient.databinding.ComposeOnboardingImprintFragmentBinding
import com.sysato.androidclient.databinding.ComposeOnboardingPrivacyFragmentBinding
import com.sysato.shared.theme.SystemBarsColor
import com.sysato.shared.theme.topAppBarColors

@Composable
fun PrivacyPolicyScreen(onUserAction: (ConsentUserAction) -> Unit = { }) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomToolbar(stringResource(R.string.title_privacy), onUserAction)
        SystemBarsColor()
        // The page body comes from the privacy XML layout, inflated by the generated binding's
        // inflate, not from composables.
        AndroidViewBinding(ComposeOnboardingPrivacyFragmentBinding::inflate)
    }
}

@Composable
fun ImprintScreen(onUserAction: (ConsentUserAction) -> Unit = { }) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomToolbar(stringResource(R.string.title_imprint), onUserAction)
        SystemBarsColor()
        // Same structure as the privacy screen, but it inflates the imprint layout.
        AndroidViewBinding(ComposeOnboardingImprintFragmentBinding::inflate)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CustomToolbar(
    title: String,
    onUserAction: (ConsentUserAction) -> Unit = { },
) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = { onUserAction(ConsentUserAction.OnBackPressed) }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "Back Button",
                )
            }
        },
        colors = topAppBarColors,
    )
}

@Composable
@PreviewLightDark
fun PrivacyPolicyScreenPreview() {
    // The preview relies on the no-op default, so tapping back in it has no effect.
    PrivacyPolicyScreen()
}
