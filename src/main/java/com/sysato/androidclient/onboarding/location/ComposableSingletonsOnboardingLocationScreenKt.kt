/*
 * Three design-time previews render OnboardingLocation inside MaterialTheme, each with a fixed
 * OnboardingUiState. The first and third previews use true and the second uses false, so both
 * values of that flag can be checked side by side.
 */
package com.sysato.androidclient.onboarding.location

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.sysato.androidclient.onboarding.state.OnboardingUiState

@Preview
@Composable
private fun OnboardingLocationPreview1() {
    MaterialTheme {
        // The empty actionCallback ignores every action, so clicks in the preview change nothing.
        OnboardingLocation(
            state = OnboardingUiState(true),
            actionCallback = {},
        )
    }
}

@Preview
@Composable
private fun OnboardingLocationPreview2() {
    MaterialTheme {
        OnboardingLocation(
            state = OnboardingUiState(false),
            actionCallback = {},
        )
    }
}

@Preview
@Composable
private fun OnboardingLocationPreview3() {
    MaterialTheme {
        OnboardingLocation(
            state = OnboardingUiState(true),
            actionCallback = {},
        )
    }
}
