/*
 * Shows the push-notification onboarding step and turns taps and the system permission result into
 * user actions for the onboarding view model. OnboardingPushScreen collects the view model's UI
 * state, reports this screen's lifecycle events, and wraps each PushOnboardingActionType in a
 * PushOnboardingUserAction before forwarding it. OnboardingPush keeps no state of its own beyond
 * the permission launcher, the scroll state and an interaction source, so the previews can drive
 * it with a default OnboardingUiState and a no-op callback. On the allow button the click action
 * is sent first, and on API 33 and up the permission result follows later as a second action.
 */
package com.sysato.androidclient.onboarding.push

import android.Manifest
import android.content.res.Configuration
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.collectAsState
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
import com.sysato.androidclient.onboarding.action.OnboardingUserAction
import com.sysato.androidclient.onboarding.action.PushOnboardingActionType
import com.sysato.androidclient.onboarding.state.OnboardingNavigationItem
import com.sysato.androidclient.onboarding.state.OnboardingUiState
import com.sysato.androidclient.onboarding.util.ObserveOnboardingScreenLifecycle
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.TertiaryButton
import com.sysato.shared.ui.WComLogo

@Composable
fun OnboardingPushScreen(model: OnboardingViewModel) {
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    // Tags every lifecycle event of this screen with PUSH_NOTIFICATION, so the view model can tell
    // which onboarding step the events came from.
    com.sysato.androidclient.onboarding.util.ObserveOnboardingScreenLifecycle { event ->
        model.onScreenLifecycleEvent(OnboardingNavigationItem.PUSH_NOTIFICATION, event)
    }

    // collectAsState recomposes the screen whenever uiStateFlow emits a new state; of that state,
    // only isPremiumEnabled is read below.
    val state by model.uiStateFlow.collectAsState()
    OnboardingPush(state) {
        model.onUserAction(OnboardingUserAction.PushOnboardingUserAction(it))
    }
}

@Composable
fun OnboardingPush(
    state: OnboardingUiState,
    onNewUserAction: (PushOnboardingActionType) -> Unit,
) {
    // The launcher has to be registered during composition, before any click can launch it. Its
    // callback maps the boolean result: true sends GRANTED and false sends REJECTED.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        val action = if (granted) PushOnboardingActionType.GRANTED else PushOnboardingActionType.REJECTED
        onNewUserAction(action)
    }

    // verticalScroll lets the content scroll when it is taller than the viewport, as can happen on
    // the landscape tablet preview. systemBarsPadding keeps the content clear of the status and
    // navigation bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
            .verticalScroll(rememberScrollState())
            .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(
            modifier = Modifier.size(20.dp),
        )

        // Remembered so the same interaction source survives recomposition. Together with
        // indication = null, the logo still takes taps but shows no ripple.
        val disabledClickIndication = remember { MutableInteractionSource() }
        WComLogo(
            modifier = Modifier
                .clickable(
                    onClick = {
                        onNewUserAction(PushOnboardingActionType.LOGO_CLICKED)
                    },
                    indication = null,
                    interactionSource = disabledClickIndication,
                ),
            premium = state.isPremiumEnabled,
        )
        ConsentLottieAnimation(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 0.dp),
            isPushScreen = true,
        )

        Spacer(modifier = Modifier.weight(1f))

        ConsentTitle(
            modifier = Modifier
                .padding(bottom = 16.dp),
            text = stringResource(R.string.dialog_notification_headline_variant_0),
            maxNumberOfLines = 2,
        )

        ConsentSubTitle(
            modifier = Modifier
                .padding(bottom = 40.dp),
            text = stringResource(R.string.dialog_notification_body_variant_0),
        )

        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            text = stringResource(R.string.dialog_notification_button_allow),
            onClick = {
                onNewUserAction(PushOnboardingActionType.ACTIVATE_NOW_CLICKED)
                // The runtime notification permission exists from API 33 on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Below API 33 nothing is launched here, so only ACTIVATE_NOW_CLICKED is sent
                    // and no GRANTED or REJECTED ever follows.
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            },
        )

        // Padding is applied in two steps. The result is 12dp above, 20dp below and 20dp on each
        // side, and the side padding sits inside the column's own 20dp.
        TertiaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp, bottom = 20.dp)
                .padding(horizontal = 20.dp),
            text = stringResource(R.string.dialog_notification_button_later),
            onClick = {
                onNewUserAction(PushOnboardingActionType.MAYBE_LATER_CLICKED)
            },
        )
    }
}

/**
 * All three previews render the same default state and differ only in their preview configuration.
 */
@Preview
@Composable
private fun OnboardingPushPreview() {
    WetterComPreview {
        OnboardingPush(state = OnboardingUiState(), onNewUserAction = {})
    }
}

/**
 * The two flags are combined with or into a single uiMode value that selects dark theme on a
 * normal-type device.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)
@Composable
private fun OnboardingPushPreviewDark() {
    WetterComPreview {
        OnboardingPush(state = OnboardingUiState(), onNewUserAction = {})
    }
}

/**
 * A 1280 by 800 dp landscape device checks how the centered column lays out on a wide screen.
 */
@Preview(device = "spec:width=1280dp,height=800dp,dpi=240")
@Composable
private fun OnboardingPushPreviewTablet() {
    WetterComPreview {
        OnboardingPush(state = OnboardingUiState(), onNewUserAction = {})
    }
}
