/*
 * Shows the onboarding step that asks whether to use the device location, and links a stateless
 * layout to the onboarding view model. The entry composable collects the view model's UI state and
 * the permission manager's shared flow. It reports lifecycle events tagged with the LOCATION step
 * and forwards each permission value to the view model. Logo and button taps leave the layout as
 * GeoOnboardingActionType values, which are wrapped into user actions for the view model. Three
 * previews render the layout with a default state in light, dark and tablet configurations.
 */
package com.sysato.androidclient.onboarding.location

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.sysato.androidclient.R
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentLottieAnimation
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentSubTitle
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentTitle
import com.sysato.androidclient.onboarding.OnboardingViewModel
import com.sysato.androidclient.onboarding.action.GeoOnboardingActionType
import com.sysato.androidclient.onboarding.action.OnboardingUserAction
import com.sysato.androidclient.onboarding.state.OnboardingNavigationItem
import com.sysato.androidclient.onboarding.state.OnboardingUiState
import com.sysato.androidclient.onboarding.util.ObserveOnboardingScreenLifecycle
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.TertiaryButton
import com.sysato.shared.ui.WComLogo

@Composable
fun OnboardingLocationScreen(model: OnboardingViewModel, manager: LocationPermissionManager) {
    val uiState by model.uiStateFlow.collectAsState()
    // A shared flow has no current value, so null is used until the manager emits. The effect
    // below also passes that initial null to onGeoPermissionChanged before any real permission
    // value arrives.
    val permissionState by manager.locationPermissionSharedFlow.collectAsState(initial = null)
    // Reading through rememberUpdatedState means the owner passed to the lifecycle observer
    // follows the current composition local if it changes.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    // Events are tagged with OnboardingNavigationItem.LOCATION so the view model can tell which
    // onboarding step they came from.
    ObserveOnboardingScreenLifecycle(
        lifecycleOwner = lifecycleOwner,
        onLifecycleEvent = { model.onScreenLifecycleEvent(OnboardingNavigationItem.LOCATION, it) }
    )

    // Forward every change of the location permission to the view model
    LaunchedEffect(permissionState) {
        // The effect is keyed on permissionState, so it runs on first composition and again
        // whenever the collected value changes. A value equal to the previous key does not
        // relaunch it.
        model.onGeoPermissionChanged(permissionState)
    }

    // Wrapping happens here, so the layout only deals with bare action types and previews can pass
    // a no-op callback.
    OnboardingLocation(
        state = uiState,
        onUserActionTriggered = { model.onUserAction(OnboardingUserAction.GeoOnboardingUserAction(it)) }
    )
}

/**
 * Stateless layout that reads only isPremiumEnabled from the state and reports every tap through
 * onUserActionTriggered.
 */
@Composable
private fun OnboardingLocation(state: OnboardingUiState, onUserActionTriggered: (GeoOnboardingActionType) -> Unit) {
    // Vertical scrolling keeps both buttons reachable when the content is taller than the screen,
    // for example in landscape.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState())
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(20.dp))
        // The interaction source is remembered so it survives recompositions. Together with
        // indication = null, it makes the logo clickable without a press ripple.
        val interactionSource = remember { MutableInteractionSource() }

        WComLogo(
            premium = state.isPremiumEnabled,
            modifier = Modifier.clickable(interactionSource = interactionSource,
                indication = null,
                onClick = {
                    onUserActionTriggered(GeoOnboardingActionType.LOGO_CLICKED)
                }
            )
        )

        ConsentLottieAnimation(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 40.dp, end = 20.dp),
            useDarkAnimation = false
        )

        Spacer(modifier = Modifier.weight(1f))

        ConsentTitle(
            modifier = Modifier
                .padding(
                    bottom = 16.dp
                ),
            text = stringResource(R.string.onboarding_title)
        )

        ConsentSubTitle(
            modifier = Modifier
                .padding(
                    bottom = 40.dp
                ),
            text = stringResource(R.string.onboarding_text)
        )

        // "Yes" sends FOR_MY_LOCATION_CLICKED and "No" sends FOR_ANOTHER_LOCATION_CLICKED. What
        // follows each choice is decided by the view model, not here.
        PrimaryButton(
            text = stringResource(R.string.onboarding_button_yes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            onClick = {
                onUserActionTriggered(GeoOnboardingActionType.FOR_MY_LOCATION_CLICKED)
            }
        )

        // The two padding calls stack: 12dp on top and 20dp below, then 20dp on each side,
        // matching the primary button's width.
        TertiaryButton(
            text = stringResource(R.string.onboarding_button_no),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 20.dp)
                .padding(horizontal = 20.dp),
            onClick = {
                onUserActionTriggered(GeoOnboardingActionType.FOR_ANOTHER_LOCATION_CLICKED)
            }
        )
    }
}

/**
 * Previews use a default OnboardingUiState and an empty callback, so they need neither a view
 * model nor a permission manager.
 */
@Preview
@Composable
private fun OnboardingLocationPreview() {
    WetterComPreview {
        OnboardingLocation(state = OnboardingUiState(), onUserActionTriggered = {})
    }
}

/**
 * The night-mode flag is combined with the normal UI type to render the dark theme variant.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun OnboardingLocationPreviewDark() {
    WetterComPreview {
        OnboardingLocation(state = OnboardingUiState(), onUserActionTriggered = {})
    }
}

/**
 * Tablet landscape spec of 1280 by 800 dp at 240 dpi, with a background drawn behind the content.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240", showBackground = true)
@Composable
private fun OnboardingLocationPreviewTablet() {
    WetterComPreview {
        OnboardingLocation(state = OnboardingUiState(), onUserActionTriggered = {})
    }
}
