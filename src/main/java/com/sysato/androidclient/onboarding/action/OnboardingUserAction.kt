/*
 * Sealed set of onboarding user events: consent completion, or a push or geo step that carries its
 * action type.
 */
package com.sysato.androidclient.onboarding.action

sealed class OnboardingUserAction {
    data object ConsentCompleteOnboardingUserAction : OnboardingUserAction()
    data class PushOnboardingUserAction(
        val action: PushOnboardingActionType
    ) : OnboardingUserAction()

    data class GeoOnboardingUserAction(val action: GeoOnboardingActionType) : OnboardingUserAction()
}
