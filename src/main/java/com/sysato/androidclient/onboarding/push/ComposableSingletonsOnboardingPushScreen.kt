/*
 * Holds three stored composable lambdas. Each renders OnboardingPush with a fixed
 * OnboardingUiState and an action callback that ignores every PushOnboardingActionType.
 */
package com.sysato.androidclient.onboarding.push

import androidx.compose.runtime.Composable
import com.sysato.androidclient.onboarding.action.PushOnboardingActionType
import com.sysato.androidclient.onboarding.state.OnboardingUiState

internal object ComposableSingletonsOnboardingPushScreen {
    var lambda1: @Composable () -> Unit = {
        OnboardingPush(uiState = OnboardingUiState(isPushDialogAvailable = true), onActionClicked = { _: PushOnboardingActionType -> })
    }

    /**
     * Only this lambda passes isPushDialogAvailable = false; lambda1 and lambda3 build the same
     * true state.
     */
    var lambda2: @Composable () -> Unit = {
        OnboardingPush(uiState = OnboardingUiState(isPushDialogAvailable = false), onActionClicked = { _: PushOnboardingActionType -> })
    }

    var lambda3: @Composable () -> Unit = {
        OnboardingPush(uiState = OnboardingUiState(isPushDialogAvailable = true), onActionClicked = { _: PushOnboardingActionType -> })
    }
}
