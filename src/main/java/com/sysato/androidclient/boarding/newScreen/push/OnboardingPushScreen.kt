/*
 * Renders the push-notification onboarding step in Compose and sends its events to
 * OnboardingViewModel. OnboardingPushScreen reports every resume to the view model, collects the
 * premium state, and hands that state and the view model's onUserAction to the stateless
 * OnboardingPush. The activate button first reports its click, then starts the system
 * POST_NOTIFICATIONS request, whose answer returns as a Granted or Rejected action. The previews
 * render OnboardingPush with a non-premium state and a handler that ignores every action.
 */
package com.sysato.androidclient.boarding.newScreen.push

import android.Manifest
import android.content.res.Configuration
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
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
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.sysato.androidclient.R
import com.sysato.androidclient.boarding.newScreen.OnboardingPremiumState
import com.sysato.androidclient.boarding.newScreen.OnboardingViewModel
import com.sysato.androidclient.boarding.newScreen.action.PushOnboardingUserAction
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentLottieAnimation
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentSubTitle
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentTitle
import com.sysato.androidclient.content.privacy.newscreen.screen.WComLogo
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.TertiaryButton
import com.sysato.shared.theme.WetterComPreview

/**
 * API 33 is required because POST_NOTIFICATIONS is a runtime permission only from that level, so
 * callers must check the SDK version before showing this screen.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
fun OnboardingPushScreen(
    viewModel: OnboardingViewModel
) {
    val lifeCycleOwner = LocalLifecycleOwner.current
    // currentStateFlow exposes the lifecycle as a StateFlow, so every lifecycle change triggers a
    // recomposition with the new state.
    val currentLifecycleState by lifeCycleOwner.lifecycle.currentStateFlow.collectAsState()
    // The effect is keyed on the lifecycle state, so it restarts on each change. Going to the
    // background and returning reaches RESUMED again and reports the view once more.
    LaunchedEffect(currentLifecycleState) {
        when (currentLifecycleState) {
            Lifecycle.State.RESUMED -> {
                viewModel.onResumePushOnboarding()
            }

            else -> Unit
        }
    }

    // Only isPremium is read from this state, and it is used for the logo.
    val state by viewModel.onboardingPremiumState.collectAsState()
    OnboardingPush(
        state = state,
        onUserAction = viewModel::onUserAction,
    )

}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Composable
internal fun OnboardingPush(
    state: OnboardingPremiumState,
    onUserAction: (PushOnboardingUserAction) -> Unit,
) {

    // The launcher is registered during composition and remembered across recompositions. Its
    // callback gets the system's boolean result for the single permission, and both outcomes are
    // sent as user actions.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            onUserAction(PushOnboardingUserAction.Granted)
        } else {
            onUserAction(PushOnboardingUserAction.Rejected)
        }
    }

    // Vertical scrolling keeps the buttons reachable on short screens or with large fonts.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(modifier = Modifier.size(20.dp))
        WComLogo(state.isPremium)

        ConsentLottieAnimation(modifier = Modifier.padding(top = 40.dp), true)

        ConsentTitle(
            modifier = Modifier.padding(top = 45.dp),
            text = stringResource(id = R.string.dialog_notification_headline_variant_0)
        )

        ConsentSubTitle(
            modifier = Modifier.padding(top = 20.dp),
            text = stringResource(id = R.string.dialog_notification_body_variant_0))
        Spacer(modifier = Modifier.weight(1f))

        // The click is reported before the permission request starts, so the allow tap is logged
        // even if the system dialog is dismissed. The grant or refusal arrives later through the
        // launcher callback.
        PrimaryButton(
            onClick = {
                onUserAction(PushOnboardingUserAction.ActivateNowClicked)
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            text = stringResource(id = R.string.dialog_notification_button_allow),
        )
        // Later only reports the choice and never opens the system permission request.
        TertiaryButton(
            onClick = { onUserAction(PushOnboardingUserAction.MaybeLaterClicked) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 20.dp)
                .padding(horizontal = 20.dp),
            text = stringResource(id = R.string.dialog_notification_button_later),
        )
    }
}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Preview(showBackground = true)
@Composable
private fun OnboardingPushPreview() {
    // The fixed non-premium state and the no-op handler mean the buttons do nothing in the
    // preview.
    WetterComPreview {
        OnboardingPush(
            state = OnboardingPremiumState(isPremium = false),
            onUserAction = {}
        )
    }
}

/**
 * Combining the night flag with the normal UI type renders the same layout in dark theme.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun OnboardingPushPreviewDark() {
    WetterComPreview {
        OnboardingPush(
            state = OnboardingPremiumState(isPremium = false),
            onUserAction = {}
        )
    }
}

/**
 * The tablet device checks how the centered column and padded buttons look on a wider screen.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@Preview(device = Devices.TABLET, showBackground = true)
@Composable
private fun OnboardingPushPreviewTablet() {
    WetterComPreview {
        OnboardingPush(
            state = OnboardingPremiumState(isPremium = false),
            onUserAction = {}
        )
    }
}
