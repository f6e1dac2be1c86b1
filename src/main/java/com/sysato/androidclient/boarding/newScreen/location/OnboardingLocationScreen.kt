/*
 * Shows the onboarding step that asks for location access, and passes lifecycle changes,
 * permission results and button taps to OnboardingViewModel. The public composable collects three
 * streams: the screen lifecycle state, the premium state and the permission flow. It reacts to the
 * lifecycle and permission values in LaunchedEffect blocks keyed on those values. The private
 * layout holds no state of its own; it gets the premium state and two callbacks, so the previews
 * can draw it with empty lambdas. The primary button asks LocationPermissionManager for
 * permission, and the result comes back later through the shared flow, where it becomes Granted or
 * Rejected.
 */
package com.sysato.androidclient.boarding.newScreen.location

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

import com.sysato.androidclient.boarding.newScreen.OnboardingPremiumState
import com.sysato.androidclient.boarding.newScreen.OnboardingViewModel
import com.sysato.androidclient.boarding.newScreen.action.GeoOnboardingUserAction
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentLottieAnimation
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentSubTitle
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentTitle
import com.sysato.androidclient.content.privacy.newscreen.screen.WComLogo
import com.sysato.androidclient.permission.LocationPermissionManager
import com.sysato.androidclient.permission.LocationPermissionsChangedAction
import com.sysato.location.legacy.LocationPermissionRequestSource
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.TertiaryButton
import com.sysato.shared.theme.WetterComPreview

@Composable
fun OnboardingLocationScreen(
    viewModel: OnboardingViewModel,
    locationPermissionManager: LocationPermissionManager,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Each lifecycle transition produces a new value here, which recomposes the screen and
    // restarts the keyed effect below.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    val onboardingPremiumState by viewModel.onboardingPremiumState.collectAsState()
    // The initial value is null, so the permission effect does nothing until the manager emits for
    // the first time.
    val locationPermissionState by locationPermissionManager.locationPermissionSharedFlow.collectAsState(null)

    // The view model hears about every entered state, including repeats: pausing moves RESUMED
    // back to STARTED, so onStartLocationOnboarding runs again and onResumeLocationOnboarding
    // follows on return. INITIALIZED and DESTROYED go to the empty branch.
    LaunchedEffect(lifecycleState) {
        when (lifecycleState) {
            Lifecycle.State.CREATED -> viewModel.onCreateLocationOnboarding()
            Lifecycle.State.STARTED -> viewModel.onStartLocationOnboarding()
            Lifecycle.State.RESUMED -> viewModel.onResumeLocationOnboarding()
            else -> {
            }
        }
    }

    // The effect reruns only when the collected value changes, so two equal emissions in a row
    // lead to a single user action.
    LaunchedEffect(locationPermissionState) {
        locationPermissionState?.let {
            // The manager's flow can carry results for other request sources, and it can carry
            // action types other than LocationPermissionsChangedAction. Only a changed-permission
            // action requested from onboarding is turned into a user action here.
            if (it.locationPermissionRequestSource == LocationPermissionRequestSource.ONBOARDING && it is LocationPermissionsChangedAction) {
                // Any value other than true is reported as Rejected.
                val userAction = if (it.isLocationPermissionAllowed == true) {
                    GeoOnboardingUserAction.Granted
                } else {
                    GeoOnboardingUserAction.Rejected
                }
                viewModel.onUserAction(userAction)
            }
        }
    }

    // The layout is given only the premium state and callbacks, and the permission result does not
    // pass through it.
    OnboardingLocation(
        state = onboardingPremiumState,
        onUserAction = viewModel::onUserAction,
        onLocationPermissionRequest = { locationPermissionManager.checkPermission(it, true) }
    )
}

@Suppress("LongMethod")
@Composable
private fun OnboardingLocation(
    state: OnboardingPremiumState,
    onUserAction: (GeoOnboardingUserAction) -> Unit,
    onLocationPermissionRequest: (source: LocationPermissionRequestSource) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.size(20.dp))
        WComLogo(state.isPremium)
        ConsentLottieAnimation(
            modifier = Modifier.padding(top = 40.dp),
            darkMode = false
        )
        ConsentTitle(
            modifier = Modifier.padding(top = 45.dp), 
            text = stringResource(com.sysato.androidclient.R.string.onboarding_title)
        )
        ConsentSubTitle(
            modifier = Modifier.padding(top = 16.dp), 
            text = stringResource(com.sysato.androidclient.R.string.onboarding_text)
        )
        Spacer(Modifier.weight(1f))
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            text = stringResource(com.sysato.androidclient.R.string.onboarding_button_yes),
        ) {
            // Permission is requested before ForMyLocationClicked is sent. Granted or Rejected
            // arrives afterwards through the flow collected above, not from this call.
            onLocationPermissionRequest.invoke(LocationPermissionRequestSource.ONBOARDING)
            onUserAction(GeoOnboardingUserAction.ForMyLocationClicked)
        }
        TertiaryButton(
            text = stringResource(com.sysato.androidclient.R.string.onboarding_button_no),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 20.dp)
                .padding(horizontal = 20.dp),
        ) {
            // Choosing another location sends only the user action and never triggers a permission
            // request.
            onUserAction(GeoOnboardingUserAction.ForAnotherLocationClicked)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun OnboardingLocationPreview() {
    // Each preview uses the same layout with no-op callbacks, and the three previews differ only
    // in the state they pass and in their preview settings.
    WetterComPreview {
        OnboardingLocation(
            state = OnboardingPremiumState(
                isLoading = false,
                isMeteoPremium = false,
                isWetterPremium = false,
            ),
            onUserAction = {},
            onLocationPermissionRequest = {},
        )
    }
}

/**
 * This preview differs from the light one in two ways: it uses night mode, and it sets
 * isMeteoPremium to true.
 */
@Composable
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
private fun OnboardingLocationPreviewDark() {
    WetterComPreview {
        OnboardingLocation(
            state = OnboardingPremiumState(
                isLoading = false,
                isMeteoPremium = true,
                isWetterPremium = false,
            ),
            onUserAction = {},
            onLocationPermissionRequest = {},
        )
    }
}

/**
 * Renders the layout on a landscape tablet canvas of 1280 by 800 dp at 240 dpi.
 */
@Preview(showBackground = true, device = "spec:id=reference_tablet,shape=Normal,width=1280,height=800,unit=dp,dpi=240")
@Composable
private fun OnboardingLocationPreviewTablet() {
    WetterComPreview {
        OnboardingLocation(
            state = OnboardingPremiumState(
                isLoading = false,
                isMeteoPremium = false,
                isWetterPremium = false,
            ),
            onUserAction = {},
            onLocationPermissionRequest = {},
        )
    }
}
