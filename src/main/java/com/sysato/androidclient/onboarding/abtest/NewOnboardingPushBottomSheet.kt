/*
 * Shows a Material 3 modal bottom sheet with an animation, a headline, body text and two
 * full-width buttons. The outer composable hosts the sheet and wires its events. The inner
 * composable only lays out the content and reports which button was pressed as a
 * PushSheetActionType. Dismissal and button clicks take different routes: dismissal goes to the
 * caller's onAction, while button clicks go straight to the view model, both wrapped in
 * OnSheetUserAction.PushSheetUserAction.
 */
package com.sysato.androidclient.onboarding.abtest

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.sysato.androidclient.R
import com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding.NewOnboardingViewModel
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentLottieAnimation
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentSubTitle
import com.sysato.androidclient.content.privacy.newscreen.screen.ConsentTitle
import com.sysato.androidclient.onboarding.abtest.action.OnSheetUserAction
import com.sysato.androidclient.onboarding.abtest.action.PushSheetActionType
import com.sysato.shared.theme.WetterComPreview
import com.sysato.shared.theme.PrimaryButton
import com.sysato.shared.theme.TertiaryButton

@Composable
internal fun NewOnboardingPushBottomSheet(
    model: NewOnboardingViewModel,
    onAction: (OnSheetUserAction) -> Unit
) {
    // This fires when the user swipes the sheet down or taps outside it, and it is reported as
    // SHEET_DISMISS.
    ModalBottomSheet(
        onDismissRequest = {
            onAction(OnSheetUserAction.PushSheetUserAction(PushSheetActionType.SHEET_DISMISS))
        },
        sheetState = rememberModalBottomSheetState(true),
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    ) {
        // Button events bypass onAction here and reach model.onUserSheetsAction, so the caller
        // only ever hears about dismissal.
        NewOnboardingPushBottomSheetState { type ->
            model.onUserSheetsAction(OnSheetUserAction.PushSheetUserAction(type))
        }
    }
}

/**
 * Needs no view model, which lets the preview below render it with a no-op callback.
 */
@Composable
fun NewOnboardingPushBottomSheetState(
    onAction: (PushSheetActionType) -> Unit
) {
    // The two padding calls add up to 16dp on each side, 8dp above and 12dp below, and the height
    // follows the content.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = 16.dp)
        .padding(top = 8.dp, bottom = 12.dp)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConsentLottieAnimation(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp),
            pauseLottieAnimation = true
        )
        // Together with the title's own 8dp top padding, this leaves a 16dp gap below the
        // animation.
        Spacer(modifier = Modifier.height(8.dp))
        ConsentTitle(
            text = stringResource(id = R.string.dialog_notification_headline_variant_0),
            modifier = Modifier.padding(top = 8.dp)
        )
        ConsentSubTitle(
            modifier = Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp),
            text = stringResource(R.string.dialog_notification_body_variant_0)
        )
        PrimaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            text = stringResource(R.string.dialog_notification_button_allow)
        ) {
            // Nothing in this file hides the sheet after a click, so closing it is left to whoever
            // handles the action.
            onAction(PushSheetActionType.ACTIVATE_NOW_CLICKED)
        }
        Spacer(modifier = Modifier.height(8.dp))
        TertiaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.dialog_notification_button_later)
        ) {
            onAction(PushSheetActionType.MAYBE_LATER_CLICKED)
        }
    }
}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
@PreviewLightDark
@Composable
private fun OnboardingPushBottomSheetPreview() {
    WetterComPreview {
        // The empty callback means button taps do nothing in the preview.
        NewOnboardingPushBottomSheetState(
            onAction = {
            }
        )
    }
}
