/*
 * Renders the collapsed onboarding sheet content: a full-width surface box that swallows taps, a
 * soft shadow strip along its top edge, a centred prompt, and one full-width button. The button's
 * click is the only event that leaves this code, reported to the caller as a geo action through
 * onUserAction. The caller owns the modifier and decides what the action does. The only local
 * state is a remembered interaction source. A preview shows the content inside the app theme.
 */
package com.sysato.androidclient.onboarding.abtest

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sysato.androidclient.R
import com.sysato.androidclient.onboarding.abtest.action.GeoMinimisedActionType
import com.sysato.androidclient.onboarding.abtest.action.OnSheetUserAction
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.ui.CustomPrimaryButton

@Composable
fun NewOnboardingMinimisedState(
    modifier: Modifier = Modifier,
    onUserAction: (OnSheetUserAction) -> Unit,
) {
    // Remembered so the same source survives recomposition; with indication set to null below,
    // presses on the box draw no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        // No-op click without indication so taps are consumed by the sheet
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colorScheme.surface)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { },
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // Box stacks its children, so the Column is drawn over this strip. The strip's 16dp height
        // matches the Column's vertical padding, and the text adds 28dp more, so the shadow never
        // sits behind the prompt.
        TopEdgeShadow()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                modifier = Modifier
                    .padding(top = 28.dp, bottom = 24.dp),
                text = stringResource(R.string.bottom_sheet_onboarding_show_weather_for),
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )

            // The click wraps MY_CURRENT_LOCATION_CLICKED in GeoMinimisedUserAction. It is the
            // only action this composable sends.
            CustomPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.bottom_sheet_onboarding_my_current_location),
                leadingIcon = R.drawable.ic_current_location,
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.tertiary,
                    contentColor = MaterialTheme.colorScheme.primaryContainer,
                ),
                onClick = {
                    onUserAction(OnSheetUserAction.GeoMinimisedUserAction(GeoMinimisedActionType.MY_CURRENT_LOCATION_CLICKED))
                },
            )

            // Adds to the Column's 16dp bottom padding, leaving 20dp below the button.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}

@Composable
private fun TopEdgeShadow() {
    // The three colour stops are spaced evenly over 16dp: 15% black at the top, 9% at 8dp, and
    // transparent at the bottom edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(16.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        Color.Black.copy(alpha = 0.15f),
                        Color.Black.copy(alpha = 0.09f),
                        Color.Transparent,
                    )
                )
            )
    )
}

/**
 * Draws the sheet once in the light theme and once in the dark theme. The empty lambda drops the
 * button's action.
 */
@PreviewLightDark
@Composable
private fun OnboardingLocationBottomSheetPreviewDark() {
    WetterComPreview {
        NewOnboardingMinimisedState(onUserAction = {})
    }
}
