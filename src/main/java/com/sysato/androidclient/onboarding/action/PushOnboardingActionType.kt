/*
 * Push-onboarding events that a PushOnboardingUserAction carries, from button clicks to the
 * granted or rejected outcome.
 */
package com.sysato.androidclient.onboarding.action

enum class PushOnboardingActionType {
    ACTIVATE_NOW_CLICKED, MAYBE_LATER_CLICKED, GRANTED, REJECTED, LOGO_CLICKED
}
